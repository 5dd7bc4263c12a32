/*
 * Static one-line wrappers over PackageManager, PackageInfo and SigningInfo calls. They return the
 * platform's result unchanged for signer lists, signing history, the multiple-signer check, long
 * version codes and certificate checks. These platform methods exist only from API level 28, so
 * callers must check the SDK level before calling.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class PackageSignatures {
    public static Signature[] getApkSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] getSigningHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
