package c5

import android.view.View

/** The view whose window's insets a controller changes. */
class k_2(val view: View)
