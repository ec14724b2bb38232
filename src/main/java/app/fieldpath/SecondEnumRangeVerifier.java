/*
 * Accepts an int as in range exactly when FieldKind.forNumber finds a constant for it; INSTANCE is
 * one shared, stateless verifier.
 */
package app.fieldpath;

import com.google.protobuf.Internal;

public final class SecondEnumRangeVerifier implements Internal.EnumVerifier {
    public static final SecondEnumRangeVerifier INSTANCE = new SecondEnumRangeVerifier();
    @Override
    public final boolean isInRange(int number) {
        return FieldKind.forNumber(number) != null;
    }
}
