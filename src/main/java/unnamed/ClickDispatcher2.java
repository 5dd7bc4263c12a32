package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionsGroupedViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SepaFormPresenter;
import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.BarringsManagementActivity;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.WebViewActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentAddAddressActivity;
import lu.belviria.telecom.mypost.util.ContactsUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Routes every click to one action chosen by kind; target must be the exact type that kind's
 * branch casts it to, or the cast throws ClassCastException.
 */
public final class ClickDispatcher2
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;
  
  public ClickDispatcher2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    int which = kind;
    String fallback = "";
    HomeActivity homeActivity = null;
    switch (which)
    {
    // Any kind not listed below lands here, so target must then be an Activity.
    default: 
      ViewUtil.onUpdateAppClick((Activity) target, view);
      return;
    case 22: 
      ViewUtil.onDraftPendingDeliveryOkClick((Dialog) target, view);
      return;
    // A null callback turns the click into a no-op.
    case 21: 
    {
      Callback0 callback = (Callback0) target;
      int flag = ConfigConstants.DEFAULT_FLAG;
      if (callback != null) {
        callback.invoke();
      }
      return;
    }
    case 20: 
    {
      PromoRecommitmentFragment fragment = (PromoRecommitmentFragment) target;
      int arg = PromoRecommitmentFragment.DEFAULT_ARG;
      KotlinChecks.checkParameterNotNull(fragment, "this$0");
      PromoRecommitmentListener listener = fragment.listener;
      // The listener may be unset, in which case nothing is reset.
      if (listener != null) {
        listener.reset();
      }
      return;
    }
    case 19: 
      ((RecommitmentPhoneChoiceFragment) target).presenter.cancelRecommitment();
      return;
    case 18: 
      ((RecommitmentPackageChoiceFragment) target).presenter.cancelRecommitment();
      return;
    case 17: 
    {
      Fragment fragment = (ResultFragment) target;
      int index = ResultFragment.DEFAULT_INDEX;
      KotlinChecks.checkParameterNotNull(fragment, "this$0");
      // The back press is skipped when A() yields null.
      ComponentActivity activity = fragment.A();
      if (activity != null) {
        activity.onBackPressed();
      }
      return;
    }
    case 16: 
    {
      RecommitmentContractFragment fragment = (RecommitmentContractFragment) target;
      int initial = RecommitmentContractFragment.INITIAL_VALUE;
      // The draft is cancelled and documentsChecked set before the back press leaves the screen.
      fragment.presenter.cancelDraft(fragment.requestId);
      fragment.documentsChecked = true;
      if (fragment.A() != null) {
        fragment.A().onBackPressed();
      }
      return;
    }
    case 15: 
      ((RecommitmentChoiceDeliveryAddressFragment) target).presenter.cancelRecommitment();
      return;
    case 14: 
    {
      ProfileManagementFragment fragment = (ProfileManagementFragment) target;
      KotlinChecks.checkParameterNotNull(fragment, "this$0");
      ProfileManagementPresenter presenter = fragment.getPresenter();
      // This click always requests the USER role for the fragment's account.
      AccountModel.Roles role = AccountModel.Roles.USER;
      AccountModel account = fragment.account;
      // The account must be set before this view can be clicked; otherwise this path throws.
      if (account == null)
      {
        KotlinChecks.throwUninitialized("account");
        throw null;
      }
      presenter.onRoleChanged(role, account);
      return;
    }
    case 13: 
    {
      Fragment fragment = (ActivationPendingOptionFragment) target;
      int mode = ActivationPendingOptionFragment.DEFAULT_MODE;
      fragment.A().onBackPressed();
      return;
    }
    case 12: 
    {
      Fragment fragment = (InvoiceSettingsHost) target;
      KotlinChecks.checkParameterNotNull(fragment, "this$0");
      FragmentActivity fragmentActivity = fragment.A();
      // Only a HomeActivity host can open the invoice challenge result; any other host ignores the
      // click.
      if (fragmentActivity instanceof HomeActivity) {
        homeActivity = (HomeActivity) fragmentActivity;
      }
      if (homeActivity != null) {
        Navigator.showInvoiceChallengeResultLauncher(homeActivity);
      }
      return;
    }
    case 11: 
    {
      CompatDialog dialog = (androidx.appcompat.app.b) target;
      int flag = AccountFavoriteController.DEFAULT_FLAG;
      dialog.dismiss();
      return;
    }
    case 10: 
    {
      AccountFragment fragment = (AccountFragment) target;
      AccountFragment.AccountActionListener actionListener = fragment.listener;
      AccountModel account = fragment.account;
      AccountFavoriteController controller = (AccountFavoriteController) actionListener;
      controller.getClass();
      String msisdn = account.getMsisdn();
      // Without READ_CONTACTS the permission callback is told instead. With it, a contact already
      // matching the msisdn is edited; otherwise a new one is inserted.
      if (ActivityCompatHelper.checkSelfPermission(controller.D(), "android.permission.READ_CONTACTS") != 0)
      {
        AccountFavoriteController.PermissionCallback callback = controller.permissionCallback;
        if (callback != null) {
          callback.onPermissionDenied();
        }
      }
      else if (ContactsUtil.checkContactExists(controller.A(), msisdn))
      {
        ContactsUtil.editContactFromIntent(account, controller.A());
      }
      else
      {
        ContactsUtil.insertContactFromIntent(account, controller.A());
      }
      return;
    }
    case 9: 
    {
      HomeBannerItem item = (HomeBannerItem) target;
      KotlinChecks.checkParameterNotNull(item, "this$0");
      Callback0<VoidResult> action = item.action;
      if (action != null) {
        action.invoke();
      }
      return;
    }
    case 8: 
    {
      HostAndName pair = (HostAndName) ((PairWrapper) target).pair;
      SepaFormFragment fragment = (SepaFormFragment) pair.host;
      String holderName = (String) pair.holderName;
      int index = SepaFormFragment.DEFAULT_INDEX;
      KotlinChecks.checkParameterNotNull(fragment, "this$0");
      KotlinChecks.checkParameterNotNull(holderName, "$holderName");
      SepaFormPresenter presenter = fragment.presenter;
      // The presenter must be initialized before the form can be submitted.
      if (presenter == null)
      {
        KotlinChecks.throwUninitialized("presenter");
        throw null;
      }
      // Spaces are stripped from the IBAN before it is submitted, e.g. "LU12 3456" becomes
      // "LU123456".
      presenter.submitSepaMandate(StringExtensions.replace(fragment.ibanInput, " ", ""), holderName);
      return;
    }
    case 7: 
    {
      OptionGroupItem item = (OptionGroupItem) target;
      KotlinChecks.checkParameterNotNull(item, "this$0");
      Callback3<List<OptionDetailModel>, String, String, VoidResult> onGroupSelected = item.onGroupSelected;
      if (onGroupSelected != null)
      {
        OptionsGroupedViewModel group = item.optionGroup;
        if (group != null)
        {
          // Title priority: the group's own title, then a fixed name for the keyword-matched
          // group, then the first option's title.
          String groupTitle;
          if (group.getGroupTitle() != null)
          {
            groupTitle = item.optionGroup.getGroupTitle();
          }
          else if (StringExtensionsKt.matchesKeyword(((OptionDetailModel) item.optionGroup.getOptions().get(0)).getOptionGroup(), "BLACKNUT"))
          {
            groupTitle = "Blacknut";
          }
          else
          {
            groupTitle = ((OptionDetailModel) item.optionGroup.getOptions().get(0)).getTitle();
          }
          // With no usable title the selection callback is not invoked at all.
          if (groupTitle != null)
          {
            List<OptionDetailModel> options = item.optionGroup.getOptions();
            KotlinChecks.checkExpressionNotNull(options, "group.options");
            String groupDescription = item.optionGroup.getGroupDescription();
            // A missing group description is passed as an empty string, never null.
            onGroupSelected.invoke(options, groupTitle, groupDescription != null ? groupDescription : fallback);
          }
        }
      }
      return;
    }
    case 6: 
    {
      PaymentDocumentHolder holder = (PaymentDocumentHolder) target;
      PaymentDocumentHolder.Listener listener = holder.listener;
      if (listener != null)
      {
        PaymentViewModel payment = holder.payment;
        ((PaymentListFragment) listener).presenter.downloadPdf(payment.getReceiptId());
      }
      return;
    }
    case 5: 
    {
      RecommitmentAddAddressActivity activity = (RecommitmentAddAddressActivity) target;
      int mode = RecommitmentAddAddressActivity.DEFAULT_MODE;
      activity.onBackPressed();
      return;
    }
    case 4: 
    {
      RecommitmentActivity activity = (RecommitmentActivity) target;
      boolean shown = RecommitmentActivity.contractShown;
      activity.getClass();
      // The clicked view's tag holds the chosen offer; every child of commitmentOptions must be a
      // TextView tagged with an OfferCommitmentViewModel.
      OfferCommitmentViewModel selected = (OfferCommitmentViewModel) ((TextView) view).getTag();
      for (int i = 0; i < activity.binding.commitmentOptions.getChildCount(); i++)
      {
        TextView child = (TextView) activity.binding.commitmentOptions.getChildAt(i);
        // Only the child matching the selection is highlighted and shown in detail; all others are
        // reset.
        if (selected.equals(child.getTag()))
        {
          child.setBackgroundResource(2131230883);
          child.setTextColor(-1);
          if (SharedPreferenceManager.getInstance().isPro())
          {
            // Pro and non-pro accounts pass different fixed values, and only for a duration of 24;
            // any other duration passes null.
            activity.populateOptionDetail((OfferCommitmentViewModel) child.getTag(),
                ((OfferCommitmentViewModel) child.getTag()).getDuration() == 24
                ? Double.valueOf(8.55) : null, false);
          }
          else
          {
            activity.populateOptionDetail((OfferCommitmentViewModel) child.getTag(),
                ((OfferCommitmentViewModel) child.getTag()).getDuration() == 24
                ? Double.valueOf(10.0) : null, false);
          }
        }
        else
        {
          child.setBackground(null);
          child.setTextColor(-16777216);
        }
      }
      return;
    }
    case 3: 
    {
      WebViewActivity activity = (WebViewActivity) target;
      int code = WebViewActivity.ZERO_CODE;
      KotlinChecks.checkParameterNotNull(activity, "this$0");
      // The button is disabled before the download starts, so repeated taps cannot start parallel
      // downloads; this branch never re-enables it.
      activity.getBinding().downloadButton.setEnabled(false);
      Intent intent = activity.getIntent();
      if (intent != null)
      {
        String url = intent.getStringExtra("URL_TAG");
        // The download runs on the IO dispatcher, and only when the intent carries a URL_TAG
        // extra.
        if (url != null) {
          CoroutineFunctions.launch(CoroutineScopes.create(CoroutineDispatchers.io), null, 0, new PdfDownloadTask(url, activity, null), 3);
        }
      }
      return;
    }
    case 2: 
    {
      ConnectionActivity activity = (ConnectionActivity) target;
      int code = ConnectionActivity.NO_ERROR_CODE;
      activity.getClass();
      Navigator.makeCustomerServiceCall(activity);
      return;
    }
    case 1: 
    {
      ComponentActivity activity = (BarringsManagementActivity) target;
      int value = BarringsManagementActivity.DEFAULT_VALUE;
      activity.onBackPressed();
      return;
    }
    case 0: 
    {
      ActivationRequestActivity activity = (ActivationRequestActivity) target;
      String input = activity.binding.inputField.getText().toString();
      // The option id comes from the ARGS_OPTION_ID extra and is sent with the text typed into
      // inputField.
      activity.presenter.activateOption(activity.getIntent().getStringExtra("ARGS_OPTION_ID"), input);
      return;
    }
    }
  }
}
