/*
 * Checks entered mobile numbers and picks the customer service number. Pro customers get separate
 * national and abroad numbers.
 */
package lu.belviria.telecom.mypost.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Utility class related to phone
 */
public final class PhoneUtil {

    public static final String PHONE_NUMBER_SUPPORT = "8000 0001";
    public static final String PHONE_NUMBER_SUPPORT_PRO = "8000 0002";
    public static final String PHONE_NUMBER_SUPPORT_ABROAD = "+352 0000 0001";
    public static final String PHONE_NUMBER_SUPPORT_PRO_ABROAD = "+352 0000 0002";

    /**
     * Only the length is checked: "691123456" passes, while "691 123 456", at eleven characters,
     * does not.
     */
    public final static boolean isComplete(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return phoneNumber.length() == 9;
    }

    public final static boolean isValid(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        boolean isComplete = isComplete(phoneNumber);
        // A number is valid when it has nine characters and starts with one of the four prefixes.
        // For example, "621000000" is valid, but "352621000" is not.
        boolean startsWithValidNumber = StringsKt.startsWith(phoneNumber, "661", false) ||
                StringsKt.startsWith(phoneNumber, "671", false) ||
                StringsKt.startsWith(phoneNumber, "691", false) ||
                StringsKt.startsWith(phoneNumber, "621", false);
        return isComplete && startsWithValidNumber;
    }

    /**
     * Gets the 'customer service' phone number
     * @return Phone number
     */
    public final String getCustomerServicePhone() {
        // The pro flag is read on every call, so the number follows the current account type.
        return SharedPreferenceManager.Companion.getInstance().isPro() ? PHONE_NUMBER_SUPPORT_PRO : PHONE_NUMBER_SUPPORT;
    }

    /**
     * Get the 'customer service' phone number if the user is abroad
     * @return Phone number
     */
    public final String getCustomerServiceAbroadPhone() {
        return SharedPreferenceManager.Companion.getInstance().isPro() ? PHONE_NUMBER_SUPPORT_PRO_ABROAD : PHONE_NUMBER_SUPPORT_ABROAD;
    }

    private PhoneUtil() {
    }

    public static final PhoneUtil INSTANCE = new PhoneUtil();

}
