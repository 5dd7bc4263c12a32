package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.ui.fragment.option.VariantOptionDetailsFragment;

/**
 * Option detail screen of an option the line cannot act on (blocked, or with a request pending):
 * the option's pages under the toolbar, without a bottom button. Subclasses that can act on the
 * option give the bottom button its action in setupBottomButton.
 */
public class VariantOptionFragment extends VariantOptionDetailsFragment {

    public VariantOptionFragment() {
        this(4);
    }

    protected VariantOptionFragment(int variant) {
        super(variant);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_option_details, container, false);
        ButterKnife.bind(this, view);
        icBack.setOnClickListener(v -> getActivity().onBackPressed());
        // The presenter is bound before the details are asked for, so its answer has a view.
        presenter.bind(this);
        optionContainer.setAdapter(optionAdapter);
        optionAdapter.screenName = getClass().getSimpleName();
        presenter.showOptionDetails(getArguments().getString("ARGS_OPTION_ID"), getArguments().getLong("ARGS_OPTION_SECOND_ID"));
        tabLayout.setupWithViewPager(optionContainer);
        setupBottomButton();
        return view;
    }

    /** Nothing can be done with the option here, so the bottom button is hidden. */
    public void setupBottomButton() {
        bottomButton.setVisibility(View.GONE);
    }
}
