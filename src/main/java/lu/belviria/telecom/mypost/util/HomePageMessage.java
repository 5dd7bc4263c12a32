/*
 * Builds the image URLs for home-page survey messages from a MessageType's code. Static methods on
 * the class forward to the Companion singleton, and both builders return an empty string rather
 * than null when no type is given.
 */
package lu.belviria.telecom.mypost.util;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageMessage {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /** Companion.getBannerImage, callable on the class (the companion's @JvmStatic). */
    public static String getBannerImage(MessageType messageType) {
        return Companion.getBannerImage(messageType);
    }

    /**
     * Static form of Companion.getPopUpImage.
     */
    public static String getPopUpImage(MessageType t) { return Companion.getPopUpImage(t); }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getBannerImage(MessageType messageType) {
            String str;
            if (messageType != null) {
                StringBuilder sb = new StringBuilder("https://cdn.example/app/surveys/");
                // The code appears twice, as a folder and in the file name: ESPC with language FR
                // ends in /ESPC/apps-banner-ESPC-fr.png.
                sb.append(messageType.getCode());
                sb.append("/apps-banner-");
                sb.append(messageType.getCode());
                sb.append('-');
                // If the stored language were null, toLowerCase would throw a
                // NullPointerException.
                String currentLanguage = SharedPreferenceManager.getInstance().getCurrentLanguage();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = currentLanguage.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                sb.append(lowerCase);
                sb.append(".png");
                str = sb.toString();
            } else {
                str = null;
            }
            // A null type yields an empty string, so callers never receive null.
            return str == null ? "" : str;
        }

        public final String getPopUpImage(MessageType messageType) {
            String str;
            if (messageType != null) {
                StringBuilder sb = new StringBuilder("https://cdn.example/app/surveys/");
                sb.append(messageType.getCode());
                sb.append("/web-notification-");
                // No language part here: ESPC ends in /ESPC/web-notification-ESPC-image.png.
                sb.append(messageType.getCode());
                sb.append("-image.png");
                str = sb.toString();
            } else {
                str = null;
            }
            return str == null ? "" : str;
        }
    }
}
