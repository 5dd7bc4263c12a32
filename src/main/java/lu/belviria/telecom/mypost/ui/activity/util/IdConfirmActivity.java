/*
 * Registers, while the activity is being constructed, a launcher that starts another activity for
 * a result and passes each result, through AuthCallbackAdapter, to the authentication completion
 * from SecurityUtil.
 */
package lu.belviria.telecom.mypost.ui.activity.util;

import lu.belviria.telecom.mypost.util.SecurityUtil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public abstract class IdConfirmActivity
        extends Hilt_IdConfirmActivity {

    /**
     * The registration is a field initializer because the activity result API requires registering
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher
            authLauncher =
                    registerForActivityResult(new StartActivityForResult(), new AuthCallbackAdapter(SecurityUtil.Companion.getAuthenticationResultCompletion()));
}
