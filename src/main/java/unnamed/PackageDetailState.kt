package unnamed

/** States of PackageDetailViewModel while the offer of the line is read. */
enum class PackageDetailState {
    LOADING,
    SUCCESS,
    ERROR
}
