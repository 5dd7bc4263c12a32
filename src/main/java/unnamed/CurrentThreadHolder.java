/*
 * Lazily creates one ThreadBoundScope per thread and caches it in a ThreadLocal, so repeated
 * getCurrent calls on the same thread return the same scope.
 */
package unnamed;

public final class CurrentThreadHolder {
    public static final ThreadLocal<ThreadScope> CURRENT = new ThreadLocal<>();

    public static ThreadScope getCurrent() {
        ThreadScope current = CURRENT.get();
        if (current == null) {
            current = new ThreadBoundScope(Thread.currentThread());
            CURRENT.set(current);
        }
        return current;
    }
}
