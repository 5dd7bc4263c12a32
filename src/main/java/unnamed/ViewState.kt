package unnamed

/** Phase reported by a view model to its screen. */
enum class ViewModelState {
    ON_LOADING,
    ON_ERROR,
    ON_SUCCESS,
}

/** One report of a view model: the phase, the data on success and the message on error. */
data class ViewState<T>(
    val state: ViewModelState,
    val data: T? = null,
    val message: String = "",
)
