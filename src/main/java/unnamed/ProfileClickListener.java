package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;

/**
 * Name row of the line's profile screen (kind 0): the line's number is saved in the contacts (a
 * new contact or an existing one). The contacts permission is asked first (request 2); with it,
 * the overlay and the loader stay up until the contacts app returns (request 1), when the screen
 * reads the contacts for the line's name.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileManagementActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileManagementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProfileManagementActivity activity = this.activity;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 2);
            return;
        }
        activity.binding.contactsOverlay.setVisibility(View.VISIBLE);
        activity.binding.loadingAnimation.setVisibility(View.VISIBLE);
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, activity.account.getFormatedPhoneNumber());
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        activity.startActivityForResult(intent, 1);
    }
}
