package l7

import android.content.Context

/** Gives the graph the application context. */
class a_2(@JvmField val a: Context)
