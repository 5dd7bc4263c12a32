/*
 * Listener that calls inject on the owning ContextHost once a Context becomes available; the
 * context passed in is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAwareAdapter implements OnContextAvailableListener {

    public final ContextHost owner;

    public ContextAwareAdapter(ContextHost host) {
        this.owner = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
