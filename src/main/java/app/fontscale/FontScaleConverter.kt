/*
 * Maps values between two parallel float tables through interpolate: convertDpToSp passes
 * previewAsSp before intervalBoundaries, and convertSpToDp passes them in the reverse order. The
 * arrays are kept as given, and equals, hashCode and toString all work on their contents, so two
 * converters built from equal arrays compare equal. The init check runs after both properties are
 * assigned.
 */
package app.fontscale

import app.math.interpolate

/**
 * Converts between scale independent pixels (sp) and dp by looking values up in two
 * tables of matching, nonzero length.
 */
class FontScaleConverter(
    fromSpValues: FloatArray, previewAsSp: FloatArray,
) : FontConverter {
    override fun convertDpToSp(dp: Float): Float {
        return interpolate(dp, previewAsSp, intervalBoundaries)
    }

    override fun convertSpToDp(sp: Float): Float {
        return interpolate(sp, intervalBoundaries, previewAsSp)
    }

    override fun hashCode(): Int {
        var result = intervalBoundaries.contentHashCode()
        result = 31 * result + previewAsSp.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return (intervalBoundaries.contentEquals(other.intervalBoundaries)
                && previewAsSp.contentEquals(other.previewAsSp))
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" +
                intervalBoundaries.contentToString() +
                ", toDpValues=" +
                previewAsSp.contentToString() +
                '}'
    }

    val intervalBoundaries: FloatArray = fromSpValues

    val previewAsSp: FloatArray = previewAsSp

    init {
        // Rejects tables of different or zero length; for example sizes 3 and 4, or 0 and 0, throw
        // IllegalArgumentException.
        require((!(fromSpValues.size != previewAsSp.size || fromSpValues.size == 0))) { "Array lengths must match and be nonzero" }
    }
}
