/*
 * Immutable pair of a result and a cancellation callback, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class CancellableResult
{
  public final Object result;
  public final Callback1<Throwable, VoidResult> onCancellation;
  
  public CancellableResult(Callback1 onCancellation, Object result)
  {
    this.result = result;
    this.onCancellation = onCancellation;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CancellableResult)) {
      return false;
    }
    CancellableResult that = (CancellableResult) other;
    if (!KotlinChecks.areEqual(result, that.result)) {
      return false;
    }
    if (!KotlinChecks.areEqual(onCancellation, that.onCancellation)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    Object result = this.result;
    // Uses the usual 31-multiplier pattern; a null result adds 0, so the hash is then just the
    // callback's hash code.
    int hash = (result == null ? 0 : result.hashCode()) * 31;
    return onCancellation.hashCode() + hash;
  }
  
  @Override
  public final String toString()
  {
    // The printed name is CompletedWithCancellation rather than the class name, e.g.
    // "CompletedWithCancellation(result=5, onCancellation=...)".
    return new StringBuilder("CompletedWithCancellation(result=").append(result).append(", onCancellation=")
        .append(onCancellation).append(')').toString();
  }
}
