/*
 * Shows the details of one option. onCreateView inflates and binds the layout, wires the back icon
 * and binds the presenter. It then attaches the option adapter to the pager and asks the presenter
 * to load the option named by two fragment arguments. Error text goes to a view supplied by the
 * host activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.ui.fragment.option.VariantOptionDetailsFragment;

public class ActivationPendingOptionFragment extends VariantOptionDetailsFragment {
    public static final int DEFAULT_MODE = 0;

    public ActivationPendingOptionFragment() {
        super(1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_option_details, container, false);
        ButterKnife.bind(this, rootView);

        icBack.setOnClickListener(new ClickDispatcher2(this, 13));

        // The presenter is bound before showOptionDetails so that its results have a view to
        // reach.
        this.presenter.bind(this);
        this.optionContainer.setAdapter(optionAdapter);
        this.optionAdapter.screenName = "ActivationPendingOptionFragment";

        String tempState;
        long tempState2;

        // getArguments() must be set. Neither key is checked: a missing string gives null and a
        // missing long gives 0.
        tempState = this.getArguments().getString("ARGS_OPTION_ID");
        tempState2 = this.getArguments().getLong("ARGS_OPTION_SECOND_ID");

        this.presenter.showOptionDetails(tempState, tempState2);

        tabLayout.setupWithViewPager(optionContainer);

        return rootView;
    }

    @Override
    public final TextView getErrorView() {
        // The host activity must implement ErrorViewProvider or the cast throws; a detached
        // fragment gets null.
        if (getActivity() != null)
            return ((ErrorViewProvider) getActivity()).getErrorView();
        return null;
    }

    @Override
    public final void setProViewVisibility(boolean isVisible) {
        // no op
    }
}
