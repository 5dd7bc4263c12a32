/*
 * Keeps a queue of pending log events and tries to send all of it with each new event. saveLog
 * holds a mutex while it reads the stored queue, clears the store, appends an event from
 * createNewEvent under the logEventRequests key and posts the whole queue. If posting throws, the
 * queue is written back so the next call retries it.
 */
package lu.belviria.telecom.mypost.service.data

import android.os.Build
import lu.belviria.telecom.mypost.service.dao.LoggerDaoService
import lu.belviria.telecom.mypost.service.network.LoggerApiService
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import kotlin.Pair as d83
import kotlinx.coroutines.sync.Mutex

class LoggerDataServiceImpl(
    private val daoService: LoggerDaoService,
    private val apiService: LoggerApiService) : LoggerDataService {

    private val mutex = Mutex()

    /**
     * Builds one event map. data is a JSON object string with the fixed fields first and params
     * after them in key iteration order, so params {"a" : "b"} makes data end with , "a" : "b"}.
     * The timestamp is in whole seconds, so 12345678 ms becomes 12345.
     */
    private fun createNewEvent(type: String?, actionId: String?, params: HashMap<String, String>?) : HashMap<String, String?>  = with(Build.VERSION.RELEASE) {
        hashMapOf(*arrayOf<d83<String, String?>>(d83("type", type),
            d83("data", (String.format("{\"Application\" : \"mobile\", \"Platform\" : \"Android\", \"AppVersion\" : \"%s\", \"OS\" : \"%s\"", "2.22.1", this).run {
                params?.let { it ->
                    return@run it.keys.fold(this) { acc, key: String ->
                        acc + ", \"" + escapeJson(key) + "\" : \"" + it[key]?.let { v -> escapeJson(v) } + "\""
                    }
                } ?: this
            } + "}" )),
            d83("actionId", actionId),
            d83("uuid", SharedPreferenceManager.getInstance().getLogEventUUID()),
            d83("timestamp", ((System.currentTimeMillis() / 1000).toString()))
        ))
    }

    override suspend fun saveLog(type: String, actionId: String, params: HashMap<String, String>?) {

        mutex.lock(null)
        try {
        // With nothing stored, a queue holding an empty list is created so the new event is still
        // sent.
        val events = daoService.fetchEvents() ?: hashMapOf(*arrayOf(d83<String, List<HashMap<String, String>>>(REQ_KEY, ArrayList())))
        daoService.deleteEvents()
        (events[REQ_KEY] as MutableList<HashMap<String, String?>>?)?.add(createNewEvent(type, actionId, params))
        // Pending events are sent together and stored again when sending fails
        try {
            apiService.logEvents(events)
        } catch (ex: Exception) {
            daoService.saveEvents(events)
        }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Backslashes are escaped first so that the backslashes added before quotes are not escaped
     * again; a"b becomes a\"b.
     */
    private fun escapeJson(s: String): String = s.replace("\\", "\\\\").replace("\"", "\\\"")

    companion object {
        private const val REQ_KEY = "logEventRequests"
    }
}
