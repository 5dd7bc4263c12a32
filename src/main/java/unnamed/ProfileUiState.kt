package unnamed

/**
 * States of ProfileManagementViewModel.state, which ProfileStateCollector turns into calls on the
 * profile screen. NONE is the state before the first load.
 */
enum class ProfileUiState {
    NONE,
    LOADING,
    ERROR,

    /** Consumption, option categories and eligibility were (re)loaded: the list is rebuilt. */
    DEFAULT,

    /** Only the renewal eligibility of the line was read again. */
    RECOMMITMENT_CHANGED
}
