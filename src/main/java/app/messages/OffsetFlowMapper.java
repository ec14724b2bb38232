/*
 * Flow adapter that, each time it is collected, puts a new FlowTransform in front of the
 * downstream collector and collects the upstream into it. The transform kind is 2 × kind + 2 for
 * kinds 0 to 12, and 28 otherwise. The result is either the suspension marker passed through or
 * t8.D_2.a. In ScreenViewModel it is the outer stage with kind 1 around an IndexedFlowMapper, so
 * snapshots pass FlowTransform kind 3 first and then kind 4.
 */
package app.messages;

import app.flow.FlowTransform;

/** Collects the upstream flow through a transform picked by kind (even transform kinds). */
public final class OffsetFlowMapper implements kotlinx.coroutines.flow.Flow {
    /**
     * Chooses the FlowTransform kind once at construction; it never changes afterwards.
     */
    public final int kind;
    /**
     * This upstream is typed kotlinx.coroutines.flow.Flow, while IndexedFlowMapper expects kotlinx.coroutines.flow.Flow.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Only stores its arguments; collection of the upstream starts in collect and repeats on every
     * collect call.
     */
    public OffsetFlowMapper(kotlinx.coroutines.flow.Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector downstream, kotlin.coroutines.Continuation continuation) {
        // Each collect builds its own FlowTransform, so separate collections hold separate
        // wrappers.
        FlowTransform transform;
        Object result;
        // Worked mapping: kind 0 gives transform 2, kind 1 gives 4, kind 5 gives 12, and kind 12
        // gives 26.
        switch (kind) {
            case 0:
                transform = new FlowTransform(downstream, 2);
                result = this.upstream.collect(transform, continuation);
                // Suspension is passed back unchanged so the caller can suspend and be resumed
                // through the same continuation; a finished collect is reported as t8.D_2.a
                // regardless of the upstream's own return value.
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 1:
                // Used by ScreenViewModel.channels: the downstream is wrapped in kind 4 before the
                // inner IndexedFlowMapper adds its kind 3 wrapper beneath it.
                transform = new FlowTransform(downstream, 4);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 2:
                transform = new FlowTransform(downstream, 6);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 3:
                transform = new FlowTransform(downstream, 8);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 4:
                transform = new FlowTransform(downstream, 10);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 5:
                transform = new FlowTransform(downstream, 12);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 6:
                transform = new FlowTransform(downstream, 14);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 7:
                transform = new FlowTransform(downstream, 16);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 8:
                transform = new FlowTransform(downstream, 18);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 9:
                transform = new FlowTransform(downstream, 20);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 10:
                transform = new FlowTransform(downstream, 22);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 11:
                transform = new FlowTransform(downstream, 24);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            case 12:
                transform = new FlowTransform(downstream, 26);
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
            // Kinds outside 0 to 12, such as 14 or -3, all get FlowTransform kind 28, which the
            // formula would also give for 13.
            default:
                transform = new FlowTransform(downstream, 28);
                // No suspend state is kept here; the incoming continuation goes straight to the
                // upstream collect.
                result = this.upstream.collect(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = t8.D_2.a;
                }
                return result;
        }
    }
}
