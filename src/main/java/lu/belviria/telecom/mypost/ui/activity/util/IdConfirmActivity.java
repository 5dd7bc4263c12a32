package lu.belviria.telecom.mypost.ui.activity.util;

import lu.belviria.telecom.mypost.util.SecurityUtil;

import unnamed.ResultLauncher;
import unnamed.StartActivityContract;

public abstract class IdConfirmActivity
        extends Hilt_IdConfirmActivity {

    /**
     * Created once per instance; each result it receives goes to the authentication completion
     * function from SecurityUtil.
     */
    public final ResultLauncher
            authLauncher =
                    (ResultLauncher) Y(new AuthCallbackAdapter(SecurityUtil.Companion.getAuthenticationResultCompletion()), new StartActivityContract());
}
