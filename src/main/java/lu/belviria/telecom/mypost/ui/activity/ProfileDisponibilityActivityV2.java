/*
 * Shows an editable value together with a ContactsFragment. The fragment gets a FOR_BARRINGS flag
 * taken from the launching intent. The fragment reports edits through showText and resetText,
 * which toggle editMode; onBackPressed reads that flag and cancels an edit instead of leaving.
 * onActivityResult handles request codes 1 to 5, by reloading contacts into the fragment,
 * restarting this activity in place, or passing a profile result back to the caller. startIntent
 * and requestContactsPermission let collaborators launch other screens and ask for READ_CONTACTS.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.R;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import lu.belviria.telecom.mypost.util.ContactsUtil;

import unnamed.ActivityContract;
import unnamed.ContactsFragment;
import unnamed.ConfirmClickListener;
import androidx.core.content.ContextCompat;
import unnamed.EditClickListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.ProfileDisponibilityBinding;
import unnamed.ScreenTracker;

public class ProfileDisponibilityActivityV2 extends LanguageActivity implements ContactsFragment.ContactsListener, ActivityContract {
	 public ProfileDisponibilityBinding binding;
	/**
	 * True from showText until resetText; while it is true, back cancels the edit instead of
	 * closing the screen.
	 */
	public boolean editMode;
    /**
     * Set in onCreate; onActivityResult and onBackPressed dereference it, so they rely on onCreate
     * having run first.
     */
    public ContactsFragment contactsFragment;
    @Override
    public final void showText(final String value) {
         // The flag is set before the text changes, so from here on a back press cancels the edit.
         editMode = true;
         binding.valueText.setText(value);
    }

    @Override
    public final void resetText() {
         editMode = false;
         // Puts back the default label from resources and clears edit mode.
         binding.valueText.setText(getString(R.string.value_text));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is handled only on API 23 and up, while code 4 gets the same handling on
        // any version. A checkSelfPermission result other than 0 (PERMISSION_GRANTED) means the
        // permission is not granted.
        if (requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
                Log.d("ProfileDisponibilityActivityV2", "Permission denied");
            }
            else {
                // Reloads the contact list first, so the fragment's refresh sees the new contacts.
                ContactsUtil.getContactList(this);
                this.contactsFragment.refreshData();
            }
        }
        if (requestCode == 4) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
                Log.d("ProfileDisponibilityActivityV2", "Permission denied");
            }
            else {
                ContactsUtil.getContactList(this);
                this.contactsFragment.refreshData();
            }
        }
        // For code 1, a granted permission with contacts already loaded restarts this screen. It
        // does so by finishing and relaunching the same intent, and passing 0, 0 to
        // overridePendingTransition suppresses the animations.
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
                Log.d("ProfileDisponibilityActivityV2", "Permission denied");
            }
            else if (this.contactsFragment.contacts != null) {
                this.finish();
                this.overridePendingTransition(0, 0);
                this.startActivity(this.getIntent());
                this.overridePendingTransition(0, 0);
            }
        }
        // Code 3 enters with any result, while code 5 enters only with RESULT_OK (-1). The cancel
        // branch below, which fires on 0, can therefore run only for code 3.
        if (requestCode == 3 || (requestCode == 5 && resultCode == -1)) {
            if (resultCode == 0) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
                    Log.d("ProfileDisponibilityActivityV2", "Permission denied");
                }
                else {
                    // Restarts this screen in place with its own intent, with no transition
                    // animation.
                    this.finish();
                    this.overridePendingTransition(0, 0);
                    this.startActivity(this.getIntent());
                    this.overridePendingTransition(0, 0);
                }
            }
            // On RESULT_OK, data is read for the profile extra. When that extra is present, the
            // same intent is forwarded as this activity's result and the screen closes.
            if (resultCode == -1 && data.getStringExtra("EXTRA_DATA_MANAGEMENT_PROFIL") != null) {
                this.setResult(-1, data);
                this.finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // In edit mode, the first back press only resets the text and cancels the fragment's edit;
        // a second press leaves the screen.
        if (this.editMode) {
            this.resetText();
            this.contactsFragment.cancelEdit();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View root = this.getLayoutInflater().inflate(R.layout.activity_profile_disponibility, null, false);
        // Bind the layout's views; a missing one is reported by its resource name
        int missingId = R.id.value_text;
        final TextView valueText = (TextView) root.findViewById(R.id.value_text);
        if (valueText != null) {
            missingId = R.id.error_view;
            final TextView errorView = (TextView) root.findViewById(R.id.error_view);
            if (errorView != null) {
                missingId = R.id.fragment_container;
                final FrameLayout fragmentContainer = (FrameLayout) root.findViewById(R.id.fragment_container);
                if (fragmentContainer != null) {
                    missingId = R.id.edit_button_2;
                    final ImageView editButton = (ImageView) root.findViewById(R.id.edit_button_2);
                    if (editButton != null) {
                        // The layout root is cast without a lookup, so it must be a
                        // ConstraintLayout.
                        final ConstraintLayout rootLayout = (ConstraintLayout) root;
                        missingId = R.id.content_layout_3;
                        // This view is only checked for presence and is not kept in the binding.
                        if ((Toolbar) root.findViewById(R.id.content_layout_3) != null) {
                            missingId = R.id.content_layout_4;
                            final ConstraintLayout contentLayout = (ConstraintLayout) root.findViewById(R.id.content_layout_4);
                            if (contentLayout != null) {
                                missingId = R.id.label_text;
                                final TextView labelText = (TextView) root.findViewById(R.id.label_text);
                                if (labelText != null) {
                                    this.binding = new ProfileDisponibilityBinding(rootLayout, valueText, errorView, fragmentContainer, editButton, contentLayout, labelText);
                                    this.setContentView(rootLayout);
                                    ScreenTracker.track(this);
                                    // If the launching intent does not carry FOR_BARRINGS, the
                                    // flag defaults to false.
                                    final boolean forBarrings = this.getIntent().getBooleanExtra("FOR_BARRINGS", false);
                                    final ContactsFragment fragment = new ContactsFragment();
                                    final Bundle arguments = new Bundle();
                                    arguments.putBoolean("FOR_BARRINGS", forBarrings);
                                    fragment.setArguments(arguments);
                                    final FragmentManager fragmentManager = this.getSupportFragmentManager();
                                    // After the activity is recreated, the FragmentManager already
                                    // holds a fragment in the container. That fragment is reused
                                    // and no second one is added, which means the freshly built
                                    // fragment and its arguments are then discarded.
                                    final ContactsFragment restored = (ContactsFragment) fragmentManager.findFragmentById(R.id.fragment_container);
                                    this.contactsFragment = restored != null ? restored : fragment;
                                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    // R.id.fragment_container is the same id as fragmentContainer checked
                                    // above, so the fragment is placed in that frame.
                                    if (restored == null) {
                                        transaction.add(R.id.fragment_container, this.contactsFragment, null);
                                        transaction.commit();
                                    }
                                    // getDisplayLanguage() names the default locale's language in
                                    // that same locale, so this matches only when the default
                                    // language is German. In that case the label's end constraint
                                    // (anchor 7, ConstraintSet.END) is cleared, and both texts are
                                    // set to 14 sp (unit 2, COMPLEX_UNIT_SP).
                                    if (Locale.getDefault().getDisplayLanguage().equals("Deutsch")) {
                                        final ConstraintSet constraints = new ConstraintSet();
                                        constraints.clone(this.binding.contentLayout);
                                        constraints.clear(R.id.label_text, 7);
                                        constraints.applyTo(this.binding.contentLayout);
                                        this.binding.labelText.setTextSize(2, 14.0f);
                                        this.binding.valueText.setTextSize(2, 14.0f);
                                    }
                                    // Each handler receives this activity and an integer tag: 2
                                    // for the edit button, 1 for the value text.
                                    this.binding.editButton.setOnClickListener(new EditClickListener(this, 2));
                                    this.binding.valueText.setOnClickListener(new ConfirmClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; missingId names the first view found absent.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void startIntent(Intent intent, final Integer requestCode, final boolean finishAfter) {
        if (requestCode != null) {
            this.startActivityForResult(intent, (int)requestCode);
        }
        else {
            this.startActivity(intent);
        }
        if (finishAfter) {
            this.finish();
        }
    }

    @Override
    @TargetApi(23)
    public final void requestContactsPermission() {
        // Requests the permission only if it is not already granted. The rationale check only logs
        // and does not change the flow, and the request uses code 2.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
            Log.d("ProfileDisponibilityActivityV2", "Permission denied 1");
            if (this.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
                Log.d("ProfileDisponibilityActivityV2", "Permission denied 2");
            }
            this.requestPermissions(new String[] { "android.permission.READ_CONTACTS" }, 2);
            Log.d("ProfileDisponibilityActivityV2", "Permission denied 3");
        }
    }

    @Override
    public final void goBack() {
        // Goes through onBackPressed, so an open edit is cancelled instead of the screen closing.
        this.onBackPressed();
    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final TextView getErrorView() {
        // Needs binding, so onCreate must have completed.
        return this.binding.errorView;
    }
}
