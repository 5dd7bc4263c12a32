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

    /**
     * Each branch casts t to the type its code expects, so pairing a code with the wrong kind of t
     * throws ClassCastException at click time.
     */
    override fun onClick(view: View) {

        // Any code outside 0 to 24 falls through to the last branch, which requires t to be a
        // Dialog.
        when (code) {

            0 -> {
                val host = t as com.google.android.material.datepicker.g
                val toggleButton = host.j1
                val confirmButton = host.l1

                confirmButton.setEnabled(host.B0().T())
                toggleButton.toggle()

                // switch between the two input modes (1 <-> 0)
                host.Y0 = if (host.Y0 == 1) 0 else 1
                host.G0(toggleButton)
                host.F0()
            }

            1 -> {
                val prefs = t as SettingsToggler
                prefs.toggle()
            }

            2 -> {
                val host = t as PasswordFieldHolder
                val field = host.editText
                if (field != null) {
                    // The caret is read before the transformation method is swapped so it can be
                    // put back afterwards. selectionEnd is negative when there is no selection,
                    // and setSelection would reject that.
                    val cursorPosition = field.selectionEnd
                    // A null transformation shows plain text, and the password transformation
                    // masks it, so each click flips between the two.
                    if (field.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        field.setSelection(cursorPosition)
                    }
                    host.refreshIconState()
                }
            }

            3 -> {
                val host = t as ActivationRequestActivity
                host.showSecureConfirmDialog("", false)
            }

            4 -> {
                val host = t as ConnectionActivity
                host.presenter.onLanguageSwitchClick("de")
            }

            5 -> {
                val host = t as EditProfileActivity
                val camPerm = "android.permission.CAMERA"
                // The picture chooser only opens when camera permission is already held. Otherwise
                // this click only asks for the permission.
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
                host.presenter.confirmOrder(host.orderDetails, host.orderContext)
            }

            8 -> {
                val host = t as RecommitmentActivity
                val phones = host.phones
                // A null phone list is filtered as an empty one, so the grid still opens, just
                // with no entries.
                val list = PhoneFilterUtil.filterPhones(host.phoneFilter, phones ?: ArrayList())
                host.toggleFilterLayout()
                // The lookup is repeated, so the null check guards the second call.
                if (host.Z().D("GRID_FRAGMENT") != null && host.Z().D("GRID_FRAGMENT").P()) {
                    host.Z().T()
                }
                host.showPhoneGrid("FILTER", list)
            }

            9 -> {
                val host = t as ConsumptionHistoricItem
                // With no listener the click does nothing, and the favourite flag is left
                // unchanged.
                if (host.listener != null) {
                    val account = host.account
                    // Flipped before updateFavorite so the presenter receives the new state.
                    account.setFavorite(!account.isFavorite())
                    val fragment = host.listener as AccountListFragment
                    fragment.presenter.updateFavorite(host.account)
                    // The row is removed and rebuilt so it can be reinserted under the other
                    // section.
                    fragment.adapter.items.removeById(host.id)
                    val item = ConsumptionHistoricItem(host.account, fragment.D() as FragmentContextWrapper)
                    item.listener = fragment
                    // The flag was already flipped above. Becoming a favourite takes the account
                    // out of the plain-account count and places it first under the favourites
                    // header. Otherwise the count grows and the account goes first under the
                    // accounts header.
                    if (item.account.isFavorite()) {
                        fragment.accountCount--
                        val headerIndex = fragment.adapter.indexOf(fragment.accountsHeader)
                        fragment.adapter.items.removeById(fragment.accountsHeader.id)
                        val header = SectionHeaderItem(
                            fragment.A().getString(2131952086) + " (" + fragment.accountCount + ")"
                        )
                        fragment.accountsHeader = header
                        fragment.adapter.add(headerIndex, header)
                        val favoritesIndex = fragment.adapter.indexOf(fragment.favoritesHeader)
                        fragment.adapter.add(favoritesIndex + 1, item)
                    } else {
                        fragment.accountCount++
                        val headerIndex = fragment.adapter.indexOf(fragment.accountsHeader)
                        fragment.adapter.items.removeById(fragment.accountsHeader.id)
                        val header = SectionHeaderItem(
                            fragment.A().getString(2131952086) + " (" + fragment.accountCount + ")"
                        )
                        fragment.accountsHeader = header
                        fragment.adapter.add(headerIndex, header)
                        // This is re-read after the new header is inserted, so it is the same slot
                        // as headerIndex.
                        val accountsIndex = fragment.adapter.indexOf(fragment.accountsHeader)
                        fragment.adapter.add(accountsIndex + 1, item)
                    }
                }
            }

            10 -> {
                val host = t as AccountItem
                (host.listener as AccountFavoriteController).updateFavorite(host.account)
            }

            11 -> {
                val host = t as ViewBindingHolder
                ViewUtil.showThrottledPopup(host.rootView.context)
            }

            12 -> {
                val holder = t as InvoiceSettingsItem.ViewHolder
                holder.emailEditText.requestFocus()
                // The keyboard is shown and the caret moved to the end of the existing text only
                // for an Activity context. Otherwise only focus is requested.
                if (holder.emailEditText.context is Activity) {
                    ViewUtil.showKeyboard(holder.emailEditText.context as Activity)
                    val emailEditText = holder.emailEditText
                    emailEditText.setSelection(emailEditText.text.length)
                }
            }

            13 -> {
                val host = t as ActionHolder
                host.action.invoke()
            }

            14 -> {
                val host = t as ContractItem
                host.onItemClick.invoke()
            }

            15 -> {
                val host = t as BarringsFragment
                val application = MyPostApplication.sharedInstance
                // The event is saved on its own IO scope, which is not tied to the fragment.
                // Barring loading runs in viewModelScope and is cancelled when the view model is
                // cleared.
                CoroutineScope(Dispatchers.IO).launch {
                    application.saveEvent("002")
                }
                val viewModel = host.barringsViewModel
                val msisdn = host.msisdn
                viewModel.viewModelScope.launch {
                    viewModel.loadBarrings(msisdn)
                }
            }

            16 -> {
                val host = t as DocumentRefusedFragment
                MyPostApplication.sharedInstance.trackEvent("002")
                host.presenter.uploadDocuments(host.documentImages as ArrayList<Bitmap>)
            }

            17 -> {
                val host = t as TermsOfUseFragment
                val callbacks = host.callbacks
                // With no callbacks set the click is ignored.
                callbacks?.onDismiss()
            }

            18 -> {
                val host = t as ActivateRequestedOptionFragment
                // The fragment must have been created with arguments, otherwise this throws.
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
                host.presenter.deactivateOption(host.optionContainer.currentItem)
            }

            20 -> {
                val host = t as OptionDetailFragment
                host.presenter.deactivateOption(host.selectedOption)
            }

            21 -> {
                val host = t as RecommitmentStartFragment
                MyPostApplication.sharedInstance.trackEvent("103", null)
                val activity = host.A()
                // Navigation happens only when the host is a HomeActivity, and any other host
                // ignores the click.
                val homeActivity = if (activity is HomeActivity) activity else null
                if (homeActivity != null) {
                    Navigator.showRecommitmentView(homeActivity, 2, host.msisdn, host.recommitmentData as RecommitmentData)
                }
            }

            22 -> {
                (t as RecommitmentSummaryFragment).listener.cancelRecommitment()
            }

            23 -> {
                val host = t as PreReservationFragment
                val orderId = host.orderId
                // Without an order id nothing is cancelled.
                if (orderId != null) {
                    host.viewModel.cancelOrder(orderId)
                }
            }

            24 -> {
                val host = t as FragmentComponentBuilder
                val activity = host.A()
                val homeActivity = if (activity is HomeActivity) activity else null
                if (homeActivity != null) {
                    Navigator.showInvoiceChallengeResultLauncher(homeActivity)
                }
            }

            else ->
                ViewUtil.onAdvantages4pCancelClick(t as Dialog, view)
        }

    }
}
