/*
 * Maps a wire number to its IntEnum constant, or to null when IntEnum.forNumber finds none.
 */
package app.fieldpath;

import com.google.protobuf.Internal;

public final class IntEnumValueMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return IntEnum.forNumber(number);
    }
}
