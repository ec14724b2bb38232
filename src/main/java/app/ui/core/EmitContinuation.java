/*
 * Continuation frame for a suspended emit on a Flow. Resuming stores the result, sets the sign bit
 * of label and calls collector.emit again with null and this frame, returning whatever that call
 * returns.
 */
package app.ui.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import D2.Flow;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow collector;

    public EmitContinuation(Flow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object emit = this.collector.emit(null, this);
        return emit;
    }
}
