/*
 * Handles a click on a phone list item and, by the item's type index, records either a selected
 * offer or a selected phone reference on the controller and the detail fragment. For an offer, it
 * updates the activity's duration and price text and stores the first selected phone option's code
 * in RecommitmentBaseActivity.pendingText. That code is then passed to the presenter. In both
 * branches each adapter item is marked selected only if it matches the clicked one, and the
 * adapter is notified.
 */
package unnamed;

import com.mikepenz.fastadapter.IAdapter;

import kotlin.jvm.functions.Function4;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentViews;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsRentPriceViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneDetailPresenter;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class OfferPhoneActionHandler implements Function4 {
   public final OfferPhoneController owner;

   public OfferPhoneActionHandler(OfferPhoneController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object view, Object adapter, Object item, Object position) {
      OfferPhoneController controller = this.owner;
      View clickedView = (View)view;
      IAdapter itemAdapter = (IAdapter)adapter;
      PhoneItem phoneItem = (PhoneItem)item;
      Integer itemPosition = (Integer)position;
      controller.getClass();
      int type = ActionTypeResolver.toIndex(phoneItem.type);
      // Index 0 is handled in the final else branch and index 1 in this branch; any other index
      // changes nothing and still returns true.
      if (type != 0) {
         if (type == 1) {
            controller.selectedOfferCode = phoneItem.offer.getOfferCode();
            OfferPhoneController.Callback callback = controller.offerCallback;
            OfferCommitmentViewModel offer = phoneItem.offer;
            // The fragment is read from the callback's target field, so the casts fail unless the
            // callback is an OfferCallback aimed at a RecommitmentPhoneDetailFragment.
            RecommitmentPhoneDetailFragment fragment = (RecommitmentPhoneDetailFragment)((OfferCallback)callback).target;
            int zero = RecommitmentPhoneDetailFragment.ZERO;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(offer, "offerCode");
            fragment.selectedOffer = RecommitmentBaseActivity.findSelectedOffer();
            RecommitmentBaseActivity.updateOfferSummary(offer);
            List<PhoneOptionsViewModel> options = RecommitmentBaseActivity.offerPhoneOptions.get(offer);
            // The previous pendingText is saved as lastSelectedCode and then cleared, so it stays
            // null unless a selected option is found below.
            fragment.lastSelectedCode = RecommitmentBaseActivity.pendingText;
            RecommitmentBaseActivity.pendingText = null;
            FragmentActivity activity = fragment.getActivity();
            Object recommitmentActivity;
            if (activity instanceof RecommitmentActivity) {
               recommitmentActivity = (RecommitmentActivity)activity;
            } else {
               recommitmentActivity = null;
            }

            RecommitmentViews binding;
            TextView durationView;
            // Text views are reached through the host RecommitmentActivity's binding. If the host
            // is another activity or the binding is null, the update is skipped.
            if (recommitmentActivity != null && (binding = ((RecommitmentActivity)recommitmentActivity).binding) != null) {
               durationView = binding.durationText;
            } else {
               durationView = null;
            }

            if (durationView != null) {
               Context context = fragment.getActivity();
               String durationLabel;
               if (context != null) {
                  Object[] durationArgs = new Object[]{String.valueOf(offer.getDuration())};
                  durationLabel = context.getString(2131952429, durationArgs);
               } else {
                  durationLabel = null;
               }

               durationView.setText(durationLabel);
            }

            // optionSelected ends false when options is null or none is selected. It becomes true
            // as soon as a selected option is found, even if no price view exists to show it.
            boolean optionSelected;
            label105: {
               if (options != null) {
                  Iterator iterator = options.iterator();

                  PhoneOptionsViewModel option;
                  do {
                     if (!iterator.hasNext()) {
                        optionSelected = false;
                        break label105;
                     }

                     // Only the first selected option counts; later ones are not examined.
                     option = (PhoneOptionsViewModel)iterator.next();
                  } while(!option.isSelected());

                  RecommitmentBaseActivity.pendingText = option.getCode();
                  activity = fragment.getActivity();
                  if (activity instanceof RecommitmentActivity) {
                     recommitmentActivity = (RecommitmentActivity)activity;
                  } else {
                     recommitmentActivity = null;
                  }

                  TextView priceView;
                  if (recommitmentActivity != null && (binding = ((RecommitmentActivity)recommitmentActivity).binding) != null) {
                     priceView = binding.priceText;
                  } else {
                     priceView = null;
                  }

                  optionSelected = true;
                  if (priceView == null) {
                     break label105;
                  }

                  activity = fragment.getActivity();
                  String priceLabel;
                  if (activity != null) {
                     Object[] priceArgs = new Object[1];
                     // Pro users see the price excluding tax and others the price including tax,
                     // formatted by TextUtil.toCurrency.
                     boolean pro = SharedPreferenceManager.Companion.getInstance().isPro();
                     OfferOptionsRentPriceViewModel rentPrice = option.getRentPriceViewModel();
                     double price;
                     if (pro) {
                        price = rentPrice.getPriceExclTax();
                     } else {
                        price = rentPrice.getPriceInclTax();
                     }

                     priceArgs[0] = TextUtil.toCurrency(price);
                     priceLabel = activity.getString(2131952695, priceArgs);
                  } else {
                     priceLabel = null;
                  }

                  priceView.setText(priceLabel);
                  break label105;
               }

               optionSelected = false;
            }

            // Without a selected option, the price view shows a fixed string resource instead of a
            // price.
            if (!optionSelected) {
               activity = fragment.getActivity();
               if (activity instanceof RecommitmentActivity) {
                  recommitmentActivity = (RecommitmentActivity)activity;
               } else {
                  recommitmentActivity = null;
               }

               RecommitmentViews fallbackBinding;
               TextView priceView;
               if (recommitmentActivity != null && (fallbackBinding = ((RecommitmentActivity)recommitmentActivity).binding) != null) {
                  priceView = fallbackBinding.priceText;
               } else {
                  priceView = null;
               }

               if (priceView != null) {
                  activity = fragment.getActivity();
                  String noOptionLabel;
                  if (activity != null) {
                     noOptionLabel = activity.getString(2131952104);
                  } else {
                     noOptionLabel = null;
                  }

                  priceView.setText(noOptionLabel);
               }
            }

            RecommitmentPhoneDetailPresenter presenter = fragment.presenter;
            // An uninitialized presenter throws here, after the text views have already been
            // updated.
            if (presenter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("presenter");
               throw null;
            }

            // pendingText at this point is either the selected option's code or null.
            presenter.updatePhoneData(fragment.phoneDetail, offer, RecommitmentBaseActivity.pendingText);
            Iterator itemIterator = controller.adapter.getAdapterItems().iterator();

            // Selection is decided by equals on the offer, so all items with an equal offer become
            // selected.
            while(itemIterator.hasNext()) {
               PhoneItem other = (PhoneItem)itemIterator.next();
               boolean selected;
               if (other.offer.equals(phoneItem.offer)) {
                  selected = true;
               } else {
                  selected = false;
               }

               other.selected = selected;
            }

            controller.adapter.notifyDataSetChanged();
         }
      } else if (phoneItem.reference.isAvailable()) {
         PhoneReferenceBindingViewModel reference = phoneItem.reference;
         controller.selectedReference = reference;
         RecommitmentPhoneDetailFragment fragment = (RecommitmentPhoneDetailFragment)((ReferenceCallback)controller.referenceCallback).target;
         int zero = RecommitmentPhoneDetailFragment.ZERO;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(reference, "selectedReference");
         fragment.selectedReference = reference;
         // The fragment's field is set before refreshSelectedReference is called.
         fragment.refreshSelectedReference();
         Iterator itemIterator = controller.adapter.getAdapterItems().iterator();

         while(itemIterator.hasNext()) {
            PhoneItem other = (PhoneItem)itemIterator.next();
            boolean selected;
            if (other.reference.equals(phoneItem.reference)) {
               selected = true;
            } else {
               selected = false;
            }

            other.selected = selected;
         }

         controller.adapter.notifyDataSetChanged();
      }

      return true;
   }
}
