package unnamed

import java.util.TimerTask
import lu.belviria.telecom.mypost.model.dataModel.banners.AlertBannerModel

/**
 * Shows an alert banner at its start time. The timer runs on its own thread, so the banner is
 * added on the main thread.
 */
class AlertBannerTask(
    private val fragment: HomePageFragment,
    private val banner: AlertBannerModel
) : TimerTask() {
    override fun run() {
        fragment.view?.post { if (fragment.isAdded) fragment.showAlertBanner(banner) }
    }
}
