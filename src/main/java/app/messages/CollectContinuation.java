/*
 * Resume record for a suspended FlowTransform emit: invokeSuspend saves the resumed value in
 * result, ORs Integer.MIN_VALUE into label, and re-enters owner.emit with a null value and itself.
 */
package app.messages;

import app.flow.FlowTransform;

public final class CollectContinuation extends z8.c_2 {
    public final FlowTransform owner;
    public Object result;
    public int label;

    public CollectContinuation(FlowTransform flowTransform, x8.c_2 continuation) {
        super(continuation);
        this.owner = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
