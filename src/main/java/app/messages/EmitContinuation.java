/*
 * Suspension record for ValueCollector.emit: on resume, the value goes into result, label gets its
 * sign bit ORed in, and emit is re-entered with null and this record.
 */
package app.messages;

import app.collect.ValueCollector;

public final class EmitContinuation extends z8.c_2 {
    public final ValueCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(ValueCollector owner, x8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
