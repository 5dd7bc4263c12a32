package lu.belviria.telecom.mypost.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

/**
 * Reads the phone's contacts and opens the contacts app to add or edit the contact of a line.
 * Reading needs READ_CONTACTS; the callers check it first.
 */
public final class ContactsUtil {

    private static final String TAG = "ContactsUtil";

    private ContactsUtil() {
    }

    /**
     * One phone number of a contact, with the contact's names and photo.
     */
    public static final class ContactHolder {
        public String firstname;
        public String lastname;
        public String number;
        public String photoURI;
    }

    /**
     * Every phone number in the contacts, one holder per number. Numbers are kept as digits only,
     * without a leading + or 00 (e.g. "+352 621 123 456" gives "352621123456"), the form of the
     * lines' msisdn. An empty list when the contacts cannot be read.
     */
    public static List<ContactHolder> getContactList(Context context) {
        List<ContactHolder> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Map<Long, String[]> names = readStructuredNames(resolver);
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        };
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                String number = normalizeNumber(cursor.getString(1));
                if (number.isEmpty()) {
                    continue;
                }
                ContactHolder holder = new ContactHolder();
                holder.number = number;
                holder.photoURI = cursor.getString(2);
                String[] name = names.get(contactId);
                if (name != null) {
                    holder.firstname = name[0];
                    holder.lastname = name[1];
                } else {
                    // No structured name: the display name stands as first name.
                    holder.firstname = cursor.getString(3);
                }
                contacts.add(holder);
            }
        } catch (SecurityException e) {
            Log.w(TAG, "contacts not readable", e);
        }
        return contacts;
    }

    /**
     * Whether a contact holds this number.
     */
    public static boolean checkContactExists(Context context, String msisdn) {
        return findContactLookupUri(context, msisdn) != null;
    }

    /**
     * Opens the contacts app on the existing contact of the line's number; inserts a new one when
     * none is found.
     */
    public static void editContactFromIntent(AccountModel account, Context context) {
        Uri contactUri = findContactLookupUri(context, account.getMsisdn());
        if (contactUri == null) {
            insertContactFromIntent(account, context);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(contactUri, ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra("finishActivityOnSaveCompleted", true);
        start(context, intent);
    }

    /**
     * Opens the contacts app on a new contact filled with the line's number and name.
     */
    public static void insertContactFromIntent(AccountModel account, Context context) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, "+" + normalizeNumber(account.getMsisdn()));
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        String name = account.getDisplayName();
        if (name != null && !name.isEmpty()) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Log.w(TAG, "no contacts app", e);
        }
    }

    private static Uri findContactLookupUri(Context context, String msisdn) {
        if (context == null || msisdn == null || msisdn.isEmpty()) {
            return null;
        }
        Uri filterUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode("+" + normalizeNumber(msisdn)));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.LOOKUP_KEY};
        try (Cursor cursor = context.getContentResolver().query(filterUri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1));
            }
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "contact lookup failed", e);
        }
        return null;
    }

    /**
     * Given and family names by contact id.
     */
    private static Map<Long, String[]> readStructuredNames(ContentResolver resolver) {
        Map<Long, String[]> names = new HashMap<>();
        String[] projection = {
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
        };
        String selection = ContactsContract.Data.MIMETYPE + " = ?";
        String[] args = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, args, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    names.put(cursor.getLong(0), new String[]{cursor.getString(1), cursor.getString(2)});
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "contact names not readable", e);
        }
        return names;
    }

    private static String normalizeNumber(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.startsWith("00")) {
            digits = digits.substring(2);
        }
        return digits;
    }
}
