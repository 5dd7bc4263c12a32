/*
 * Shows a URL in a JavaScript-enabled WebView that fills its host screen. The caller sets url, and
 * the view loads it in onViewCreated through a WebView client built with this fragment. When
 * hosted by the home activity the header is hidden first, and a static helper extracts a Base64
 * value from a URL's q parameter.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.net.URL;

public class WebViewFragment extends BaseHiltFragment {
    public static final int MODE_NONE = 0;

    /**
     * Must be set before onViewCreated, which loads it.
     */
    public String url;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public RootBinding binding;

    public PageDoneCallback listener;

    public interface PageDoneCallback {
        void onDone();
    }

    // Decodes the Base64 payload that follows "q=" in the query of the given URL, or returns "".
    public static String decodeQuery(WebViewFragment webViewFragment, String str) {
        try {
            URL url = new URL(str);
            String query = url.getQuery();
            // A URL without a query makes getQuery return null; the resulting exception is caught
            // and "" is returned.
            if (query.contains("q=")) {
                // For the query "a=1&q=aGk=&b=2", start is 3 + 3 = 6, end is 10, and "aGk="
                // decodes to "hi".
                int start = query.startsWith("q=") ? 2 : query.indexOf("&q=") + 3;
                int end = query.indexOf('&', start);
                // A negative end means q is the last parameter, so the value runs to the end of
                // the query.
                return new String(Base64.decode(query.substring(start, end < 0 ? query.length() : end), 0));
            }
        } catch (Exception unused) {
        }
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558857, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363740);
        // The layout must contain the WebView; if it does not, the error names the missing
        // resource.
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(2131363740);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new RootBinding(frameLayout, webView, 0);
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view from being held by the fragment.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The header is hidden before the page starts loading.
        setUpView();
        ((WebView) this.binding.contentView).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.binding.contentView).setWebViewClient(new QueryWebViewClient(this));
        ((WebView) this.binding.contentView).loadUrl(this.url);
    }

    /** The page fills the screen of the home activity: its header is hidden while it shows. */
    public void setUpView() {
        // Under any other host activity the header is left as it is.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideHeader();
        }
    }
}
