package unnamed;

/**
 * Detail screen of an option the line can take: the bottom button starts the activation (the pro
 * payment choice, a direct activation or a request to the admin, see
 * OptionDetailsPresenter.handleActivateClick).
 */
public class AvailableOptionFragment extends VariantOptionFragment {

    @Override
    public void setupBottomButton() {
        bottomButton.setText(2131952577);
        bottomButton.setOnClickListener(v -> presenter.handleActivateClick());
    }
}
