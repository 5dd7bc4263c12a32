package unnamed

/**
 * The popups the home has to show after a load, read by HomePageFragment when it receives
 * Initialized. flags gives the starting values, one bit each: 1 force update, 2 account changed,
 * 4 notifications, 8 advantages (4P).
 */
class HomePopupState(flags: Int) {
    var showForceUpdate = flags and 1 != 0
    var showAccountChanged = flags and 2 != 0
    var showNotifications = flags and 4 != 0
    var showAdvantages4p = flags and 8 != 0

    /** Renewal notices; no load raises them, so they stay false unless set. */
    var priorPopup = false
    var priorNotice = false
    var laterPopup = false
    var laterNotice = false
    var finalNotice = false

    val appUpdate: Boolean
        get() = showForceUpdate

    val accountValidity: Boolean
        get() = showAccountChanged

    val notificationPopup: Boolean
        get() = showNotifications

    /** The 4P advantages popup is the generic dialog of the home. */
    val genericDialog: Boolean
        get() = showAdvantages4p

    val hasPopup: Boolean
        get() = showForceUpdate || showAccountChanged || showNotifications || showAdvantages4p ||
            priorPopup || priorNotice || laterPopup || laterNotice || finalNotice
}
