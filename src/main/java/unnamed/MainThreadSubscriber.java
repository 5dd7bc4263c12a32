package unnamed;

/**
 * Marks a fragment whose EventBus subscriptions run on the main thread (ThreadMode.MAIN); it
 * registers in onResume and unregisters in onPause.
 */
public interface MainThreadSubscriber {
}
