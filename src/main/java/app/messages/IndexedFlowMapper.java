/*
 * Flow adapter that, on each collect, wraps the downstream collector in a new FlowTransform and
 * collects the upstream into that wrapper. The transform kind is 2 × kind + 1 for kinds 0 to 12,
 * and 27 otherwise. Values pass from the upstream through the FlowTransform to the downstream. The
 * call either reports suspension or finishes with t8.D_2.a. ScreenViewModel builds one with kind 1
 * over Firestore snapshots and feeds it into an OffsetFlowMapper.
 */
package app.messages;

import app.flow.FlowTransform;

/** Collects the upstream flow through a transform picked by kind (odd transform kinds). */
public final class IndexedFlowMapper implements kotlinx.coroutines.flow.Flow {
    /**
     * Only picks the FlowTransform kind; it is fixed at construction, so one instance always uses
     * the same transform.
     */
    public final int kind;
    /**
     * This upstream is typed kotlinx.coroutines.flow.Flow, while OffsetFlowMapper accepts any kotlinx.coroutines.flow.Flow.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * No work happens here; the upstream is not collected until collect is called, and each
     * collect call collects it again.
     */
    public IndexedFlowMapper(kotlinx.coroutines.flow.Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector downstream, kotlin.coroutines.Continuation continuation) {
        // A fresh FlowTransform is created per collect, so two collections of this flow never
        // share a wrapper instance.
        FlowTransform transform;
        Object result;
        // Worked mapping: kind 0 gives transform 1, kind 1 gives 3, kind 6 gives 13, and kind 12
        // gives 25.
        switch (kind) {
            case 0:
                transform = new FlowTransform(downstream, 1);
                result = this.upstream.collect(transform, continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends and later
                // resumes through the continuation; any other result, whatever the upstream
                // returned, is replaced with t8.D_2.a.
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            // The kind used by ScreenViewModel.channels, giving FlowTransform kind 3 directly over
            // the snapshot flow.
            case 1:
                transform = new FlowTransform(downstream, 3);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 2:
                transform = new FlowTransform(downstream, 5);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 3:
                transform = new FlowTransform(downstream, 7);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 4:
                transform = new FlowTransform(downstream, 9);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 5:
                transform = new FlowTransform(downstream, 11);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 6:
                transform = new FlowTransform(downstream, 13);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 7:
                transform = new FlowTransform(downstream, 15);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 8:
                transform = new FlowTransform(downstream, 17);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 9:
                transform = new FlowTransform(downstream, 19);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 10:
                transform = new FlowTransform(downstream, 21);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 11:
                transform = new FlowTransform(downstream, 23);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 12:
                transform = new FlowTransform(downstream, 25);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            // Any kind outside 0 to 12, such as 13, 20 or -1, gets FlowTransform kind 27, which
            // the formula would also give for 13.
            default:
                transform = new FlowTransform(downstream, 27);
                // The caller's continuation is handed straight to upstream.collect; this class
                // keeps no suspend state of its own.
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
        }
    }
}
