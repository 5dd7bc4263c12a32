/*
 * One click listener class serves many screens. The constructor stores a target object and an
 * integer kind, and onClick casts the target to the type that kind expects and runs that screen's
 * action. Actions include going back, cancelling a recommitment, editing contacts, starting a PDF
 * download and activating an option. Kinds without their own case fall to the default, which
 * treats the target as an Activity. Target and kind must match, since each case casts without
 * checking; a mismatched pair fails with a ClassCastException only when the view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionsGroupedViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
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

public final class ClickDispatcher2
  implements View.OnClickListener
{
  /**
   * Chooses the case in onClick; each value is tied to exactly one target type.
   */
  public final int kind;
  /**
   * Held as Object and cast per kind; only kind 21 tolerates null.
   */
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
    // Used as the description when an option group has none (kind 7).
    String fallback = "";
    HomeActivity homeActivity = null;
    switch (which)
    {
    // Any kind without its own case, including negative values and values above 22, lands here and
    // needs an Activity target.
    default: 
      ViewUtil.onUpdateAppClick((Activity) target, view);
      return;
    case 22: 
      ViewUtil.onDraftPendingDeliveryOkClick((Dialog) target, view);
      return;
    // The result screen, profile management, the invoice settings, the home banner, the SEPA form
    // and the payment documents set their own listeners now; nothing builds these kinds.
    case 17: 
    case 14: 
    case 12: 
    case 9: 
    case 8: 
    case 6: 
      throw new UnsupportedOperationException("ClickDispatcher2 kind " + which);
    case 21: 
    {
      // Kind 21 runs an optional no-argument callback; a null target is simply ignored.
      Function0 callback = (Function0) target;
      if (callback != null) {
        callback.invoke();
      }
      return;
    }
    case 20: 
    {
      // Kind 20 only resets the fragment's listener, and only if one is set.
      PromoRecommitmentFragment fragment = (PromoRecommitmentFragment) target;
      int arg = PromoRecommitmentFragment.DEFAULT_ARG;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ResettableListener listener = fragment.listener;
      if (listener != null) {
        listener.reset();
      }
      return;
    }
    case 19: 
      ((RecommitmentPhoneChoiceFragment) target).recommitmentListener.cancelRecommitment();
      return;
    case 18: 
      ((RecommitmentPackageChoiceFragment) target).recommitmentListener.cancelRecommitment();
      return;
    case 16: 
    {
      RecommitmentContractFragment fragment = (RecommitmentContractFragment) target;
      // Kind 16 cancels the draft for this request and marks the documents as checked before
      // leaving. getActivity() is null once the fragment is detached, so going back is skipped
      // then.
      fragment.presenter.cancelDraft(fragment.requestId);
      fragment.documentsChecked = true;
      if (fragment.getActivity() != null) {
        fragment.getActivity().onBackPressed();
      }
      return;
    }
    case 15: 
      ((RecommitmentChoiceDeliveryAddressFragment) target).recommitmentListener.cancelRecommitment();
      return;
    case 13: 
    {
      Fragment fragment = (ActivationPendingOptionFragment) target;
      int mode = ActivationPendingOptionFragment.DEFAULT_MODE;
      // Kind 13 goes back through the host activity, so the fragment must be attached when
      // clicked.
      fragment.getActivity().onBackPressed();
      return;
    }
    case 11: 
    {
      AlertDialog dialog = (AlertDialog) target;
      int flag = AccountFavoriteController.DEFAULT_FLAG;
      // Kind 11 only dismisses the dialog.
      dialog.dismiss();
      return;
    }
    case 10: 
    {
      AccountFragment fragment = (AccountFragment) target;
      AccountFragment.AccountActionListener actionListener = fragment.listener;
      AccountModel account = fragment.account;
      // Kind 10 requires the account fragment's listener to be an AccountFavoriteController.
      AccountFavoriteController controller = (AccountFavoriteController) actionListener;
      controller.getClass();
      String msisdn = account.getMsisdn();
      // A result other than 0 (PERMISSION_GRANTED) means contacts cannot be read, so only the
      // permission callback is told. Otherwise the account's number decides between editing an
      // existing contact and inserting a new one.
      if (ContextCompat.checkSelfPermission(controller.getContext(), "android.permission.READ_CONTACTS") != 0)
      {
        AccountFavoriteController.PermissionCallback callback = controller.permissionCallback;
        if (callback != null) {
          callback.onPermissionDenied();
        }
      }
      else if (ContactsUtil.checkContactExists(controller.getActivity(), msisdn))
      {
        ContactsUtil.editContactFromIntent(account, controller.getActivity());
      }
      else
      {
        ContactsUtil.insertContactFromIntent(account, controller.getActivity());
      }
      return;
    }
    case 7: 
    {
      OptionGroupItem item = (OptionGroupItem) target;
      Intrinsics.checkNotNullParameter(item, "this$0");
      Function3<List<OptionDetailModel>, String, String, Unit> onGroupSelected = item.onGroupSelected;
      // Kind 7 does nothing unless both the selection callback and the option group are set.
      if (onGroupSelected != null)
      {
        OptionsGroupedViewModel group = item.optionGroup;
        if (group != null)
        {
          String groupTitle;
          // The title is the group's own title if present. Otherwise it comes from the first
          // option: a fixed title if that option's group name contains the marker text
          // (case-sensitive), else that option's title. With no group title, the options list must
          // have at least one entry.
          if (group.getGroupTitle() != null)
          {
            groupTitle = item.optionGroup.getGroupTitle();
          }
          else if (StringsKt.contains(((OptionDetailModel) item.optionGroup.getOptions().get(0)).getOptionGroup(), "BLACKNUT", false))
          {
            groupTitle = "Blacknut";
          }
          else
          {
            groupTitle = ((OptionDetailModel) item.optionGroup.getOptions().get(0)).getTitle();
          }
          // The callback runs only when some title was found; a null description is replaced by
          // the empty string.
          if (groupTitle != null)
          {
            List<OptionDetailModel> options = item.optionGroup.getOptions();
            Intrinsics.checkNotNullExpressionValue(options, "group.options");
            String groupDescription = item.optionGroup.getGroupDescription();
            onGroupSelected.invoke(options, groupTitle, groupDescription != null ? groupDescription : fallback);
          }
        }
      }
      return;
    }
    case 5: 
    {
      RecommitmentAddAddressActivity activity = (RecommitmentAddAddressActivity) target;
      int mode = RecommitmentAddAddressActivity.DEFAULT_MODE;
      // Kind 5 only goes back.
      activity.onBackPressed();
      return;
    }
    case 4: 
    {
      RecommitmentActivity activity = (RecommitmentActivity) target;
      boolean shown = RecommitmentActivity.contractShown;
      activity.getClass();
      // Kind 4 expects the clicked view to be a duration TextView tagged with an
      // OfferCommitmentViewModel. Every child of the durations layout is restyled: the one with an
      // equal tag is highlighted and its details shown, and the rest are cleared.
      OfferCommitmentViewModel selected = (OfferCommitmentViewModel) ((TextView) view).getTag();
      for (int i = 0; i < activity.binding.durationsLayout.getChildCount(); i++)
      {
        TextView child = (TextView) activity.binding.durationsLayout.getChildAt(i);
        if (selected.equals(child.getTag()))
        {
          child.setBackgroundResource(2131230883);
          child.setTextColor(-1);
          // The second argument to populateOptionDetail is non-null only for a duration of 24,
          // with one value for pro accounts and another for the rest. Every other duration passes
          // null.
          if (SharedPreferenceManager.getInstance().isPro())
          {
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
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Disabling the button first means later clicks are not delivered. It is not re-enabled
      // here, so it stays disabled even when no URL is found.
      activity.getBinding().downloadButton.setEnabled(false);
      Intent intent = activity.getIntent();
      if (intent != null)
      {
        String url = intent.getStringExtra("URL_TAG");
        if (url != null) {
          // The PDF download runs on the IO dispatcher in a new scope, and only when the launching
          // intent carried a URL_TAG extra.
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfDownloadTask(url, activity, null));
        }
      }
      return;
    }
    case 2: 
    {
      ConnectionActivity activity = (ConnectionActivity) target;
      int code = ConnectionActivity.NO_ERROR_CODE;
      activity.getClass();
      // Kind 2 starts a customer service call through Navigator.
      Navigator.makeCustomerServiceCall(activity);
      return;
    }
    case 1: 
    {
      ComponentActivity activity = (BarringsManagementActivity) target;
      int value = BarringsManagementActivity.DEFAULT_VALUE;
      // Kind 1 only goes back.
      activity.onBackPressed();
      return;
    }
    case 0: 
    {
      ActivationRequestActivity activity = (ActivationRequestActivity) target;
      String input = activity.binding.inputField.getText().toString();
      // Kind 0 activates the option named by the ARGS_OPTION_ID intent extra, passing whatever
      // text is in the input field.
      activity.presenter.activateOption(activity.getIntent().getStringExtra("ARGS_OPTION_ID"), input);
      return;
    }
    }
  }
}
