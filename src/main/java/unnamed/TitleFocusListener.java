package unnamed;

import android.view.View;

/**
 * Title field of the address form: its choices drop down when it gets the focus.
 */
public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final RecommitmentAddAddressFragment fragment;
    public final int kind;

    public TitleFocusListener(RecommitmentAddAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.binding.titleInput.showDropDown();
        }
    }
}
