package unnamed

/** Phase of a save on the invoice language screen. */
enum class LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR,
}

/** State of the invoice language screen: the save phase and, after a failure, its message. */
data class LanguageUiState(
    val state: LoadState = LoadState.IDLE,
    val errorMessage: String = "",
)
