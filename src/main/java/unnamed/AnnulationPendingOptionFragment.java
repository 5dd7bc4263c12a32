/*
 * Sets up a screen for an option whose annulation is pending, reusing the option screen behaviour
 * inherited from HiltOptionFragment. onCreateView inflates the layout and binds views. It then
 * wires the back icon and attaches the presenter. Next it connects the option list to its adapter
 * and asks the presenter for the option's details using two fragment arguments. Finally it
 * relabels the bottom button as the annulation action.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.fragment.option.HiltOptionFragment;

public class AnnulationPendingOptionFragment extends HiltOptionFragment {

    public static final int INITIAL_MODE =0;

    public AnnulationPendingOptionFragment()
    {
       super(2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annulation_pending, container, false);
        // Runs before any bound view field below is touched, so those fields refer to views in
        // this freshly inflated layout.
        ButterKnife.bind(this, view);
        this.icBack.setOnClickListener(new ActionClickListener(this, 13));
        // The presenter is bound before showOptionDetails so it has this view to report results
        // to.
        this.presenter.bind(this);
        this.optionContainer.setAdapter(this.optionAdapter);
        this.optionAdapter.screenName = "AnnulationPendingOptionFragment";
        // getArguments() must be non-null; a missing long argument reads as 0 through
        // Bundle.getLong.
        this.presenter.showOptionDetails(this.getArguments().getString("ARGS_OPTION_ID"),this.getArguments().getLong("ARGS_OPTION_SECOND_ID"));
        this.bottomButton.setText(getActivity().getString(R.string.uc_annulation_button_text));
        return view;
    }

    @Override
    public final void setProViewVisibility(boolean proView) {
    }

    @Override
    public final TextView getErrorView() {
        // Returns null once detached from an activity; otherwise the host activity must implement
        // ErrorViewProvider or the cast fails.
        return (getActivity() != null) ? ((ErrorViewProvider) getActivity()).getErrorView() : null;
    }
}
