/*
 * Recommitment screen for choosing a delivery address. onCreateView inflates and checks the
 * layout, binds the presenter, disables the continue button and embeds a
 * DeliveryAddressListFragment in the address container. The list is then filled from the address
 * cached on RecommitmentBaseActivity, or else the presenter is asked for addresses. The view
 * callbacks below switch loading states, report errors and show addresses. Each of them uses
 * binding or recommitmentListener, so they depend on onCreateView having run and on the host
 * context implementing RecommitmentListener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentChoiceDeliveryAddressPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentChoiceDeliveryAddressView;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.ViewUtil;

public class RecommitmentChoiceDeliveryAddressFragment extends RecommitmentChoiceDeliveryAddressBaseFragment implements RecommitmentChoiceDeliveryAddressView {

    /**
     * Receives this fragment through bind in onCreateView; nothing in this class assigns it, so it
     * must be set before the view is created.
     */
    public RecommitmentChoiceDeliveryAddressPresenter presenter;
    /**
     * Set in onAttach only when the host context implements RecommitmentListener; it is also
     * handed to the child address fragment.
     */
    public RecommitmentListener recommitmentListener;

    /**
     * Created at the end of onCreateView, once all required views are found; the loading callbacks
     * reach their views through it.
     */
    public DescriptionLayout binding;

    public ChoiceDeliveryAddressFragment addressListFragment;

    /**
     * Child fragment placed in the address container; showAddresses fills its presenter with one
     * item per address.
     */
    public DeliveryAddressListFragment addressSelectionFragment;

    public static final int NONE = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RecommitmentListener) {
            recommitmentListener = (RecommitmentListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558838, container, false);
        // Each lookup below first stores its id in missingId, so the exception after the nested
        // checks names the first required view that is absent.
        int missingId = 2131361923;
        RadioButton firstOption = (RadioButton) ViewBindings.findChildViewById(view, 2131361923);
        if (firstOption != null) {
            missingId = 2131361957;
            LottieAnimationView firstAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131361957);
            if (firstAnimation != null) {
                missingId = 2131361958;
                LottieAnimationView secondAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131361958);
                if (secondAnimation != null) {
                    missingId = 2131362196;
                    FrameLayout addressContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362196);
                    if (addressContainer != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = 2131362258;
                        ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362258);
                        if (innerLayout != null) {
                            missingId = 2131362349;
                            RadioGroup optionsGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131362349);
                            if (optionsGroup != null) {
                                missingId = 2131362448;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362448);
                                if (firstText != null) {
                                    missingId = 2131362899;
                                    ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362899);
                                    if (secondLayout != null) {
                                        missingId = 2131362897;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362897);
                                        if (secondText != null) {
                                            missingId = 2131363173;
                                            RadioButton secondOption = (RadioButton) ViewBindings.findChildViewById(view, 2131363173);
                                            if (secondOption != null) {
                                                missingId = 2131363627;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363627);
                                                if (thirdText != null) {
                                                    // Reached only when all eleven looked-up views
                                                    // exist.
                                                    binding = new DescriptionLayout(root, firstOption, firstAnimation, secondAnimation,
                                                            addressContainer, root, innerLayout, optionsGroup, firstText, secondLayout,
                                                            secondText, secondOption, thirdText);

                                                    // Records an event code through the application
                                                    // singleton's saveEvent; onDestroyView records a
                                                    // different code, so the two calls mark the start
                                                    // and end of the view's lifetime.
                                                    MyPostApplication.Companion.getInstance().saveEvent("190", null);
                                                    // Static flag on RecommitmentActivity, set again
                                                    // each time this view is created.
                                                    RecommitmentActivity.reservationActive = true;
                                                    // Binding happens before any address is requested
                                                    // from the presenter below.
                                                    presenter.bind(this);
                                                    // Continue stays disabled until showAddresses
                                                    // enables it. This call uses recommitmentListener
                                                    // without a null check, so the host must implement
                                                    // RecommitmentListener.
                                                    recommitmentListener.enableContinueButton(false);

                                                    FragmentManager fragmentManager = getChildFragmentManager();

                                                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                                                    addressListFragment = new ChoiceDeliveryAddressFragment();
                                                    // A new DeliveryAddressListFragment is built on
                                                    // every onCreateView. It receives the listener
                                                    // before the transaction replaces whatever fragment
                                                    // is in the address container.
                                                    addressSelectionFragment = new DeliveryAddressListFragment();
                                                    addressSelectionFragment.recommitmentListener = recommitmentListener;
                                                    fragmentTransaction.replace(binding.addressContainer.getId(), addressSelectionFragment, null);
                                                    fragmentTransaction.commit();

                                                    // The option radio group starts hidden;
                                                    // PhoneOptionCheckListener, given this fragment,
                                                    // handles its check changes.
                                                    binding.optionsGroup.setVisibility(View.GONE);

                                                    binding.optionsGroup.setOnCheckedChangeListener(new PhoneOptionCheckListener(this));

                                                    // A delivery address cached on
                                                    // RecommitmentBaseActivity is wrapped in a one-item
                                                    // list with count 1 and shown at once, with no
                                                    // request. When none is cached,
                                                    // presenter.getDeliveryAddress is called instead.
                                                    if (RecommitmentBaseActivity.deliveryAddress != null) {
                                                        DeliveryAddressListViewModel deliveryAddressListViewModel = new DeliveryAddressListViewModel();
                                                        deliveryAddressListViewModel.setCount(1);
                                                        deliveryAddressListViewModel.setItems(new ArrayList<>());
                                                        deliveryAddressListViewModel.getItems().add(RecommitmentBaseActivity.deliveryAddress);
                                                        showAddresses(deliveryAddressListViewModel);
                                                    } else presenter.getDeliveryAddress();

                                                    return binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required view that is missing from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Records the second event code after the superclass has torn the view down.
        MyPostApplication.getInstance().saveEvent("200", null);
    }

    @Override
    public final TextView getErrorView() {
        // Returns null when getActivity() is null. Otherwise the result must implement ErrorViewProvider, or
        // the cast throws.
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        } else {
            return null;
        }
    }

    /**
     * Posting to the animation view runs the stop on its UI thread after pending messages, so the
     * call can come from another thread; the animation is cancelled before the view is hidden.
     */
    @Override
    public final void hideLoadingIndicator() {
        ((LottieAnimationView) binding.loadingView).post(() -> {
            binding.loadingView.cancelAnimation();
            binding.loadingView.setVisibility(View.GONE);
        });
    }

    /**
     * Hides the loading layout and has the listener show the recap; showLoadingInProgress does the
     * reverse pair.
     */
    @Override
    public final void hideLoadingInProgress() {
        binding.loadingLayout.setVisibility(View.GONE);
        recommitmentListener.showRecapLayout(true);
    }

    /**
     * Shows a network error dialog: its first click handler asks for the delivery address again,
     * and its second cancels the whole recommitment through the listener.
     */
    @Override
    public final void onErrorOccurred() {

        ViewUtil.showErrorNetworkDialog(
                getContext(),
                R.string.info_title,
                R.string.error_loading_network_click,
                v -> presenter.getDeliveryAddress(),
                v -> recommitmentListener.cancelRecommitment());
    }

    /**
     * General errors give no feedback on this screen.
     */
    @Override
    public final void onGeneralErrorOccurred() {
    }

    @Override
    public final void showAddresses(DeliveryAddressListViewModel deliveryAddressListViewModel) {
        // Continue is re-enabled before the list is filled, even when the list is empty.
        recommitmentListener.enableContinueButton(true);
        DeliveryAddressListFragment fragment = addressSelectionFragment;
        List<DeliveryAddressViewModel> deliveryAddressViewModelList = deliveryAddressListViewModel.getItems();
        // The child's presenter is cleared first, so each call replaces the list rather than
        // adding to it; with the single cached address this gives exactly one item.
        fragment.presenter.clear();
        for (DeliveryAddressViewModel model: deliveryAddressViewModelList) {
            DeliveryAddressItem item =
                    new DeliveryAddressItem(2131952505, model, 1, true);
            fragment.presenter.add(item);
        }
        // A single notify after all adds refreshes the list once.
        fragment.presenter.notifyDataSetChanged();
    }

    /**
     * Mirrors hideLoadingIndicator: the work is posted to the UI thread, and the view is made
     * visible before the animation plays.
     */
    @Override
    public final void showLoadingIndicator() {
        ((LottieAnimationView) binding.loadingView).post(() -> {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.playAnimation();
        });
    }

    @Override
    public final void showLoadingInProgress() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        recommitmentListener.hideRecapLayout();
    }
}
