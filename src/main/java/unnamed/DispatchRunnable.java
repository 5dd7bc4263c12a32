/*
 * Runnable that carries a component, a long value and a type code, and on run applies the value by
 * type: 0 passes it to the component's time handler, 1 stores it as the session timeout preference
 * and logs it, and any other code updates the owning service's session manager time and clears the
 * pending task.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final MeasurementComponent target;
    public final long value;
    public final int type;

    public DispatchRunnable(MeasurementComponent component, long value, int type) {
        this.type = type;
        this.value = value;
        this.target = component;
    }

    @Override
    public final void run() {
        // The type code decides which interface the target is cast to, so a component that lacks
        // it throws ClassCastException.
        switch (this.type) {
            case 0:
                ((TimedComponent) this.target).handleTime(this.value);
                return;
            case 1:
                ((SessionSettingsComponent) this.target).getPreferences().sessionTimeout.set(this.value);
                ((SessionSettingsComponent) this.target).getLogger().debug.log(this.value, "Session timeout duration set");
                break;
            default:
                MeasurementComponent component = this.target;
                ScheduledTaskComponent taskComponent = (ScheduledTaskComponent) component;
                ((MeasurementService) taskComponent.owner).getSessionManager().updateTime(this.value);
                ((ScheduledTaskComponent) component).pendingTask = null;
                return;
        }
    }
}
