/*
 * List row built on AdapterItem that shows either a status message or a reload icon. createBinding
 * inflates status_item and resolves each required child view, throwing and naming the first one
 * that is missing. bindView switches the row between its two modes depending on whether text is
 * null, then installs a click listener on the container. getType returns an id resource, which
 * serves as the row's view type.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class StatusItem extends AdapterItem {
    public final String text;
    public final Function0<Unit> onRetry;

    /**
     * onRetry is passed as a StatusRetryAction but is stored as a Function0 of Unit, so that type
     * must implement it.
     */
    public StatusItem(String text, StatusRetryAction onRetry) {
        this.text = text;
        this.onRetry = onRetry;
    }

    @Override
    public final int getType() {
        return R.id.statusItemType;
    }

    @Override
    public final void bindView(RootProvider viewBinding, List payloads) {
        StatusItemBinding statusItemBinding = (StatusItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(statusItemBinding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(statusItemBinding, payloads);
        // With text present, the icon, arrow and message are shown (0 is VISIBLE) and the reload
        // image is hidden (8 is GONE).
        if (this.text != null) {
            statusItemBinding.errorIcon.setVisibility(0);
            statusItemBinding.arrow.setVisibility(0);
            statusItemBinding.statusMessage.setVisibility(0);
            statusItemBinding.errorReload.setVisibility(8);
            statusItemBinding.statusMessage.setText(this.text);
        } else {
            // Without text, the error icon is INVISIBLE (4) and so still takes up its space, while
            // the arrow and message are GONE and only the reload image shows.
            statusItemBinding.errorIcon.setVisibility(4);
            statusItemBinding.arrow.setVisibility(8);
            statusItemBinding.statusMessage.setVisibility(8);
            statusItemBinding.errorReload.setVisibility(0);
        }
        // The listener is installed again on every bind, whichever mode the row is in.
        statusItemBinding.container.setOnClickListener(new OffersCancelListener(this, 10));
    }

    @Override
    public final RootProvider createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View view = layoutInflater.inflate(R.layout.status_item, recyclerView, false);
        // missingId always holds the ID being looked up, so the exception can name the first child
        // that is absent.
        int missingId = R.id.arrow;
        TextView arrowView = (TextView) ViewBindings.findChildViewById(view, R.id.arrow);
        if (arrowView != null) {
            missingId = R.id.errorIcon;
            ImageView errorIconView = (ImageView) ViewBindings.findChildViewById(view, R.id.errorIcon);
            if (errorIconView != null) {
                missingId = R.id.errorReload;
                ImageView errorReloadView = (ImageView) ViewBindings.findChildViewById(view, R.id.errorReload);
                if (errorReloadView != null) {
                    // The inflated root itself must be a ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = R.id.retryAction;
                    // retryAction only has to exist; the binding does not keep it.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.retryAction) != null) {
                        missingId = R.id.statusMessage;
                        TextView statusMessageView = (TextView) ViewBindings.findChildViewById(view, R.id.statusMessage);
                        if (statusMessageView != null) {
                            // The root layout is passed twice, once as the root and once as the
                            // clickable container.
                            return new StatusItemBinding(errorIconView, errorReloadView, arrowView, statusMessageView, rootLayout, rootLayout);
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of the missing ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
