/*
 * Shows the answer to a pending option request: a status badge, the requester's profile, the
 * treatment comment and the option's title, description and logo. onCreateView inflates the
 * layout, binds views, wires the back button, binds the presenter and then asks it for details.
 * The presenter then calls the displayOptionDetails override here. Passing 4 to the base
 * constructor routes injection to the default branch.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;

import unnamed.ActionClickListener;

public class PendingOptionAnswerFragment extends HiltOptionFragment {

    public static final int DEFAULT_REQUEST_TYPE = 0;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.comment)
    public TextView comment;
    @BindView(R.id.profileImage)
    public ImageView profileImage;
    @BindView(R.id.profileName)
    public TextView profileName;
    @BindView(R.id.requestStatus)
    public TextView requestStatus;

    public PendingOptionAnswerFragment() {
        super(4);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before icBack is used on the next line.
        View v = inflater.inflate(2131558832, container, false);
        ButterKnife.bind(this, v);
        icBack.setOnClickListener(new ActionClickListener(this, 15));

        // The presenter is bound before the request so that its callbacks reach this view.
        presenter.bind(this);
        // ARGS_REQUEST_ID must be supplied by whoever builds the arguments; createArguments writes
        // only the two option keys.
        presenter.showOptionDetails(getArguments().getString("ARGS_OPTION_ID"),
                getArguments().getString("ARGS_REQUEST_ID"));
        return v;
    }

    @Override
    public final void displayOptionDetails(OptionDetailModel optionDetail, OptionDetailModel optionDetail2, OptionRequestModel currentOptionRequest, AccountModel accountModel) {
        // define background
        if (currentOptionRequest.getStatus() == OptionRequestModel.Status.VALIDATED) {
            // Only VALIDATED gets this text and background; every other status gets the second
            // pair.
            requestStatus.setText(2131952602);
            requestStatus.setBackgroundResource(2131099739);
        } else {
            requestStatus.setText(2131952611);
            requestStatus.setBackgroundResource(2131100818);
        }
        requestStatus.setVisibility(View.VISIBLE);

        profileName.setText(accountModel.getDisplayName());
        // The photo URI is decoded as a file path; without one, a fixed drawable is shown.
        if (accountModel.getPhotoURI() != null)
            profileImage.setImageBitmap(BitmapFactory.decodeFile(accountModel.getPhotoURI()));
        else
            profileImage.setImageResource(2131231373);
        comment.setText(currentOptionRequest.getTreatComment());

        name.setText(optionDetail.getTitle());
        description.setText(optionDetail.getDescription());
        // The image is made visible only when a logo URL exists; otherwise its visibility stays as
        // the layout sets it.
        if (optionDetail.getLogoUrl() != null) {
            Glide.with(image).load(optionDetail.getLogoUrl()).into(image);
            image.setVisibility(View.VISIBLE);
        }
        toolbarText.setText(optionDetail.getTitle());

    }
}
