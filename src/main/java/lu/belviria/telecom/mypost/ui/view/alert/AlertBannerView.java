/*
 * A banner that shows HTML in a WebView next to an icon and a close button, styled by alert type.
 * The constructor binds the three required children and starts as INFO without calling setType.
 * Later, setType swaps the background, the icon and the close button's visibility, setHtmlString
 * loads the markup, and setCloseCompletionHandler wires the close button. The model has no
 * default, so setModel must run before getModel is read.
 */
package lu.belviria.telecom.mypost.ui.view.alert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.model.dataModel.banners.AlertBannerModel;

import unnamed.AlertBannerViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AlertBannerView extends ConstraintLayout {
  public AlertBannerViewBinding binding;

  public String htmlString;

  /**
   * This stays null until setModel is called, and getModel throws rather than return null.
   */
  public AlertBannerModel model;

  public AlertBannerModel.Type type;
  public View.OnClickListener closeHandler;

  public AlertBannerView(Context context) {
    super(context);
    View inflate = LayoutInflater.from(getContext()).inflate(2131559984, this, false);
    addView(inflate);
    // i follows the ID of each lookup, so the exception names the missing child.
    int i = 2131361929;
    WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131361929);
    if (webView != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
      i = 2131362217;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131362217);
      if (imageButton != null) {
        i = 2131362730;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362730);
        if (imageView != null) {
          this.binding =
              new AlertBannerViewBinding(constraintLayout, webView, constraintLayout, imageButton, imageView, 1);
          // Colour 0 is fully transparent, so the container's background shows through behind the
          // web content.
          webView.setBackgroundColor(0);
          // Only the field is set here; the INFO styling in setType is applied only when setType
          // is called.
          this.type = AlertBannerModel.Type.INFO;
          return;
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final View.OnClickListener getCloseCompletionHandler() {
    return this.closeHandler;
  }

  public final String getHtmlString() {
    return this.htmlString;
  }

  public final AlertBannerModel getModel() {
    AlertBannerModel alertBannerModel = this.model;
    if (alertBannerModel != null) {
      return alertBannerModel;
    }
    // This is Kotlin's lateinit check, which throws UninitializedPropertyAccessException naming
    // "model"; the statement after it only ends the method.
    Intrinsics.throwUninitializedProperty("model");
    throw null;
  }

  public final AlertBannerModel.Type getType() {
    return this.type;
  }

  public final void setCloseCompletionHandler(View.OnClickListener value) {
    // The same listener is stored for getCloseCompletionHandler and set on the close button, and
    // passing null removes the click listener.
    this.closeHandler = value;
    ((ImageButton) this.binding.closeButton).setOnClickListener(value);
  }

  public final void setHtmlString(String value) {
    this.htmlString = value;
    // A null value is stored, but the WebView keeps showing its previous content.
    if (value != null) {
      ((WebView) this.binding.webView).loadDataWithBaseURL("", value, "text/html", "UTF-8", "");
    }
  }

  public final void setModel(AlertBannerModel alertBannerModel) {
    // Null is rejected with an exception, so getModel can never find a null set through here.
    Intrinsics.checkNotNullParameter(alertBannerModel, "<set-?>");
    this.model = alertBannerModel;
  }

  public final void setType(AlertBannerModel.Type value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.type = value;
    // INFO keeps the close button visible (0 is VISIBLE). WARNING and ERROR hide it with GONE (8)
    // and share one icon, so only their background differs.
    switch (value) {
      case INFO:
        this.binding.container.setBackgroundResource(2131099735);
        ((ImageButton) this.binding.closeButton).setVisibility(0);
        ((ImageView) this.binding.icon).setImageResource(2131231173);
        return;
      case WARNING:
        this.binding.container.setBackgroundResource(2131100865);
        ((ImageButton) this.binding.closeButton).setVisibility(8);
        ((ImageView) this.binding.icon).setImageResource(2131231097);
        return;
      case ERROR:
        this.binding.container.setBackgroundResource(2131100850);
        ((ImageButton) this.binding.closeButton).setVisibility(8);
        ((ImageView) this.binding.icon).setImageResource(2131231097);
        return;
      default:
        return;
    }
  }
}
