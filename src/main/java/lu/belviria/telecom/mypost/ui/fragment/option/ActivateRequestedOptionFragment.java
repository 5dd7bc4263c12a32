/*
 * Shows an option that another account has requested and lets the user accept or deny it.
 * onCreateView binds the views, binds the presenter to this fragment and asks it to load the
 * option together with the request id from the arguments; the loaded option, request and requester
 * account arrive through displayOptionDetails. Both buttons open the activation view with the same
 * ids, differing only in the "accepted_key" or "denied_key" value. A result with code 210 and
 * RESULT_OK raises a flag, and the next onResume consumes it by finishing the host activity with
 * RESULT_OK.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.TextUtil;

import unnamed.ErrorViewProvider;

public class ActivateRequestedOptionFragment extends HiltOptionFragment {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.comment)
    public TextView comment;
    @BindView(R.id.profileImage)
    public ImageView profileImage;
    @BindView(R.id.profileName)
    public TextView profileName;
    @BindView(R.id.bottom_button)
    public Button bottomButton;
    @BindView(R.id.deny_button)
    public Button denyButton;
    @BindView(R.id.activation_switch)
    public CustomSwitch activationSwitch;

    @BindView(R.id.text_switch)
    public TextView textSwitch;
    /**
     * Set in onActivityResult, then read and cleared in onResume, so the host activity is finished
     * once the fragment resumes rather than inside the result callback.
     */
    public boolean activationResultReceived = false;

    public ActivateRequestedOptionFragment() {
        super(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the code 210 result with RESULT_OK is taken here; any other code, or 210 with a
        // non-OK result, goes to the superclass.
        if (requestCode == 210 && resultCode == Activity.RESULT_OK) {
            activationResultReceived = true;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558796, container, false);
        // Binding has to happen before any bound field is used below, or these listener calls
        // would hit null views.
        ButterKnife.bind(this, view);

        icBack.setOnClickListener(v -> getActivity().onBackPressed());

        presenter.bind(this);
        // The second id is passed as 0L and the request id as the third argument; the fragment
        // must have been created with arguments holding ARGS_OPTION_ID and ARGS_REQUEST_ID.
        presenter.showOptionDetails(getArguments().getString("ARGS_OPTION_ID"), 0L, getArguments().getString("ARGS_REQUEST_ID"));

        // The ids and the requested option name are read when the button is clicked, not when it
        // is wired, so the name is whatever the presenter holds at that moment.
        bottomButton.setOnClickListener((v) -> Navigator.showOptionActivationView(this, getArguments().getString("ARGS_OPTION_ID"), getArguments().getString("ARGS_REQUEST_ID"), "accepted_key", presenter.getRequestedOptionName()));
        denyButton.setOnClickListener((v) -> Navigator.showOptionActivationView(this, getArguments().getString("ARGS_OPTION_ID"), getArguments().getString("ARGS_REQUEST_ID"), "denied_key", presenter.getRequestedOptionName()));


        textSwitch.setMovementMethod(LinkMovementMethod.getInstance());
        // Each switch change re-styles the bottom button through the inherited
        // setBottomButtonAsActivation.
        activationSwitch.setStateCompletion(isChecked -> setBottomButtonAsActivation(bottomButton, isChecked));
        // The label is built from two string resources plus a span that opens the conditions view;
        // the LinkMovementMethod set above is what lets a tap on a ClickableSpan inside a TextView
        // reach its onClick.
        textSwitch.setText(TextUtil.underlineString(getActivity().getString(2131951817),
                getActivity().getString(2131951819), new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Navigator.openConditionsView(getActivity());
                    }
                }));

        return view;
    }

    @Override
    public void displayOptionDetails(OptionDetailModel optionDetail, OptionDetailModel
            upSellOption, OptionRequestModel optionRequest, AccountModel requesterAccount) {
        profileName.setText(requesterAccount.getDisplayName());
        // A missing photo URI falls back to a fixed drawable; if the file at the URI can't be
        // decoded, decodeFile returns null and the image view is left empty.
        if (requesterAccount.getPhotoURI() != null) {
            profileImage.setImageBitmap(BitmapFactory.decodeFile(requesterAccount.getPhotoURI()));
        } else {
            profileImage.setImageResource(2131231373);
        }
        comment.setText(optionRequest.getRequestComment());
        name.setText(optionDetail.getTitle());
        price.setText(optionDetail.getPriceLabel());
        description.setText(optionDetail.getDescription());
        // The logo view is made visible only when a URL exists; otherwise it keeps the visibility
        // given by the layout.
        if (optionDetail.getLogoUrl() != null) {
            Glide.with(image).load(optionDetail.getLogoUrl()).into(image);
            image.setVisibility(View.VISIBLE);
        }

        // The bottom button text is replaced only for an option flagged isDesactivable; otherwise
        // it keeps its existing text.
        if (optionDetail.isDesactivable()) {
            bottomButton.setText(getActivity().getString(2131952060));
        }
        toolbarText.setText(optionDetail.getTitle());
    }

    /**
     * Left empty, so calls to it have no effect on this screen.
     */
    @Override
    public void setProViewVisibility(boolean visible) {
    }

    @Override
    public TextView getErrorView() {
        // Returns null once detached; while attached, the host activity must implement
        // ErrorViewProvider or the cast throws ClassCastException.
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        if (activationResultReceived) {
            // The flag is cleared before finishing so the result is acted on only once.
            activationResultReceived = false;
            getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
            getActivity().finish();
        }
        super.onResume();
    }
}
