package unnamed;

/**
 * Exposes its parent and receives throwables, reporting whether they were handled.
 */
public interface ErrorReporter extends qo0 {

    j72 getParent();

    boolean handleThrowable(Throwable throwable);
}
