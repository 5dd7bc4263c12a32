package unnamed

import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.viewmodel.AdvantagesViewModel
import lu.belviria.telecom.mypost.model.viewmodel.BillingAccountViewModel
import lu.belviria.telecom.mypost.service.AbstractService.AsyncServiceCallBack
import lu.belviria.telecom.mypost.service.data.AdvantagesDataService
import lu.belviria.telecom.mypost.service.data.OptionDataService

/**
 * The callback form of the advantages services used by AdvantagesPresenter, as
 * InvoiceServiceCallbacks does for the invoice screens (and through its call): each call runs the
 * suspending service call on the main thread and answers through the callbacks, with the view
 * models of that screen. A failure gives the server's message (empty for other errors). The
 * services keep no copy of the billing accounts or advantages, so the "cached" callbacks are never
 * called.
 */
object AdvantagesServiceCallbacks {

    private fun <T> call(error: AsyncServiceCallBack<String>?, block: suspend () -> T, done: (T) -> Unit) =
        InvoiceServiceCallbacks.call(error, block, done)

    /** The billing accounts of the account, each without its advantages yet (list left null). */
    @JvmStatic
    fun getBillingAccounts(
        service: AdvantagesDataService,
        accountId: String?,
        cached: AsyncServiceCallBack<List<BillingAccountViewModel>>?,
        fetched: AsyncServiceCallBack<List<BillingAccountViewModel>>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.fetchBillingAccounts(accountId) }) { accounts ->
            fetched.asyncResult(accounts.map { BillingAccountViewModel(it.accountId, it.serviceCount.toLong()) })
        }
    }

    /** No advantages are kept between loads, so there is never a stored list to answer with. */
    @JvmStatic
    fun getAdvantagesCached(
        service: AdvantagesDataService,
        billingAccountId: String?,
        cached: AsyncServiceCallBack<List<AdvantagesViewModel>>,
    ) {
    }

    /** The advantages of one billing account, in a list the caller may sort. */
    @JvmStatic
    fun getAdvantagesApi(
        service: AdvantagesDataService,
        billingAccountId: String?,
        fetched: AsyncServiceCallBack<List<AdvantagesViewModel>>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.fetchAdvantages(billingAccountId) }) { advantages ->
            fetched.asyncResult(advantages.mapTo(ArrayList()) { toViewModel(it) })
        }
    }

    @JvmStatic
    fun activateOptionsForAdvantages(
        service: OptionDataService,
        advantage: AdvantagesViewModel,
        done: AsyncServiceCallBack<Void?>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.addOrRemoveAdvantageOption(toModel(advantage), true) }) { done.asyncResult(null) }
    }

    @JvmStatic
    fun desactivateOptionsForAdvantages(
        service: OptionDataService,
        advantage: AdvantagesViewModel,
        done: AsyncServiceCallBack<Void?>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.addOrRemoveAdvantageOption(toModel(advantage), false) }) { done.asyncResult(null) }
    }

    // The view model keeps the role as its key text (e.g. "ADMIN"), which the presenter sorts on.
    private fun toViewModel(advantage: AdvantagesModel) = AdvantagesViewModel(
        advantage.role?.toString(), advantage.alias, advantage.msisdn, advantage.title, advantage.description,
        advantage.vasCode, advantage.isActivated, advantage.isEligible, advantage.offerName, advantage.offerSize
    )

    // A missing or unknown role becomes USER, as when the model is read from the server.
    private fun toModel(advantage: AdvantagesViewModel) = AdvantagesModel(
        AccountModel.Roles.values().firstOrNull { it.toString() == advantage.role } ?: AccountModel.Roles.USER,
        advantage.alias, advantage.msisdn, advantage.title, advantage.description,
        advantage.vasCode, advantage.isActivated, advantage.isEligible, advantage.offerName, advantage.offerSize
    )
}
