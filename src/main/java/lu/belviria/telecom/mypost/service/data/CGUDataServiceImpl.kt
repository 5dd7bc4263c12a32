/*
 * Supplies the terms of use either as bytes downloaded through the API service or as HTML read
 * from a language-specific asset file. Both paths return null on failure instead of throwing.
 */
package lu.belviria.telecom.mypost.service.data

import java.io.InputStream
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.network.CguApiService
import lu.belviria.telecom.mypost.util.LanguageUtil
import java.lang.Exception as ApiCallException

class CGUDataServiceImpl(private val apiService: CguApiService) : AbstractDataServiceImpl(), CGUDataService {

    private fun <T> readLocalFile(fileAssetsName: String): String? {

        val context = MyPostApplication.sharedInstance

        try {
            val ins: InputStream = context.assets.open(fileAssetsName)

            // The buffer is sized from available() and filled by a single read; if read returns
            // -1, the method falls through to the null return.
            var size = ins.available()

            // Read the entire asset into a local byte buffer.
            val buffer = ByteArray(size)
            size = ins.read(buffer)
            ins.close()

            // Convert the buffer into a string.
            if (size != -1) {
                return String(buffer)
            }
        } catch (e: Throwable) {
        }

        return null
    }

    override suspend fun downloadCGU(): ByteArray? {
        return try {
            apiService.downloadCgu()
        } catch (e: ApiCallException) {
            null
        }
    }

    override suspend fun getHTML(): String? {
        // If getLanguage() returns fr, for example, the asset read is cgu_fr.html.
        val cguFileName = "cgu_${LanguageUtil.getLanguage()}.html"

        return readLocalFile<Any?>(cguFileName)
    }
}
