/*
 * Shows the consent web page for the user's selected line. On view creation it asks the view model
 * for the page link, passing the stored selected number and the current language. It then listens
 * on the view model's events: a String is loaded into the WebView, and a NetworkException hides
 * the spinner and shows the error banner with the exception's message or a general error text. The
 * spinner stays visible until the WebView reports a finished page or an error arrives. The view
 * references are set in onCreateView and released in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.LanguageUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * The communications consent page (GDPS answers) of the selected line: its address comes from
 * the API (GdprViewModel.loadConsentLink) in the app language, and the page is shown in a WebView.
 * A failure shows the error banner.
 */
class GdprWebViewFragment : GdprConsentFragment() {
    private var webView: WebView? = null
    private var loadingView: ProgressBar? = null
    private var errorText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gdpr_web_view, container, false)
        webView = view.findViewById(R.id.gdpr_web_view)
        loadingView = view.findViewById(R.id.gdpr_web_view_loading)
        errorText = view.findViewById(R.id.gdpr_web_view_error)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        // onPageFinished also fires for later pages the user opens; hiding an already hidden
        // spinner there changes nothing.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadingView?.visibility = View.GONE
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks must not reach the screen below this one.
        view.isClickable = true
        viewLifecycleOwner.lifecycleScope.launch {
            // Events that are neither a String nor a NetworkException match no branch and are
            // ignored.
            viewModel.events.collect { event ->
                when (event) {
                    is String -> webView?.loadUrl(event)
                    is NetworkException -> {
                        loadingView?.visibility = View.GONE
                        ViewUtil.displayErrorBanner(errorText, event.errorMessage, getString(R.string.error_general))
                    }
                }
            }
        }
        loadingView?.visibility = View.VISIBLE
        // Runs on every view creation, so a recreated view requests the link again.
        viewModel.loadConsentLink(SharedPreferenceManager.getInstance().userSelectedMsisdn, LanguageUtil.getLanguage())
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the references are dropped, so its resources go with the
        // view.
        webView?.destroy()
        webView = null
        loadingView = null
        errorText = null
        super.onDestroyView()
    }
}
