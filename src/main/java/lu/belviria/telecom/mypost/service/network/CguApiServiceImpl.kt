/*
 * Downloads the CGU PDF from the URL that URLBuilder gives and returns its whole body as a byte
 * array.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.network.URLBuilder
import lu.belviria.telecom.mypost.service.network.retrofit.CguService

class CguApiServiceImpl(
    private val cguService: CguService
) : CguApiService {
    override suspend fun downloadCgu(): ByteArray {
        return cguService.downloadCgu(URLBuilder.INSTANCE.getCGUPdfUrl()).bytes()
    }
}
