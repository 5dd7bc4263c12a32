package lu.belviria.telecom.mypost.util

import android.app.Activity
import android.app.KeyguardManager
import androidx.activity.result.ActivityResult
import lu.belviria.telecom.mypost.ui.activity.util.IdConfirmActivity

/**
 * Secure confirmation of sensitive actions (options, advantages, roles): the device's own lock
 * screen check (PIN, pattern, password or biometrics) instead of a plain confirm dialog.
 */
class SecurityUtil {

    companion object {

        /**
         * The actions of the confirmation in progress; only one can be shown at a time.
         */
        private var onAuthenticated: (() -> Unit)? = null
        private var onCancelled: (() -> Unit)? = null

        /**
         * Shows the device credential check when the screen can receive its result (an
         * IdConfirmActivity) and the device has a secure lock. Returns false when it was not
         * shown, so the caller falls back to its own confirm dialog. On success onAuthenticated
         * runs, otherwise onCancelled.
         */
        @JvmStatic
        @JvmOverloads
        fun showSecureView(
            activity: Activity,
            messageRes: Int,
            onAuthenticated: (() -> Unit)?,
            onCancelled: (() -> Unit)? = null,
            title: String? = null
        ): Boolean {
            if (activity !is IdConfirmActivity) {
                return false
            }
            val keyguardManager = activity.getSystemService(KeyguardManager::class.java) ?: return false
            if (!keyguardManager.isDeviceSecure) {
                return false
            }
            @Suppress("DEPRECATION")
            val intent = keyguardManager.createConfirmDeviceCredentialIntent(title, activity.getString(messageRes))
                ?: return false
            this.onAuthenticated = onAuthenticated
            this.onCancelled = onCancelled
            activity.authLauncher.launch(intent)
            return true
        }

        /**
         * Receives the result of the credential check launched by showSecureView.
         */
        @JvmStatic
        val authenticationResultCompletion: (ActivityResult?) -> Unit = { result ->
            val success = onAuthenticated
            val cancel = onCancelled
            onAuthenticated = null
            onCancelled = null
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                success?.invoke()
            } else {
                cancel?.invoke()
            }
        }
    }
}
