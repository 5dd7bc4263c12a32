/*
 * Adapts the shared lines list to a host activity that implements ContactsListener. In onAttach it
 * routes the list's permission and title callbacks to that activity. A line tap either opens
 * barring management or hands the chosen line back and leaves. The phone's contacts are read
 * whenever READ_CONTACTS is already granted, both at view creation and on each refresh. Without
 * such a host, the tap and selection overrides fall back to the base list's behaviour.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.BarringsManagementActivity;
import lu.belviria.telecom.mypost.util.ContactsUtil;

/**
 * The lines list (AccountFavoriteController) inside ProfileDisponibilityActivityV2, which shows
 * the title of the list mode, asks for the contacts permission and starts the next screens for
 * it (ContactsListener).
 */
public class ContactsFragment extends AccountFavoriteController {

    public interface ContactsListener {
        /** Edit mode: the activity shows value (the mode's title) and a back press cancels it. */
        void showText(String value);

        /**
         * Called when the list goes back to its default title.
         */
        void resetText();

        /**
         * Asks the host to start intent; this fragment passes a null requestCode and finishAfter
         * false.
         */
        void startIntent(Intent intent, Integer requestCode, boolean finishAfter);

        void requestContactsPermission();

        void goBack();

        void hideProgress();
    }

    public ContactsListener contactsListener;
    /** The phone's contacts, read once READ_CONTACTS is granted; null before. */
    public List<ContactsUtil.ContactHolder> contacts;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContactsListener) {
            contactsListener = (ContactsListener) context;
            // The callback is only replaced when the host implements ContactsListener, so its
            // methods can use contactsListener without a null check.
            callback = new Callback() {
                @Override
                public void requestContactsPermission() {
                    contactsListener.requestContactsPermission();
                }

                @Override
                public void showFavoriteTitle() {
                    contactsListener.showText(getString(R.string.account_favorite_done));
                }

                @Override
                public void showDefaultTitle() {
                    contactsListener.resetText();
                }
            };
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity has its own edit button.
        binding.editButton.setVisibility(View.GONE);
        // Contacts are only read when the permission is already granted; otherwise contacts stays
        // null.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            contacts = ContactsUtil.getContactList(requireContext());
        }
    }

    @Override
    public void refreshData() {
        // Reading again before the base refresh picks up a permission granted after the view was
        // created.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            contacts = ContactsUtil.getContactList(requireContext());
        }
        super.refreshData();
    }

    /** Leaves edit mode without saving the new order. */
    public void cancelEdit() {
        refreshFavorites();
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();
        if (contactsListener != null) {
            contactsListener.hideProgress();
        }
    }

    @Override
    public void onAccountClicked(AccountModel account) {
        // In profile mode with a host, the tap opens barring management for that line. It passes
        // the MSISDN and display name as extras, uses no request code and does not finish the
        // host.
        if (showProfile && contactsListener != null) {
            selectedAccount = account;
            Intent intent = new Intent(requireContext(), BarringsManagementActivity.class);
            intent.putExtra("MSISDN", account.getMsisdn());
            intent.putExtra("DISPLAY_NAME", account.getDisplayName());
            contactsListener.startIntent(intent, null, false);
        } else {
            super.onAccountClicked(account);
        }
    }

    @Override
    public void selectLine(AccountModel account) {
        if (contactsListener == null) {
            super.selectLine(account);
            return;
        }
        // The choice is kept on the fragment and in the session singleton before the host leaves
        // the screen.
        selectedAccount = account;
        SessionService.getInstance().setSelectedAccount(account);
        contactsListener.goBack();
    }

    @Override
    public void finishEditMode() {
        super.finishEditMode();
    }
}
