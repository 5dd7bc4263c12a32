package unnamed

/**
 * What the options tab shows: the loader, the loaded options (read from OptionsViewModel), or the
 * error.
 */
enum class OptionsState {
    LOADING,
    SUCCESS,
    ERROR
}
