package unnamed

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.util.WidgetUtil

/**
 * Makes the chosen line the selected one and reloads the home for it; the widgets follow.
 */
class HomeCellSelectAction(private val fragment: HomePageFragment) : (AccountModel) -> Unit {
    override fun invoke(account: AccountModel) {
        SessionService.getInstance().setSelectedAccount(account)
        fragment.context?.let { WidgetUtil.updateWidget(it) }
        fragment.viewModel.reloadData()
    }
}
