/*
 * Reports an int as in range exactly when IntEnum.forNumber maps it to a constant; INSTANCE is one
 * shared, stateless verifier.
 */
package app.fieldpath;

import com.google.protobuf.Internal;

public final class EnumRangeVerifier implements Internal.EnumVerifier {
    public static final EnumRangeVerifier INSTANCE = new EnumRangeVerifier();
    @Override
    public final boolean isInRange(int number) {
        return IntEnum.forNumber(number) != null;
    }
}
