package unnamed;




/**
 * One Runnable type serves several tasks; kind decides how target and argument are cast and used.
 */
public final class TaskRunnable2 implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public TaskRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A strict-mode policy and a state observer of libraries, an error-reporting executor,
        // the zip code watcher of the address form and the promotion list of the delivery options
        // used this runnable; they all run their own code now, so nothing builds it.
        throw new UnsupportedOperationException("TaskRunnable2 kind " + this.kind);
    }
}
