/*
 * Gives Compose's measure policy and content scale other names, plus Crop.
 */
package measure

import androidx.compose.ui.layout.ContentScale

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias ScaleMode = ContentScale

object ScaleModes {
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
