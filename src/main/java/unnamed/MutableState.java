/*
 * Declares a readable and writable state value with a custom equality check.
 */
package unnamed;

public interface MutableState<T> extends StateFlowSource<T>, ValueChangeSource<T>
{
  @Override
  T getValue();
  
  boolean isValueEqual(T first, T second);
  
  void setValue(T value);
}
