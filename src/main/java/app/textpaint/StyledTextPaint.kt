/*
 * Extends Android's TextPaint with setters that remember the last blend mode, brush, stroke style,
 * shadow and decoration, and skip work when an equal value comes in again. Each setter first
 * compares against its cached field. It then writes to the Paint itself or to a d0_2 delegate
 * built lazily by getPaintDelegate. applyColor and a null brush both drop the cached brush, size
 * and shader, so the next shader brush rebuilds its shader. Null arguments to the stroke, shadow
 * and decoration setters leave the paint unchanged.
 */
package app.textpaint

import U0.D_2
import V.E_2
import W0.i
import W8.d0_2
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import graphics.PackedColors
import o0.N_2
import o0.Q
import o0.p_2
import o0.q_2

public class StyledTextPaint : TextPaint {
    /**
     * Null until getPaintDelegate first runs. The blend, shader and stroke setters all reach the
     * delegate through that getter.
     */
    @JvmField
    public var paintDelegate: d0_2? = null

    @JvmField
    public var textDecoration: Z0.j_2? = null

    /**
     * Starts at 0. It is updated only after applyBlendMode has forwarded a value to the delegate.
     */
    @JvmField
    public var currentBlendMode: Int = 0

    @JvmField
    public var shadow: N_2? = null

    @JvmField
    public var brush: p_2? = null

    /**
     * Built by applyBrush from brush and brushSize. It is cleared together with them by applyColor
     * or a null brush.
     */
    @JvmField
    public var shaderState: E_2<*>? = null

    @JvmField
    public var brushSize: n0.f_2? = null

    /**
     * Stored even for style types that change nothing else on the paint.
     */
    @JvmField
    public var strokeStyle: q0.e_2? = null

    public constructor(flags: Int) : super(flags)

    /**
     * Retrieve the paint delegate for this paint, creating it if necessary.
     */
    public fun getPaintDelegate(): d0_2 =
        (paintDelegate ?: d0_2(this).also { paintDelegate = it })

    public fun applyBlendMode(value: Int) {
        // When PackedColors.o(value, currentBlendMode) holds, the delegate is not called and
        // currentBlendMode keeps its value.
        if (PackedColors.o(value, currentBlendMode)) {
            return
        }
        getPaintDelegate().e(value)
        currentBlendMode = value
    }

    /**
     * A Q brush becomes a plain color through applyColor, with alpha combined by x0.c_2.R. A q_2
     * brush reuses the cached shader. Any other brush type changes nothing.
     */
    public fun applyBrush(brush: p_2?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            brushSize = null
            shader = null
        } else if (brush is Q) {
            applyColor(x0.c_2.R(brush.a, alpha))
        } else if (brush is q_2) {
            val currentSize = brushSize
            // If the same q_2 brush comes twice with a size that n0.f_2.a matches to the stored
            // one, unchanged is true and the cached shader goes to the delegate again.
            val unchanged = this.brush == brush && currentSize != null && n0.f_2.a(currentSize.a, size)

            // 9205357640488583168L is the packed value of an unspecified size
            if (!unchanged && size != 9205357640488583168L) {
                this.brush = brush
                brushSize = n0.f_2(size)
                shaderState = V.d_2.E(D_2(brush, size))
            }
            // If the size is unspecified and no shader was built before, shaderState is null and
            // the delegate receives null.
            getPaintDelegate().i(shaderState?.value as Shader?)
            i.b(this, alpha)
        }
    }

    /**
     * After a color is applied, brush is null, so the next applyBrush with a q_2 brush fails the
     * unchanged test and rebuilds.
     */
    public fun applyColor(color: Long) {
        // 16L is the unspecified color
        if (color != 16L) {
            this.color = PackedColors.toArgb(color)
            shaderState = null
            brush = null
            brushSize = null
            shader = null
        }
    }

    public fun applyStrokeStyle(style: q0.e_2?) {
        if (style == null) return
        // If a style is neither q0.g_2.a nor q0.h_2, it is still remembered, but the paint does
        // not change.
        if (strokeStyle != style) {
            strokeStyle = style
            if (style == q0.g_2.a) {
                this.style = Paint.Style.FILL
            } else if (style is q0.h_2) {
                getPaintDelegate().m(1)

                getPaintDelegate().l(style.a)
                (getPaintDelegate().b as Paint).strokeMiter = style.b
                getPaintDelegate().k(style.d)
                getPaintDelegate().j(style.c)
                (getPaintDelegate().b as Paint).pathEffect = null
            }
        }
    }

    public fun setShadow(shadow: N_2?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == N_2.d) {
                clearShadowLayer()
            } else {
                val current = this.shadow!!
                val blur = current.c
                // Paint.setShadowLayer treats a radius of 0 as removing the shadow, so a zero blur
                // is passed as Float.MIN_VALUE to keep the shadow drawn.
                setShadowLayer(
                    if (blur == 0.0f) Float.MIN_VALUE else blur,
                    n0.c_2.e(current.b),
                    n0.c_2.f(this.shadow!!.b),
                    PackedColors.toArgb(this.shadow!!.a)
                )
            }
        }
    }

    public fun setTextDecoration(textDecoration: Z0.j_2?) {
        if (textDecoration == null) return
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // bit 1 marks underline, bit 2 marks line-through
            val mask = textDecoration.a
            // For a mask of 3, both tests hold and the text is underlined and struck through. For
            // a mask of 2, 2 or 1 is 3, which is not equal to 2, so the text is not underlined.
            isUnderlineText = (mask or 1) == mask
            val strikeThrough = this.textDecoration!!.a
            isStrikeThruText = (strikeThrough or 2) == strikeThrough
        }
    }
}
