/*
 * Holds the state of a suspended firstOrNull call over a flow. The fields keep values across
 * suspension. Resuming stores the result, sets the top label bit and calls
 * CoroutineFunctions.firstOrNull again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "firstOrNull")
public final class FirstOrNullContinuation<T>
  extends SuspendContinuationBase
{
  public FlowSource flow;
  public ValueHolder collector;
  public Object value;
  public int labelBits;
  
  public FirstOrNullContinuation(ContinuationHandle<? super FirstOrNullContinuation> continuation)
  {
    super((ContinuationHandle) continuation);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    value = result;
    labelBits |= 0x80000000;
    return CoroutineFunctions.firstOrNull(null, this);
  }
}
