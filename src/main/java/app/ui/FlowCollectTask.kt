package app.ui

import T8.E_2
import V.a0_2
import app.common.CatchingFlow
import app.updates.UpdateStateCollector

class FlowCollectTask(val manager: n4.e_2, val launcher: d.g_2, val state: a0_2<Boolean>) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        val updates = W8.a0_2.g(W8.a0_2.h(r4.b_2(manager, null)), -1)
        val flow = W8.a0_2.l(CatchingFlow(updates, CatchEmitter()))
        // This suspends while the flow emits. An upstream failure arrives as r4.f_2.a instead of
        // being thrown.
        flow.collect(UpdateStateCollector(4, launcher, state))
    }
}
