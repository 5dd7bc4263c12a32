package unnamed

/**
 * Survey popup, positive button: opens the user-club registration for the survey.
 */
class SurveyPositive(private val fragment: HomePageFragment, private val surveyId: String) : () -> Unit {
    override fun invoke() {
        HomePageFragment.openUserClubRegister(fragment, surveyId)
    }
}
