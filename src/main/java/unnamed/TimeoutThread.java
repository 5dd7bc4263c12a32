package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A timeout thread that waits for a specified timeout then sends a timeout message to the specified
 * target.
 */
public final class TimeoutThread extends Thread {

	/** The timeout interval, in milliseconds. */
	public final long timeoutMs;

	/** A signal for the timeout thread to halt execution. */
	public final CountDownLatch latch;

	/** The target to which we will send an error message upon timeout. */
	public final WeakReference<TimeoutTarget> targetRef;

	/** True if we timed out. */
	public boolean timedOut;

	/**
	 * @param target the target
	 * @param timeoutMs the timeout
	 */
	public TimeoutThread(TimeoutTarget target, long timeoutMs) {
		targetRef = new WeakReference<>(target);
		this.timeoutMs = timeoutMs;
		this.latch = new CountDownLatch(1);
		timedOut = false;
		// The thread starts from the constructor, so the timeout runs from construction. Counting
		// the latch down before timeoutMs elapses ends the wait with no callback.
		start();
	}

	@Override
	public final void run() {
		try {
			// Wait for the latch to be released, or for the timeout to elapse. If the latch is not
			// released within the timeout interval, trigger an error handler.
			if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
				// The target is held weakly. If it has already been collected, nothing fires and
				// timedOut stays false.
				TimeoutTarget target = targetRef.get();
				if (null != target) {
					target.onTimeout();
					// timedOut is set only after onTimeout has returned.
					timedOut = true;
				}
			}
		} catch (InterruptedException ex) {
			// If we get an interrupted exception, let's treat it like a timeout...
			TimeoutTarget target = targetRef.get();
			if (null != target) {
				target.onTimeout();
				timedOut = true;
			}
		}
	}

}
