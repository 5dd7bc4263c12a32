/*
 * One listener class serves many screens and list items: the integer code fixed at construction
 * picks a branch in onClick, which casts t to the type that branch expects and calls into it.
 * Nothing is shared between branches beyond the two constructor values, so a code paired with an
 * object of the wrong type fails with a ClassCastException only when the view is clicked. Codes
 * listed as retired throw, and any code not listed goes to a default branch that treats t as a
 * Dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity
import lu.belviria.telecom.mypost.ui.activity.EditProfileActivity
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.ui.activity.InvoicePreferencesActivity
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoiceSettingsItem
import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment
import lu.belviria.telecom.mypost.util.Navigator
import lu.belviria.telecom.mypost.util.PermissionUtil
import lu.belviria.telecom.mypost.util.PhoneFilterUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * Shared click listener; [code] selects which action is run on [t].
 */
class ClickDispatcher(@JvmField val t: Any, @JvmField val code: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        // Every cast here is unchecked, so a mismatch between code and object shows up only at
        // click time; codes with no branch of their own, for example 25, reach the Dialog branch
        // at the end.
        when (code) {

            // The date picker and password toggle (library internals), the settings toggle, the
            // account list, the binding holders, DocumentRefusedFragment, the recommitment start
            // screen and the restricted-access screen set their own listeners now; nothing builds
            // these codes.
            0, 1, 2, 9, 11, 13, 16, 21, 24 ->
                throw UnsupportedOperationException("ClickDispatcher code $code")

            3 -> {
                val host = t as ActivationRequestActivity
                host.showSecureConfirmDialog("", false)
            }

            4 -> {
                val host = t as ConnectionActivity
                // The language passed is a fixed value, not one read from the clicked view.
                host.presenter.onLanguageSwitchClick("de")
            }

            5 -> {
                val host = t as EditProfileActivity
                val camPerm = "android.permission.CAMERA"
                // When the camera permission is missing, this branch only asks for it and does not
                // open the picture chooser afterwards; the chooser opens only on a click made
                // while the permission is already held.
                if (!PermissionUtil.appHasPermission(camPerm, host)) {
                    SharedPreferenceManager.getInstance().setContactsAccessRequested(true)
                    PermissionUtil.requestPermission(arrayOf(camPerm), host)
                } else {
                    ViewUtil.showChoosePictureDialog(host)
                }
            }

            6 -> {
                val host = t as InvoicePreferencesActivity
                host.onBackPressed()
            }

            7 -> {
                val host = t as OptionOrderResumeActivity
                host.orderPresenter.confirmOrder(host.optionDetail, host.selectedCardType)
            }

            8 -> {
                val host = t as RecommitmentActivity
                val phones = host.phones
                // A null phone list becomes an empty list, so the filter always receives a
                // non-null input.
                val list = PhoneFilterUtil.filterPhones(host.filterViewModel, phones ?: ArrayList())
                host.toggleFilterLayout()
                // If the grid fragment is present and added, the top back-stack entry is popped
                // before the filtered grid is shown, so repeated filter clicks do not keep
                // stacking grids on top of each other.
                if (host.supportFragmentManager.findFragmentByTag("GRID_FRAGMENT") != null && host.supportFragmentManager.findFragmentByTag("GRID_FRAGMENT")!!.isAdded) {
                    host.supportFragmentManager.popBackStack()
                }
                host.showPhoneGrid("FILTER", list)
            }

            10 -> {
                val host = t as AccountItem
                (host.listener as AccountFavoriteController).updateFavorite(host.account)
            }

            12 -> {
                val holder = t as InvoiceSettingsItem.ViewHolder
                holder.emailEditText.requestFocus()
                // Focus is always requested, but the keyboard and caret move happen only when the
                // view's context is an Activity itself; a wrapped context skips both.
                if (holder.emailEditText.context is Activity) {
                    ViewUtil.showKeyboard(holder.emailEditText.context as Activity)
                    val emailEditText = holder.emailEditText
                    emailEditText.setSelection(emailEditText.text.length)
                }
            }

            14 -> {
                val host = t as ContractItem
                host.onItemClick.invoke()
            }

            15 -> {
                val host = t as BarringsFragment
                val application = MyPostApplication.sharedInstance
                // The event is saved on its own IO scope that is not tied to any lifecycle, while
                // the reload runs in viewModelScope and stops when the view model is cleared; the
                // two launches are independent and have no set order.
                CoroutineScope(Dispatchers.IO).launch {
                    application.saveEvent("002", null)
                }
                val viewModel = host.barringsViewModel
                val msisdn = host.msisdn
                viewModel.viewModelScope.launch {
                    viewModel.loadBarrings(msisdn)
                }
            }

            17 -> {
                val host = t as TermsOfUseFragment
                val callbacks = host.callbacks
                // When callbacks is null, the click does nothing.
                callbacks?.onDismiss()
            }

            18 -> {
                val host = t as ActivateRequestedOptionFragment
                // The !! throws if the fragment was created without arguments; missing ID keys
                // come back as null from getString.
                val args = host.arguments!!
                Navigator.showOptionActivationView(
                    host,
                    args.getString("ARGS_OPTION_ID"),
                    args.getString("ARGS_REQUEST_ID"),
                    "denied_key",
                    host.presenter.requestedOptionName
                )
            }

            19 -> {
                val host = t as BaseOptionDetailsFragment
                // optionContainer must be non-null here, otherwise the click throws.
                host.presenter.deactivateOption(host.optionContainer!!.currentItem)
            }

            20 -> {
                val host = t as OptionDetailFragment
                host.presenter.deactivateOption(host.selectedOption)
            }

            22 -> {
                (t as RecommitmentSummaryFragment).listener.cancelRecommitment()
            }

            23 -> {
                val host = t as PreReservationFragment
                // Copying into a local lets the null check smart-cast the value for the call
                // below.
                val contextCode = host.contextCode
                // Without a campaign code nothing is cancelled.
                if (contextCode != null) {
                    host.getPresenter().cancelOrder(contextCode)
                }
            }

            else ->
                ViewUtil.onAdvantages4pCancelClick(t as Dialog, view)
        }

    }
}
