/*
 * Opens the account deletion screen as a new activity, started from the fragment's host.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import lu.belviria.telecom.mypost.ui.activity.DeleteAccountActivity;

/**
 * Delete row: the account deletion page.
 */
public final class DeleteAccountClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public DeleteAccountClickAction(MyAccountFragment fragment) {
        // Kotlin lambda arity 0: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity activity = fragment.requireActivity();
        activity.startActivity(new Intent(activity, DeleteAccountActivity.class));
        return Unit.INSTANCE;
    }
}
