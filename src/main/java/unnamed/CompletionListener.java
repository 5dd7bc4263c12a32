/*
 * Declares a no-argument completion callback, parameterised by a Task subtype.
 */
package unnamed;

public interface CompletionListener<R extends Task>
{
  void onComplete();
}
