package unnamed

/**
 * End-of-MMS popup, negative button: no further popup in this load.
 */
class MmsNegative(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestLimit = 0
    }
}
