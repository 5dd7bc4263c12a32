package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Views of the two option layouts that share this binding: fragment_option_detail (one option with
 * its activation controls) and item_option_group (an option group row). The fields of the other
 * layout are null. root and rootLayout are the layout root in both; in the row actionArea is that
 * root too, container shows the title and label the description.
 */
public final class OptionDetailBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final CustomSwitch conditionsSwitch;
    public final TextView activatedLabel;
    public final AppCompatButton activateButton;
    public final TextView descriptionText;
    public final ConstraintLayout loadingLayout;
    public final ImageView logoImage;
    public final TextView priceText;
    public final RecyclerView optionsList;
    public final TextView optionsHeader;
    public final TextView conditionsText;
    public final TextView titleText;
    public final TextView statusMessage;
    public final ConstraintLayout rootLayout;
    public final TextView label;
    public final ConstraintLayout actionArea;
    public final View iconView;
    public final TextView container;

    public OptionDetailBinding(
            ConstraintLayout root, CustomSwitch conditionsSwitch, TextView activatedLabel,
            AppCompatButton activateButton, TextView descriptionText, ConstraintLayout loadingLayout,
            ImageView logoImage, TextView priceText, RecyclerView optionsList, TextView optionsHeader,
            TextView conditionsText, TextView titleText, TextView statusMessage) {
        this.root = root;
        this.conditionsSwitch = conditionsSwitch;
        this.activatedLabel = activatedLabel;
        this.activateButton = activateButton;
        this.descriptionText = descriptionText;
        this.loadingLayout = loadingLayout;
        this.logoImage = logoImage;
        this.priceText = priceText;
        this.optionsList = optionsList;
        this.optionsHeader = optionsHeader;
        this.conditionsText = conditionsText;
        this.titleText = titleText;
        this.statusMessage = statusMessage;
        this.rootLayout = root;
        this.label = null;
        this.actionArea = null;
        this.iconView = null;
        this.container = null;
    }

    public OptionDetailBinding(
            ConstraintLayout rootLayout, TextView activatedLabel, TextView label, ConstraintLayout actionArea,
            View iconView, TextView container) {
        this.rootLayout = rootLayout;
        this.activatedLabel = activatedLabel;
        this.label = label;
        this.actionArea = actionArea;
        this.iconView = iconView;
        this.container = container;
        this.root = rootLayout;
        this.conditionsSwitch = null;
        this.activateButton = null;
        this.descriptionText = null;
        this.loadingLayout = null;
        this.logoImage = null;
        this.priceText = null;
        this.optionsList = null;
        this.optionsHeader = null;
        this.conditionsText = null;
        this.titleText = null;
        this.statusMessage = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
