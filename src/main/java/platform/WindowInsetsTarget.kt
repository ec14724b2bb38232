package platform

import android.view.View

/** The view whose window's insets a controller changes. */
class WindowInsetsTarget(val view: View)
