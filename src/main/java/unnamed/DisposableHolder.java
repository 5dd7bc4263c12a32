/*
 * A pending action whose execute only dereferences the held resource, throwing
 * NullPointerException when that resource is null.
 */
package unnamed;

public final class DisposableHolder extends PendingAction {

    public final ResourceHandle resource;

    public DisposableHolder(ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void execute() {
        this.resource.getClass();
    }
}
