package unnamed

/**
 * 4P advantages popup, negative button: the popup is not shown again in this session.
 */
class GenericNegative(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkValidity.showAdvantages4p = false
    }
}
