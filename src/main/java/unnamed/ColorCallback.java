package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;

/**
 * Color chosen on the phone detail screen (kind 16): the screen shows that color's references.
 */
public final class ColorCallback implements ColorPickerItem.Callback {
    public final Object target;
    public final int kind;

    public ColorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(ColorViewModel color) {
        RecommitmentPhoneDetailFragment fragment = (RecommitmentPhoneDetailFragment) this.target;
        fragment.selectedColor = color;
        fragment.selectedModelCode = null;
        fragment.populateAdapterItems();
    }
}
