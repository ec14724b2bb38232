/*
 * Stores the state of a suspended Decoding.decode call and re-enters it once resumed with an
 * outcome.
 */
package app.coroutine.state;

import app.coroutine.base.BaseContinuation;
import codec.Decoding;
import coroutines.Continuation;

public final class CallContinuation extends BaseContinuation {
public JsonDecoder body;
public Object result;
public int label;

public CallContinuation(final Continuation completion) {
super(completion);
}

@Override
public final Object invokeSuspend(final Object outcome) {
result = outcome;
// flag the continuation as resumed before re-entering the suspending call
label |= Integer.MIN_VALUE;
// The static call receives this continuation, whose result field now holds the outcome.
return Decoding.decode(null, this);
}
}
