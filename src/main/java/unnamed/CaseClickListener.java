package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.util.ContactsUtil;

/**
 * Click listener of a line's card; type picks the action run on target.
 */
public final class CaseClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CaseClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 10: {
                // "Contact" of the card: without READ_CONTACTS the list asks for it; with it, the
                // contact holding the line's number is edited, or a new one is created.
                AccountFragment fragment = (AccountFragment) this.target;
                AccountFavoriteController controller = (AccountFavoriteController) fragment.listener;
                AccountModel account = fragment.account;
                if (ContextCompat.checkSelfPermission(controller.requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    if (controller.permissionCallback != null) {
                        controller.permissionCallback.onPermissionDenied();
                    }
                } else if (ContactsUtil.checkContactExists(controller.requireContext(), account.getMsisdn())) {
                    ContactsUtil.editContactFromIntent(account, controller.requireContext());
                } else {
                    ContactsUtil.insertContactFromIntent(account, controller.requireContext());
                }
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
