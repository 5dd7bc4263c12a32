package lu.belviria.telecom.mypost.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.SessionService

/**
 * The Glance widget of MyAppWidgetReceiver: a ring gauge per balance of the selected line, from
 * the line's consumption as the server answers it. Without a session it composes nothing (the
 * logged-out content is not part of this tree).
 */
class ConsumptionGlanceWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val session = SessionService.getInstance()
        val balances = if (session.canAutoLogin()) {
            MyPostApplication.instance.appComponent!!.consumptionRepository.get()
                .fetchConsumption(session.subscriberAccount.msisdn).balancesToDisplay
        } else {
            emptyList()
        }
        // The content is handed over in its compiled form (ConsumptionWidgetContent); providing it
        // suspends until the session ends.
        suspendCoroutineUninterceptedOrReturn<Unit> { ConsumptionWidgetContent.provide(this, balances, it) }
    }
}
