package unnamed;

/**
 * Activated option screen of the variant family (variant 3): the bottom button deactivates the
 * option, as on OptionDetailsFragment.
 */
public class ActivatedOptionFragment extends VariantOptionFragment {

    public ActivatedOptionFragment() {
        super(3);
    }

    @Override
    public void setupBottomButton() {
        bottomButton.setText(2131952590);
        bottomButton.setOnClickListener(v -> deactivateOption());
    }
}
