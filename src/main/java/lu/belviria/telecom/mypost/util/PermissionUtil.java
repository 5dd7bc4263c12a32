/*
 * Checks a single runtime permission and requests a set of them, always under the one request
 * code.
 */
package lu.belviria.telecom.mypost.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
        public static int PERMISSION_REQUEST_CODE = 200;

        public static boolean appHasPermission(String permissionType, Context context) {
            return ContextCompat.checkSelfPermission(context, permissionType) == PackageManager.PERMISSION_GRANTED;
        }

        public static void requestPermission(String[] permissionTypes, Activity activity){
            // The result arrives in the activity's onRequestPermissionsResult with
            // PERMISSION_REQUEST_CODE, which is 200 unless the public field is changed.
            activity.requestPermissions(permissionTypes, PERMISSION_REQUEST_CODE);
        }
}
