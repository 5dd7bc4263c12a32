/*
 * Declares one accessor that returns an androidx Lifecycle.
 */
package unnamed;

public interface LifecycleOwnerProvider {
   
   androidx.lifecycle.Lifecycle getLifecycle();
}
