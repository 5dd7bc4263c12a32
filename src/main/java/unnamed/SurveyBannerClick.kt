package unnamed

import android.content.Intent
import lu.belviria.telecom.mypost.model.network.response.userclub.UserClubActiveSurvey
import lu.belviria.telecom.mypost.ui.activity.EndMmsActivity
import lu.belviria.telecom.mypost.util.MessageType

/**
 * Message banner of the home: a survey (ESPC) opens the user-club registration for that survey,
 * the end of MMS opens its information screen.
 */
class SurveyBannerClick(
    private val type: MessageType,
    private val fragment: HomePageFragment,
    private val message: UserClubActiveSurvey
) : () -> Unit {
    override fun invoke() {
        when (type) {
            MessageType.ESPC -> HomePageFragment.openUserClubRegister(fragment, message.id ?: "")
            MessageType.END_MMS -> fragment.context?.let { fragment.startActivity(Intent(it, EndMmsActivity::class.java)) }
            else -> {}
        }
    }
}
