/*
 * Base for continuations restricted to the empty coroutine context, checked when each one is
 * built.
 */
package app.coroutine.base;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends AbstractContinuation {
@Override
public final CoroutineContext getContext() {
return EmptyCoroutineContext.INSTANCE;
}

public RestrictedContinuationImpl(final Continuation completion) {
super(completion);
// A null completion passes; otherwise its context must be the EmptyCoroutineContext singleton,
// compared by identity.
if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
throw new IllegalArgumentException(
"Coroutines with restricted suspension must have EmptyCoroutineContext");
}
}
}
