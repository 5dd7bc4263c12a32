/*
 * Shows a payment page in a WebView. onCreate binds the layout and the presenter, reads
 * PAYMENT_URL_EXTRA and asks the presenter to open the order URL. The view callback openOrderUrl
 * clears the WebView cache and all cookies. Only once cookie removal finishes does it install
 * OptionOrderWebViewClient, enable JavaScript, load the URL and show the loading indicator. The
 * back button closes the screen, leaving RESULT_CANCELED as the result unless something sets
 * another.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.mvp.presenter.OptionOrderWebPresenter;
import lu.belviria.telecom.mypost.mvp.view.OptionOrderWebView;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.BaseOrderWebActivity;
import unnamed.ErrorViewProvider;
import unnamed.OptionOrderWebBinding;
import androidx.viewbinding.ViewBindings;

public class OptionOrderWebActivity extends BaseOrderWebActivity implements OptionOrderWebView, ErrorViewProvider {

  /**
   * An alias for RESULT_CANCELED, used as the default result of this screen.
   */
  public static final int RESULT_NONE = RESULT_CANCELED;

  /**
   * Read from PAYMENT_URL_EXTRA; the URL loaded inside openOrderUrl's cookie callback. It is null
   * when the extra is absent.
   */
  public String paymentUrl;

  @Inject
  public OptionOrderWebPresenter orderWebPresenter;

  public OptionOrderWebBinding binding;

  //<editor-fold desc="Lifecycle">
  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
    View view = getLayoutInflater().inflate(2131558447, null, false);

    // Binds the layout's views, failing on the first missing one
    int id;
    // The same binding pattern as the order summary: id is set before each lookup so a break
    // reports the missing view by name.
    missingId:
    {
      id = 2131361958;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      id = 2131361984;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }
      // The root ConstraintLayout is passed twice to the binding constructor.
      ConstraintLayout root = (ConstraintLayout) view;
      id = 2131362447;
      TextView errorView = (TextView) ViewBindings.findChildViewById(view, id);
      if (errorView == null) {
        break missingId;
      }
      id = 2131362893;
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = butterknife.R.id.title;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363639;
      if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363646;
      if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363740;
      WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
      if (webView == null) {
        break missingId;
      }

      binding = new OptionOrderWebBinding(root, loadingAnimation, backButton, root, errorView, loadingLayout, webView);
      setContentView(root);
      orderWebPresenter.bind(this);

      final Intent intent = getIntent();
      // fetchData runs first, because the page loaded by openOrderUrl's callback comes from the
      // paymentUrl field.
      if (intent != null) {
        fetchData(intent);
        orderWebPresenter.openOrderUrl(paymentUrl);
      }

      // Closes without touching the result, so the caller gets whatever result was last set.
      binding.backButton.setOnClickListener(v -> finish());

      setResult(RESULT_NONE);
      return;
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  //</editor-fold>

  @Override
  public final void setContentDescriptions() {
  }

  private void fetchData(final Intent intent) {
    paymentUrl = intent.getStringExtra("PAYMENT_URL_EXTRA");
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public final void openOrderUrl(final String paymentUrl) {
    // true also deletes the WebView's cached files on disk, not just the in-memory cache.
    binding.webView.clearCache(true);

    // removeAllCookies is asynchronous, and the lambda receives whether any cookies were removed.
    // All loading steps sit inside the callback, so the page is requested only after the cookies
    // are gone.
    CookieManager.getInstance().removeAllCookies(aBoolean -> {
      // The client gets the activity through an OptionOrderWebActivityRef wrapper rather than the
      // activity directly.
      binding.webView.setWebViewClient(new OptionOrderWebViewClient(new OptionOrderWebActivityRef(OptionOrderWebActivity.this)));
          binding.webView.getSettings().setJavaScriptEnabled(true);
          binding.webView.loadUrl(OptionOrderWebActivity.this.paymentUrl);
          // The indicator appears only once the load has been issued, not while cookies are being
          // cleared.
          showLoadingIndicator();
        });
  }

  @Override
  public final TextView getErrorView() {
    return binding.errorView;
  }

  @Override
  public final void showLoadingIndicator() {
    // Shows the loading layout and the animation together and starts playing it.
    binding.loadingLayout.setVisibility(View.VISIBLE);
    binding.loadingAnimation.setVisibility(View.VISIBLE);
    binding.loadingAnimation.playAnimation();
  }

  @Override
  public final void hideLoadingIndicator() {
    // Hides both views and cancels the animation, so it stops running once hidden.
    binding.loadingLayout.setVisibility(View.GONE);
    binding.loadingAnimation.setVisibility(View.GONE);
    binding.loadingAnimation.cancelAnimation();
  }

  @Override
  public final void onErrorOccurred() {
    // Shows a snackbar on the root layout with fixed text and colour resources.
    ViewUtil.showSnackBar(
        this,
        binding.rootLayout,
        2131951975,
        2131100818,
        null
    );
  }

  @Override
  public final void onGeneralErrorOccurred() {
    // General errors use a blocking info dialog instead of a snackbar.
    ViewUtil.showBasicInfoDialog(this, 2131951744);
  }

}
