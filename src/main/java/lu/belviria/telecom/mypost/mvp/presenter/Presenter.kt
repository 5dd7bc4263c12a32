package lu.belviria.telecom.mypost.mvp.presenter

import android.widget.TextView
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * view is null whenever no view is bound, so callers must null-check it.
 */
abstract class Presenter<T>(private val errorMessageDataService: ErrorMessageDataService) {
    @JvmField
    var view: T? = null

    fun getView(): T? = view


    /**
     * Retrieve message for an error type, then show it in a ErrorBanner
     *
     * @param errorType   error type for which we want to retrieve a message pattern
     * @param messageView view/control on which the message is shown, if NULL then nothing
     * is displayed
     */
    fun errorMessageForType(errorType: String?, messageView: TextView?) {
        if (messageView != null) {

            // Keys already starting with i18n.error are used as is; others get the prefix, e.g.
            // "timeout" becomes "i18n.error.timeout", and a null type gives "i18n.error.null".
            val key = if( errorType != null && errorType.startsWith("i18n.error") ){
                errorType
            } else {
                "i18n.error.$errorType"
            }

            errorMessageDataService.messageForType(key) { message ->
                var errorMessage = message
                // Falls back to the generic error text when the key has no message.
                if (errorMessage == null) errorMessage = MyPostApplication.instance.getString(R.string.error_general)
                ViewUtil.displayErrorBanner(messageView, errorType, errorMessage)
            }
        }
    }

    fun messageForType(type : String, defaultMessage : String = "") : String {
        return errorMessageDataService.messageForType( type, defaultMessage )
    }

    open fun bind(view: T) {
        this.view = view
    }

    open fun unbind() {
        this.view = null
    }
}
