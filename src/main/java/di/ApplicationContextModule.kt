package di

import android.content.Context

/** Gives the graph the application context. */
class ApplicationContextModule(@JvmField val context: Context)
