package F1

/** A DataStore read state: its data (c_2), a read or final error (l_2, k_2), or not yet read (L_2). */
sealed class K_2

class c_2(@JvmField val a: Any?) : K_2()

class l_2(@JvmField val a: Throwable) : K_2()

class k_2(@JvmField val a: Throwable) : K_2()

object L_2 : K_2()
