package unnamed

/**
 * Survey popup, negative button: the survey stays offered (banner) for a later answer; the popup
 * budget of this load is used up.
 */
class SurveyNegative(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestLimit = 0
    }
}
