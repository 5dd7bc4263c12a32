package unnamed

/**
 * Observe l'état du ViewModel du profil
 */
internal class ProfileSetupCollector(
    private val fragment: ProfileManagementFragment,
) {

    /**
     * Suspends for as long as stateFlow is collected, passing each state on.
     */
    suspend fun collectState() {
        fragment.viewModel.state.collect(ProfileStateCollector(fragment))
    }
}
