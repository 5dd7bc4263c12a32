/*
 * Account-list row that shows an underlined logout text and holds the logout callback.
 * createBinding inflates the row layout and fails fast if its text view is missing. On every bind,
 * bindView sets the test content description, the underline, the text and a click listener on the
 * root. getType returns a fixed id, so the adapter treats all logout rows as one view type.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public final class LogoutItem extends AbstractBindingItem<LogoutBinding> {
    public final Function0<Unit> onLogout;

    /**
     * Stores a FooterClickAction in a Function0<Unit> field, so FooterClickAction has to be a
     * Function0.
     */
    public LogoutItem(FooterClickAction logoutAction) {
        this.onLogout = logoutAction;
    }

    @Override
    public final int getType() {
        return R.id.accounts_page_item_logout;
    }

    @Override
    public final void bindView(LogoutBinding itemViewHolder, List<Object> list) {
        LogoutBinding logoutBinding = (LogoutBinding) itemViewHolder;
        Intrinsics.checkNotNullParameter(logoutBinding, "binding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        super.bindView(logoutBinding, list);
        logoutBinding.root.setContentDescription(AutomatedTestConstant.Account.ACCOUNT_LOG_OUT_BTN.value());
        // OR-ing 8 adds Paint's underline flag without clearing flags that are already set.
        logoutBinding.textView.setPaintFlags(logoutBinding.textView.getPaintFlags() | 8);
        logoutBinding.textView.setText(R.string.accounts_page_logout);
        logoutBinding.root.setOnClickListener(new ActionClickListener(this, 6));
    }

    @Override
    public final LogoutBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.line_account_item_logout, recyclerView, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            return new LogoutBinding(textView, constraintLayout, constraintLayout);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.textView);
        // The message names the missing view's resource, which makes a layout mismatch easy to
        // trace.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
