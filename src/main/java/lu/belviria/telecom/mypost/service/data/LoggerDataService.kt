/*
 * Declares a suspending log sink taking a level, a message and optional string keys.
 */
package lu.belviria.telecom.mypost.service.data

import java.util.HashMap

interface LoggerDataService {
    suspend fun saveLog(lvl:String, msg: String, customKeys: HashMap<String,String>? = null)
}
