/*
 * Loads the advantages of every billing account under the master user account stored in shared
 * preferences, links each advantage to its subscriber, and publishes each outcome through one
 * state flow. showMessage sets loading, fetches advantages per account concurrently, sorts them by
 * role then alias, and emits either the accounts or a network error. updateOption changes an
 * option, waits, then calls showMessage to reload with a confirmation string id.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.data.AccountDataService
import lu.belviria.telecom.mypost.service.data.AdvantagesDataService
import lu.belviria.telecom.mypost.service.data.OptionDataService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class AdvantagesViewModel(
    private val dataService: AdvantagesDataService,
    private val optionDataService: OptionDataService,
    private val accountDataService: AccountDataService,
) : ViewModel() {
    private val _uiState = MutableStateFlow(AdvantagesUiState())
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Equal non-null roles fall back to a case-insensitive alias comparison, with a null alias
     * treated as empty.
     */
    private inner class RoleAliasComparator : Comparator<AdvantagesModel> {
        override fun compare(left: AdvantagesModel?, right: AdvantagesModel?): Int {
            if (left?.role != null && left.role == right?.role) return (left.alias ?: "").compareTo(right?.alias ?: "", ignoreCase = true)

            // Right rank minus left rank gives descending order: left ADMIN (3) against right USER
            // (1) yields -2, so the admin sorts first. Two null roles, or USER against null,
            // compare as equal without checking aliases.
            return getRoleRank(right?.role) - getRoleRank(left?.role)
        }

        private fun getRoleRank(role: AccountModel.Roles?) = when (role) {
            AccountModel.Roles.SUPER_ADMIN -> 4
            AccountModel.Roles.ADMIN -> 3
            AccountModel.Roles.POWER_USER -> 2
            AccountModel.Roles.USER, null -> 1
        }
    }

    fun showMessage(messageId: Int?) {
        viewModelScope.launch {
            _uiState.update { AdvantagesUiState.toLoading(it) }
            // A failed async fetch does not cancel this scope; its NetworkException surfaces from
            // awaitAll and reaches the catch below.
            supervisorScope {
              try {
                val masterUserAccountId = SharedPreferenceManager.getInstance().masterUserAccountId
                val billingAccounts = dataService.fetchBillingAccounts(masterUserAccountId)
                (billingAccounts.indices).map { i ->
                  async {
                    // Each async writes only its own account's list, which is sorted in place
                    // before assignment.
                    val accountAdvantages = dataService.fetchAdvantages(billingAccounts[i].accountId)
                    accountAdvantages.sortWith(RoleAliasComparator())
                    billingAccounts[i].advantagesList = accountAdvantages
                  }
                }.awaitAll()
                val subscribers = accountDataService.fetchSubscribers()
                val advantages = mutableListOf<AdvantagesModel>()
                billingAccounts.forEach { advantages.addAll(it.advantagesList)}
                // Links each advantage to the first subscriber with the same msisdn, or to null if
                // none matches. These are the objects held by billingAccounts, so the emitted data
                // carries the links.
                advantages.forEach { advantage ->
                   advantage.subscriberModel = subscribers.firstOrNull { it.msisdn == advantage.msisdn }
                }
                _uiState.update { AdvantagesUiState(state = 3, data = billingAccounts, messageId = messageId) }
              } catch (networkException: NetworkException) {
                _uiState.update { AdvantagesUiState(state = 2, errorMessage = networkException.errorMessage) }
              }
            }
        }
    }

    fun updateOption(advantages: AdvantagesModel, activate: Boolean) {
        AnalyticsService.getInstance().sendEvent(
            "option",
            if (activate) "option_activation_list" else "option_deactivation",
            advantages.vasCode)

        // Loading is set synchronously, before the coroutine starts.
        _uiState.update { AdvantagesUiState.toLoading(it) }
        viewModelScope.launch {
            try {
                optionDataService.addOrRemoveAdvantageOption(advantages, activate)
                // The reload starts only 8,000 ms after the option call returns, and passes the
                // string id chosen from activate.
                delay(8_000)
                val messageId = if (activate) R.string.option_ok_message else R.string.suspension_ok_message
                showMessage(messageId)
            } catch (networkException: NetworkException) {
                _uiState.update { AdvantagesUiState(state = 2, errorMessage = networkException.errorMessage) }
            }
        }
    }
}
