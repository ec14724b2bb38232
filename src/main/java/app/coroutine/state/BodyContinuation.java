/*
 * Stores the state of a suspended body.decode call and re-enters that call when resumed.
 */
package app.coroutine.state;

import app.coroutine.base.BaseContinuation;
import types.TypeInfo;

public final class BodyContinuation extends BaseContinuation {
public final JsonDecoder body;
public JsonDecoder decoder;
public TypeInfo context;
public Object result;
/**
 * ORing with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647 and its low
 * bits survive.
 */
public int label;

public BodyContinuation(final JsonDecoder body, final BaseContinuation completion) {
super(completion);
this.body = body;
}

@Override
public final Object invokeSuspend(final Object outcome) {
result = outcome;
// flag the continuation as resumed before re-entering the suspending call
label |= Integer.MIN_VALUE;
// Passes this continuation, now carrying the outcome and flagged label, back into the same
// decoder.
return body.decode(null, this);
}
}
