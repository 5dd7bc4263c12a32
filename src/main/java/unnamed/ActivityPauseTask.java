/*
 * Runs on the tracker's worker thread when an activity pauses. It logs the pause time and posts a
 * DelayedPauseTask to the tracker's handler with a 2000 ms delay, then may start an upload
 * straight away.
 */
package unnamed;

public final class ActivityPauseTask implements Runnable {
    public final long pauseTimeMillis;
    public final ActivitySessionTracker owner;

    public ActivityPauseTask(ActivitySessionTracker tracker, long j) {
        this.pauseTimeMillis = j;
        this.owner = tracker;
    }

    @Override
    public final void run() {
        this.owner.checkOnWorkerThread();
        this.owner.ensureHandler();
        this.owner.getLog().verbose.log(this.pauseTimeMillis, "Activity paused, time");
        PauseTimer pauseTimer = this.owner.pauseTimer;
        ((WallClock) ((ActivitySessionTracker) pauseTimer.tracker).getClock()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The task is kept in pendingTask and carries both the current wall-clock time and the
        // pause time given to the constructor.
        pauseTimer.pendingTask = new DelayedPauseTask(pauseTimer, currentTimeMillis, this.pauseTimeMillis);
        ((ActivitySessionTracker) pauseTimer.tracker).handler.postDelayed(pauseTimer.pendingTask, 2000L);
        // The upload starts at once only when the settings ask for a flush on pause; the delayed
        // task is posted either way.
        if (this.owner.getSettings().shouldFlushOnPause()) {
            this.owner.engagement.uploadTask.trigger();
        }
    }
}
