/*
 * Fetches the terms-of-use HTML and PDF on IO coroutines, then reports to the bound view on the
 * main thread. The downloaded bytes are cached, so getPdfData returns them once downloadCGU has
 * finished.
 */
package lu.belviria.telecom.mypost.mvp.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lu.belviria.telecom.mypost.mvp.view.TermsOfUseView
import lu.belviria.telecom.mypost.service.data.CGUDataService
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService

class TermsOfUsePresenter( private val dataService: CGUDataService,
                           errorMessageDataService: ErrorMessageDataService) : Presenter<TermsOfUseView>(errorMessageDataService){

    /**
     * Null until a download completes; a failed download sets it back to null.
     */
    private var pdfData : ByteArray? = null

    fun setPdfData( data: ByteArray? ) {
        pdfData = data
    }

    fun loadHTMl() {
        view?.showLoading()
        // The scope is not tied to the view, so results may arrive after unbind; every view call
        // is null-safe.
        CoroutineScope(Dispatchers.IO).launch {
            val html = dataService.getHTML()
            withContext(Dispatchers.Main){
                // A null result shows nothing, but the loading indicator is still hidden.
                if(html!=null){
                    view?.displayHtml(html)
                }
                view?.hideLoading()
            }
        }
    }

    fun downloadCGU(){
        view?.showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            val data = dataService.downloadCGU()
            setPdfData( data )
            withContext(Dispatchers.Main){
                view?.hideLoading()
                // Success needs both bytes and a bound view; otherwise downloadFailed is sent.
                if( pdfData != null && view != null ) {
                    view!!.downloadSuccess()
                } else {
                    view?.downloadFailed()
                }
            }
        }

    }

    fun getPdfData() : ByteArray? = pdfData
}
