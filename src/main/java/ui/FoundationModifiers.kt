package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FoundationModifiers {
    /** Modifier.background(color, shape) with a packed colour. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); the mask marks the arguments left at their defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int) =
        modifier.clickable { onClick() }
}
