package t6

object f_2 {
    /** Gson's Excluder.DEFAULT. */
    @JvmField
    val d: com.google.gson.internal.Excluder = com.google.gson.internal.Excluder.DEFAULT
}
