/*
 * Wires the app's services at startup and uses activity lifecycle callbacks to keep users out
 * while the app is in maintenance. onCreate builds the component, takes the logger and alert
 * services from it, injects SessionService and initialises helpers. Most activities run
 * testAppStatus when they resume. It asks alertDataService on an IO thread whether access is
 * allowed. On the main thread it then either sends the user to MaintenanceActivity or schedules a
 * recheck one hour later, through one shared timer field. The save*Event methods write log entries
 * in the background, each under a fixed category tag.
 */
package lu.belviria.telecom.mypost

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.facebook.stetho.Stetho
import com.google.android.gms.common.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import dagger.hilt.android.HiltAndroidApp
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.service.SessionService_MembersInjector
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil
import lu.belviria.telecom.mypost.service.data.AlertBannerDataService
import lu.belviria.telecom.mypost.service.data.LoggerDataService
import lu.belviria.telecom.mypost.service.network.util.LruBitmapCache
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity
import lu.belviria.telecom.mypost.ui.activity.MaintenanceActivity
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeActivity
import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity
import lu.belviria.telecom.mypost.util.LanguageUtil
import lu.belviria.telecom.mypost.util.NotificationUtil
import lu.belviria.telecom.mypost.util.RemoteConfigValues
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import unnamed.ActivityFragmentCallbacks
import unnamed.AppComponent
import unnamed.ModuleInstance
import com.mikepenz.fastadapter.select.SelectExtensionFactory
import com.google.android.gms.common.GoogleApiAvailability
import com.mikepenz.fastadapter.extensions.ExtensionsFactories
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import unnamed.ViewFinder
import org.greenrobot.eventbus.EventBus

@HiltAndroidApp
class MyPostApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException, as for
     * any lateinit property.
     */
    lateinit var loggerDataService: LoggerDataService

    lateinit var alertDataService: AlertBannerDataService

    /**
     * Holds the one pending hourly recheck. testAppStatus cancels it before replacing it, and
     * those steps run on the main thread, so at most one recheck stays scheduled.
     */
    private var timer : Timer? = null

    /**
     * Keyed by activity so that the exact listener instance can be removed later. Entries are
     * replaced on each resume and dropped when the activity is destroyed.
     */
    private val backStackListeners = HashMap<Activity, ActivityFragmentCallbacks>()

    var sessionTracker: RequestQueue? = null

    var appComponent: AppComponent?= null


    /**
     * Every save*Event method starts its own coroutine on Dispatchers.IO and returns at once. The
     * caller gets no result and does not wait for the write.
     */
    fun saveConsoEvent(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("CONSO",msg,null)
        }
    }

    fun saveGdprEvent(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("GDPR",msg,null)
        }
    }

    fun saveIdentityDocumentEvent(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("IDENTITY_DOCUMENT",msg,null)
        }
    }

    fun saveInvoiceEvent(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("INVOICE",msg,null)
        }
    }

    /**
     * Unlike savePreReservationEvent, extra may be null here and is passed through as it is.
     */
    fun saveOptionEvent(msg: String, extra: HashMap<String,String>?) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("OPTION",msg,extra)
        }
    }

    fun savePreReservationEvent(actionId: String, extra: HashMap<String,String>) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("PRERESERVATION",actionId,extra)
        }
    }

    /**
     * Despite the general name, entries are logged under the RECOMMITMENT tag.
     */
    fun saveEvent(msg: String, extra: HashMap<String,String>?) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("RECOMMITMENT",msg,extra)
        }
    }

    fun saveSepaEvent(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            loggerDataService.saveLog("SEPA",msg,null)
        }
    }

    fun testAppStatus(activity: Activity) {
        // Cancelled first so that an old timer cannot fire a second check while this one is still
        // waiting on the network or database.
        timer?.cancel()

        CoroutineScope(Dispatchers.IO).launch {
            val canAccess = alertDataService.canAccessApp()
            // Starting activities and touching the timer happen on the main thread, so concurrent
            // checks are handled one after another here.
            withContext(Dispatchers.Main) {
            if (canAccess) {
                if (activity is MaintenanceActivity) {
                    // The Application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from it.
                    val intent = Intent(this@MyPostApplication, SplashScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    activity.finish()
                }

                // The recheck fires at now plus 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
                val date = Date()
                // Cancelled again because another check may have scheduled a timer while this one
                // was waiting on canAccessApp.
                timer?.cancel()
                val newTimer = Timer()
                timer = newTimer
                newTimer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // This runs on the timer's own thread. The field is cleared on the main
                            // thread, only if it still holds this timer, which has already fired.
                            Handler(Looper.getMainLooper()).post {
                                if (timer === newTimer) timer = null
                                testAppStatus(activity)
                            }
                        }
                    },
                    Date(date.time + 60 * 60 * 1000)
                )
            } else {
                // No timer is scheduled here. Later checks come from MaintenanceActivity's own
                // resumes, since it is not excluded in onActivityResumed.
                if (activity !is MaintenanceActivity) {
                    val intent = Intent(this@MyPostApplication, MaintenanceActivity::class.java)
                    // CLEAR_TASK removes the existing back stack, so Back cannot return to the
                    // blocked screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Removing the entry also keeps the map from holding a destroyed activity.
        val listener = backStackListeners.remove(activity)
        if (listener != null && activity is FragmentActivity) {
            activity.supportFragmentManager.removeOnBackStackChangedListener(listener)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Check if app is in maintenance before each activity is on resume
     */
    override fun onActivityResumed(activity: Activity) {
        // These three screens skip both the maintenance check and the back stack listener.
        if (activity is SmsChallengeActivity || activity is ConnectionActivity || activity is SplashScreenActivity) return
        testAppStatus(activity)
        if (activity is FragmentActivity) {
            // Any earlier listener for this activity is detached first, so repeated resumes do not
            // stack duplicate listeners on the same FragmentManager.
            backStackListeners.remove(activity)?.let { activity.supportFragmentManager.removeOnBackStackChangedListener(it) }
            val listener = ActivityFragmentCallbacks(this,activity)
            backStackListeners[activity] = listener
            activity.supportFragmentManager.addOnBackStackChangedListener(listener)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Must come before every getInstance call below, which reads from it.
        SharedPreferenceManager.init(this)

        // When a master number is stored, it becomes the selected number at each launch.
        if (SharedPreferenceManager.getInstance().masterUserMsisdn != "") {
            SharedPreferenceManager.getInstance().userSelectedMsisdn =
                SharedPreferenceManager.getInstance().masterUserMsisdn
        }
        LanguageUtil.setLocale(this)

        val list = listOf<Int>(ConnectionResult.SERVICE_DISABLED, ConnectionResult.SERVICE_MISSING, ConnectionResult.SERVICE_INVALID)

        // Google services count as available unless the result is one of the three codes in list.
        // For example, SERVICE_VERSION_UPDATE_REQUIRED still counts as available.
        var isGoogleApiAvailable = !list.contains(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE))
        var isHmsAvailable = list.contains(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this))

        ViewFinder.googleServicesMissing = !isGoogleApiAvailable
        // The instance getter reads this property, so calling it before this line throws.
        sharedInstance = this


        Stetho.initializeWithDefaults(this);

        // Install the default event bus instance
        val eventBusBuilder = EventBus.builder()
        eventBusBuilder.logSubscriberExceptions(true)
        eventBusBuilder.logNoSubscriberMessages(false)
        eventBusBuilder.sendSubscriberExceptionEvent(false)
        // The check and the assignment share one class lock. A second install throws
        // EventBusException instead of replacing the instance.
        eventBusBuilder.installDefaultEventBus()

        val moduleInstance = ModuleInstance()
        appComponent = AppComponent(moduleInstance)
        // Both services must be set before any activity resumes, because onActivityResumed calls
        // testAppStatus, which uses alertDataService.
        loggerDataService = appComponent!!.loggerDataService.get()
        alertDataService = appComponent!!.alertBannerDataService.get()

        DatabaseUtil.init(this)

        appComponent?.let { component ->
            val sessionService = SessionService.getInstance()
            // Injection runs before SessionService.init, so both services are in place when init
            // runs.
            SessionService_MembersInjector.injectPushDataService(sessionService, component.pushDataService.get())
            SessionService_MembersInjector.injectAccountDataService(sessionService, component.accountDataService.get())
        }
        SessionService.init()

        sessionTracker = Volley.newRequestQueue(this)
        // 8 MB bitmap cache
        var cache = LruBitmapCache(8388608)
        HashMap<String, Any>()
        HashMap<String, Any>()
        Handler(Looper.getMainLooper())
        NotificationUtil.init(this)
        AnalyticsService.init(this)
        RemoteConfigValues.shared.fetchCloudValues()
        // A fresh UUID is stored at each process start and tags this run's logged events.
        SharedPreferenceManager.getInstance().logEventUUID = UUID.randomUUID().toString()

        ExtensionsFactories.register(SelectExtensionFactory())
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated environments, so on devices a pending timer
        // is not cancelled here.
        timer?.cancel()
        super.onTerminate()
    }

    companion object {

        /**
         * Assigned in onCreate. It stays unset until the Application object has been created.
         */
        lateinit var sharedInstance: MyPostApplication

        @JvmStatic
        val instance: MyPostApplication
            get() = sharedInstance
    }
}
