/*
 * Runnable that, when run, logs through the host connection's logger that it is disconnecting
 * after sign out.
 */
package unnamed;

public final class DisconnectTask implements Runnable {

    public final DisconnectHost mHost;

    public DisconnectTask(DisconnectHost host) {
        mHost = host;
    }

    @Override
    public final void run() {
        final ApiDescriptor.Logger logger = mHost.connection.logger;
        logger.log(logger.getClass().getName() + " disconnecting because it was signed out.");
    }
}
