/*
 * A scheduled task that, when run, readies the upload scheduler, logs a verbose message and starts
 * its uploader.
 */
package unnamed;

public final class StartUploadTask extends TaskBase {
    public final UploadScheduler scheduler;

    public StartUploadTask(UploadScheduler scheduler, ServiceContext context) {
        super(context);
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        UploadScheduler scheduler = this.scheduler;
        // Must run before getLog and the uploader are used.
        scheduler.ensureReady();
        scheduler.getLog().verbose.log("Starting upload from DelayedRunnable");
        scheduler.uploader.startUpload();
    }
}
