package app.ui

// Emits r4.f_2.a in place of a failure of the upstream flow.
class CatchEmitter : suspend (W8.i<r4.f_2>, Throwable) -> Unit {
    /**
     * Any exception is swallowed, and the collector receives r4.f_2.a instead.
     */
    override suspend fun invoke(collector: W8.i<r4.f_2>, exception: Throwable) {
        collector.emit(r4.f_2.a)
    }
}
