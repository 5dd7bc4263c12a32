package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lu.belviria.telecom.mypost.model.eventbus.RedemptionCodeEvent;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.fragment.option.HiltOptionFragment;

/**
 * Detail screen of an activated option (tag "ActivatedOptionFragment"): the option's pages and a
 * bottom button that deactivates it. An activated Blacknut page asks here for its redemption code.
 */
public class OptionDetailsFragment extends HiltOptionFragment {
    public static final int DEFAULT_VALUE = 0;

    public OptionDetailsFragment() {
        this(1);
    }

    protected OptionDetailsFragment(int fragmentIndex) {
        super(fragmentIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_option_details, container, false);
        ButterKnife.bind(this, view);
        icBack.setOnClickListener(v -> getActivity().onBackPressed());
        // The presenter is bound before the details are asked for, so its answer has a view.
        presenter.bind(this);
        optionContainer.setAdapter(optionAdapter);
        optionAdapter.screenName = "OptionDetailsFragment";
        presenter.showOptionDetails(getArguments().getString("ARGS_OPTION_ID"), getArguments().getLong("ARGS_OPTION_SECOND_ID"));
        tabLayout.setupWithViewPager(optionContainer);
        bottomButton.setText(2131952590);
        bottomButton.setOnClickListener(v -> deactivateOption());
        return view;
    }

    /**
     * The Blacknut button of a page: the code is sent for the selected line (see
     * OptionDetailsPresenter.getRedemptionCode, which takes the msisdn first).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedemptionCodeEvent(RedemptionCodeEvent event) {
        presenter.getRedemptionCode(SessionService.getInstance().getSelectedAccount().getMsisdn(), event.getCode());
    }
}
