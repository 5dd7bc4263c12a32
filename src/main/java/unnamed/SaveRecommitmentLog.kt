/*
 * Stores a log entry tagged "RECOMMITMENT", with the recommitment id and contract info, through
 * the application's logger data service.
 */
package unnamed

import lu.belviria.telecom.mypost.MyPostApplication

suspend fun saveRecommitmentLog(
    application: MyPostApplication,
    recommitmentId: String,
    contractInfo: HashMap<String, String>,
) {
    application.loggerDataService.saveLog("RECOMMITMENT", recommitmentId, contractInfo)
}
