/*
 * Wraps a continuation so it runs under a given coroutine context while every resume is forwarded
 * unchanged to the wrapped continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {

   public final Continuation<T> delegate;
   public final CoroutineContext context;

   public ContinuationWrapper(Continuation<? super T> delegate, CoroutineContext context) {
      this.delegate = (Continuation<T>)delegate;
      this.context = context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation<T> continuation = this.delegate;
      // Exposes the delegate as the caller frame only when it is itself a stack frame, so frame
      // walking continues through this wrapper.
      return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
