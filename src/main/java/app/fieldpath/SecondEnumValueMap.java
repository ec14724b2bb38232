/*
 * Looks up the FieldKind constant for a wire number, giving null for numbers FieldKind.forNumber
 * does not know.
 */
package app.fieldpath;

import com.google.protobuf.Internal;

public final class SecondEnumValueMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return FieldKind.forNumber(number);
    }
}
