/*
 * Shows an activated option's details without edit controls, reusing the parent's presenter,
 * option adapter, view pager and tabs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.ui.fragment.option.VariantOptionDetailsFragment;

public class ActivatedNotEditableOptionFragment extends VariantOptionDetailsFragment {



    public static final int ARG_DEFAULT = 0;

    public ActivatedNotEditableOptionFragment() {
        super(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558793, container, false);
        // Views must be bound here before icBack, optionContainer and tabLayout are used below.
        ButterKnife.bind(this, view);
        icBack.setOnClickListener(new OffersCancelListener(this, 14));
        presenter.bind(this);

        this.optionContainer.setAdapter(optionAdapter);
        optionAdapter.screenName = "ActivatedNotEditableOptionFragment";
        Bundle bundle = getArguments();
        // The arguments bundle must be set and supplies both option ids; the presenter is bound
        // just above, before it is asked to load them.
        presenter.showOptionDetails(bundle.getString("ARGS_OPTION_ID"), bundle.getLong("ARGS_OPTION_SECOND_ID"));
        tabLayout.setupWithViewPager(optionContainer);

        return view;
    }

    @Override
    public final void setProViewVisibility(boolean visible) {
        // Intentionally empty.
    }

    @Override
    public final TextView getErrorView() {
        // Returns null while detached; an attached host activity must implement ErrorViewProvider
        // or the cast fails.
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        }
        return null;
    }

}
