/*
 * Collects the update-card-id state: ordinal 0 shows a success result, 1 a failure result and 2
 * runs onUpdateCardId.
 */
package unnamed

private suspend fun HomePageFragment.showUpdateCardIdPopup() {
    homePageViewModel.updateCardIdState.collect {
        when (it.ordinal) {
            0 -> showUpdateCardIdResult(true)
            1 -> showUpdateCardIdResult(false)
            2 -> callbacks().onUpdateCardId.invoke()
            else -> Unit
        }
    }
}
