package unnamed

/** State of the detailed-bill screen: the save phase and, after a failure, its message. */
data class InvoiceErrorState(
    val state: LoadState = LoadState.IDLE,
    val errorMessage: String = "",
)
