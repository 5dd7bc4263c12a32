package unnamed

import java.util.concurrent.TimeUnit
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel

/**
 * Days before its expiration date during which a balance counts as expiring soon.
 */
const val EXPIRING_SOON_DAYS = 7L

/**
 * True when the balance has an expiration date that is still ahead, and at most
 * EXPIRING_SOON_DAYS away; the home then shows that date.
 */
val ConsumptionBalanceDetailModel.isExpiringSoon: Boolean
    get() {
        val left = (expirationDate ?: return false).time - System.currentTimeMillis()
        return left >= 0 && left <= TimeUnit.DAYS.toMillis(EXPIRING_SOON_DAYS)
    }
