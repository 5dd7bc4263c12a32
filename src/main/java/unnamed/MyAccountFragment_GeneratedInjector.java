/*
 * Declares one method that takes a MyAccountFragment and returns nothing.
 */
package unnamed;

public interface MyAccountFragment_GeneratedInjector {
    void onResult(MyAccountFragment fragment);
}
