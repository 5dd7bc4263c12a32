/*
 * Shows a summary of one option order and starts its payment. onCreate binds the layout, reads an
 * OptionDetailModel from the intent, and fills in the title, price and the excl-tax, incl-tax and
 * VAT totals. It then lists three card types in a three-column grid. Confirm passes the option and
 * the selected card type to the injected presenter. The view callback confirmOrder(String) opens
 * the web payment screen through webOrderLauncher, guarded by orderSubmitted so it happens at most
 * once. The presenter is bound in onCreate and unbound in onDestroy.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.mvp.presenter.OptionOrderPresenter;
import lu.belviria.telecom.mypost.mvp.view.OptionOrderView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.BaseOrderResumeActivity;
import unnamed.CardItem;
import unnamed.SelectionHandler;
import unnamed.ErrorViewProvider;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import unnamed.OptionOrderResumeBinding;
import unnamed.OrderResumeResultHandler;
import androidx.core.content.res.ResourcesCompat;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.viewbinding.ViewBindings;

public class OptionOrderResumeActivity extends BaseOrderResumeActivity implements OptionOrderView, ErrorViewProvider {

  /**
   * An alias for RESULT_CANCELED, set as the default result so the caller sees a cancel unless
   * something later replaces it.
   */
  public static final int RESULT_NONE = RESULT_CANCELED;

  @Inject
  public OptionOrderPresenter orderPresenter;

  /**
   * Holds the three card-type items. It is created in onCreate, so it is null before then.
   */
  public FastItemAdapter<CardItem> cardAdapter;

  /**
   * Starts as "NONE". The confirm listener sends whatever value this holds, as long as it is not
   * null.
   */
  public String selectedCardType = "NONE";
  /**
   * Once true, confirmOrder(String) ignores any payment URL. It is set on the first launch of the
   * web screen and whenever the user leaves by the back button or back press.
   */
  public boolean orderSubmitted = false;
  public OptionDetailModel optionDetail;
  /**
   * Result of the web payment screen, delivered to the OrderResumeResultHandler built in the
   * constructor.
   */
  public ActivityResultLauncher<Intent> webOrderLauncher;
  public OptionOrderResumeBinding binding;

  /**
   * AndroidX needs registerForActivityResult called before the activity reaches the STARTED state.
   * Calling it in the constructor meets that rule whatever path onCreate takes.
   */
  public OptionOrderResumeActivity() {
    webOrderLauncher = registerForActivityResult(
        new StartActivityForResult(), new OrderResumeResultHandler(this));
  }

  //<editor-fold desc="Lifecycle">
  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
    View view = getLayoutInflater().inflate(2131558446, null, false);

    // Binds the layout's views, failing on the first missing one
    int id;
    // Each check assigns id before its lookup. So when a lookup returns null and breaks out, id
    // still names the missing view, and the code after the block reports it. Views that are only
    // null-checked are not stored in the binding, but the layout must still contain them. Falling
    // through to the end builds the binding and returns, so the throw is skipped.
    missingId:
    {
      id = 2131361943;
      TextView totalExclTaxValue = (TextView) ViewBindings.findChildViewById(view, id);
      if (totalExclTaxValue == null) {
        break missingId;
      }
      id = 2131361944;
      TextView totalExclTaxLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (totalExclTaxLabel == null) {
        break missingId;
      }
      id = 2131361945;
      TextView totalInclTaxValue = (TextView) ViewBindings.findChildViewById(view, id);
      if (totalInclTaxValue == null) {
        break missingId;
      }
      id = 2131361946;
      TextView totalInclTaxLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (totalInclTaxLabel == null) {
        break missingId;
      }
      id = 2131361948;
      TextView vatValue = (TextView) ViewBindings.findChildViewById(view, id);
      if (vatValue == null) {
        break missingId;
      }
      id = 2131361949;
      TextView vatLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (vatLabel == null) {
        break missingId;
      }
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
      id = 2131362068;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131362071;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      // The inflated view itself is the root ConstraintLayout, and it is passed twice to the
      // binding constructor.
      ConstraintLayout root = (ConstraintLayout) view;
      id = 2131362448;
      TextView noConnexionErrorView = (TextView) ViewBindings.findChildViewById(view, id);
      if (noConnexionErrorView == null) {
        break missingId;
      }
      id = 2131362447;
      TextView errorView = (TextView) ViewBindings.findChildViewById(view, id);
      if (errorView == null) {
        break missingId;
      }
      id = 2131362878;
      if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131362893;
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = 2131362971;
      if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363119;
      TextView optionDescription = (TextView) ViewBindings.findChildViewById(view, id);
      if (optionDescription == null) {
        break missingId;
      }
      id = 2131363120;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363133;
      TextView optionPrice = (TextView) ViewBindings.findChildViewById(view, id);
      if (optionPrice == null) {
        break missingId;
      }
      id = 2131363137;
      TextView optionTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (optionTitle == null) {
        break missingId;
      }
      id = 2131363155;
      TextView cardSelectionLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (cardSelectionLabel == null) {
        break missingId;
      }
      id = 2131363198;
      RecyclerView cardList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (cardList == null) {
        break missingId;
      }
      id = 2131363200;
      Button confirmButton = (Button) ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = 2131363252;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = com.daasuu.ei.R.id.scrollView;
      if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363427;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363428;
      if (ViewBindings.findChildViewById(view, id) == null) {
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
      id = 2131363664;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131363726;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      binding = new OptionOrderResumeBinding(root, totalExclTaxValue, totalExclTaxLabel, totalInclTaxValue,
          totalInclTaxLabel, vatValue, vatLabel, loadingAnimation, backButton, root, noConnexionErrorView,
          errorView, loadingLayout, optionDescription, optionPrice, optionTitle, cardSelectionLabel, cardList,
          confirmButton);
      setContentView(root);
      // Binding happens before any presenter call in this method, including fetchVatValue and
      // confirmOrder.
      orderPresenter.bind(this);

      final Intent intent = getIntent();
      // setupUI reads optionDetail, so fetchData must run first. setupUI needs OPTION_DETAIL_EXTRA
      // to be present and to have a non-null price type.
      if (intent != null) {
        fetchData(intent);
        setupUI();
        hideLoadingIndicator();
        setResult(RESULT_NONE);
      }

      // Marks the order as submitted before closing, so a payment URL that arrives afterwards is
      // ignored by confirmOrder.
      binding.backButton.setOnClickListener(v -> {
        orderSubmitted = true;
        finish();
      });

      // The presenter's VAT value is the format argument of the label string resource.
      binding.vatLabel.setText(getString(2131952660, orderPresenter.fetchVatValue()));
      binding.confirmButton.setOnClickListener(v -> {
        // setupUI leaves the button disabled, so this listener fires only after
        // setConfirmButtonEnabled(true).
        if (selectedCardType != null) {
          orderPresenter.confirmOrder(optionDetail, selectedCardType);
        }
      });

      // Three columns with three cards puts every card type on a single row.
      GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
      binding.cardList.setLayoutManager(layoutManager);
      cardAdapter = new FastItemAdapter<>();
      binding.cardList.setAdapter(cardAdapter);

      List<CardItem> cards = new ArrayList<>();
      cards.add(new CardItem("VISA"));
      cards.add(new CardItem("MASTERCARD"));
      cards.add(new CardItem("AMEX"));
      cardAdapter.set(cards);

      cardAdapter.setOnClickListener(new SelectionHandler(this, 0));
      return;
    }
    // Reached only through a break. getResourceName turns the failing id into a readable resource
    // name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Sets the analytics screen name on every resume, including returns from the payment screen.
    AnalyticsService.getInstance().setScreenName("option_order", this);
  }

  @Override
  public final void onDestroy() {
    // Unbinding before super drops the presenter's link to this view before the activity is torn
    // down.
    orderPresenter.unbind();
    super.onDestroy();
  }
  //</editor-fold>

  @Override
  public final void setContentDescriptions() {
    // Gives each displayed view a fixed automated-test identifier as its content description.
    binding.optionTitle.setContentDescription(AutomatedTestConstant.OptionPayment.OPTION_TITLE.value());
    binding.optionPrice.setContentDescription(AutomatedTestConstant.OptionPayment.OPTION_PRICE.value());
    binding.optionDescription.setContentDescription(AutomatedTestConstant.OptionPayment.OPTION_DESCRIPTION.value());
    binding.totalExclTaxValue.setContentDescription(AutomatedTestConstant.OptionPayment.TOTAL_EXCL_TAX_VALUE.value());
    binding.totalExclTaxLabel.setContentDescription(AutomatedTestConstant.OptionPayment.TOTAL_EXCL_TAX_LABEL.value());
    binding.vatValue.setContentDescription(AutomatedTestConstant.OptionPayment.VAT_VALUE.value());
    binding.vatLabel.setContentDescription(AutomatedTestConstant.OptionPayment.VAT_LABEL.value());
    binding.totalInclTaxValue.setContentDescription(AutomatedTestConstant.OptionPayment.TOTAL_INCL_TAX_VALUE.value());
    binding.totalInclTaxLabel.setContentDescription(AutomatedTestConstant.OptionPayment.TOTAL_INCL_TAX_LABEL.value());
    binding.cardSelectionLabel.setContentDescription(AutomatedTestConstant.OptionPayment.CARD_SELECTION_LABEL.value());
    binding.confirmButton.setContentDescription(AutomatedTestConstant.OptionPayment.CONFIRM_BUTTON.value());
  }

  private void fetchData(final Intent intent) {
    // Left null when the intent has no OPTION_DETAIL_EXTRA.
    optionDetail = intent.getParcelableExtra("OPTION_DETAIL_EXTRA");
  }

  @Override
  public final void setupUI() {
    binding.optionTitle.setText(optionDetail.getTitle());
    binding.optionPrice.setText(optionDetail.getPriceLabel());
    binding.optionDescription.setText(optionDetail.getDescription());

    // Both stay 0.0 when the matching getter returns null. A 0.0 here also forces VAT to 0.0
    // below.
    double priceVatExcl = 0.0;
    double priceVatIncl = 0.0;

    // Compared case-insensitively, so "RENT" or "rent" selects rent prices. Every other value
    // selects sale prices.
    boolean isRentPriceType = optionDetail.getPriceType().equalsIgnoreCase("RENT");
    if (isRentPriceType) {
      if (optionDetail.getRentPriceVatExcl() != null) {
        priceVatExcl = optionDetail.getRentPriceVatExcl();
      }

      if (optionDetail.getRentPriceVatIncl() != null) {
        priceVatIncl = optionDetail.getRentPriceVatIncl();
      }

    } else {
      if (optionDetail.getSalePriceVatExcl() != null) {
        priceVatExcl = optionDetail.getSalePriceVatExcl();
      }

      if (optionDetail.getSalePriceVatIncl() != null) {
        priceVatIncl = optionDetail.getSalePriceVatIncl();
      }
    }
    // VAT is derived as incl minus excl. For example, 12.10 − 10.00 = 2.10. If either price is
    // missing, VAT is shown as 0.0.
    double vatPrice = (priceVatIncl != 0.0 && priceVatExcl != 0.0) ? priceVatIncl - priceVatExcl : 0.0;
    // Each amount is formatted by TextUtil.toCurrency, then a space and the euro sign are
    // appended. For example, if toCurrency gives "10.00", the text is "10.00 €".
    binding.totalExclTaxValue.setText(String.format(Locale.getDefault(), "%s %s", TextUtil.toCurrency(priceVatExcl), "\u20ac"));
    binding.totalInclTaxValue.setText(String.format(Locale.getDefault(), "%s %s", TextUtil.toCurrency(priceVatIncl), "\u20ac"));
    binding.vatValue.setText(String.format(Locale.getDefault(), "%s %s", TextUtil.toCurrency(vatPrice), "\u20ac"));
    // Confirm starts disabled on every setup, so a card must be selected or the button re-enabled
    // before ordering.
    setConfirmButtonEnabled(false);
  }

  /**
   * Switches the background drawable and the enabled state together, so the button's look always
   * matches whether it accepts clicks.
   */
  public final void setConfirmButtonEnabled(boolean isEnabled) {
    binding.confirmButton.setBackground(
        isEnabled ? ResourcesCompat.getDrawable(getResources(), 2131230857, null)
            : ResourcesCompat.getDrawable(getResources(), 2131230856, null));
    binding.confirmButton.setEnabled(isEnabled);
  }

  @Override
  public final void confirmOrder(final String paymentUrl) {
    // Only the first payment URL opens the web screen. Later calls return here, as do calls after
    // the user has left by back.
    if (orderSubmitted) {
      return;
    }

    orderSubmitted = true;
    Navigator.showOptionOrderWebActivity(this, paymentUrl, (ActivityResultLauncher) webOrderLauncher);
  }

  @Override
  public final void onBackPressed() {
    // The flag is set after super, which may already be finishing the activity. It still blocks
    // any later confirmOrder call.
    super.onBackPressed();
    orderSubmitted = true;
  }

  @Override
  public final TextView getErrorView() {
    return binding.errorView;
  }

  @Override
  public final void displayNoConnexionError() {
    ViewUtil.displayNoConnexionError(binding.noConnexionErrorView);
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
    // Hides both views and cancels the animation, so it does not keep running while gone.
    binding.loadingLayout.setVisibility(View.GONE);
    binding.loadingAnimation.setVisibility(View.GONE);
    binding.loadingAnimation.cancelAnimation();
  }

  @Override
  public final void onErrorOccurred() {
    // Network-level errors show a snackbar on the root layout, built from fixed text and colour
    // resources.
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
