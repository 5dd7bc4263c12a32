package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;

import unnamed.OptionClickHandler;
import unnamed.ProfileOptionBinding;

/**
 * View pour une option de profile
 */
public class ProfileOptionView extends FrameLayout {

    public OptionDetailModel option;
    public OptionListener listener;

    public ProfileOptionBinding binding;

    /**
     * Constructeur de base de la classe
     *
     * @param context die Kontext aus der die View erzeugt wird
     * @param option  die Option, die angezeigt werden soll
     */
    public ProfileOptionView(Context context, OptionDetailModel option, OptionListener listener) {
        super(context);
        this.option = option;
        this.listener = listener;
        // createView must run before the switch block below, because binding is null until it
        // does. The constructor dereferences option, so it must not be null.
        createView();

        // Je nach Activation Status setzen wir den Switch
        switch (OptionActivationStatusManager.getInstance().determineActivationStatus(option.getActivationStatus())) {
            case ACTIVATED -> {
                // Der Switch wird an gesetzt und ist nur klickbar, wenn die Option deaktivierbar ist
                binding.optionSwitch.setClickable(option.isDesactivable());
                // Alpha 0.5 marks a switch that cannot be toggled. All four cases keep
                // clickability and alpha in step.
                binding.optionSwitch.setAlpha(option.isDesactivable() ? 1.0f : 0.5f);
                binding.optionSwitch.setChecked(true);
            }
            case AVAILABLE -> {
                // Der Switch wird aus gesetzt und ist nur klickbar, wenn die Option aktivierbar ist
                binding.optionSwitch.setClickable(option.isActivable());
                binding.optionSwitch.setAlpha(option.isActivable() ? 1.0f : 0.5f);
                binding.optionSwitch.setChecked(false);
            }
            case PENDING_REQUEST, BLOCKED, ANNULATION_PENDING -> {
                // Der Switch wird aus gesetzt und ist nicht klickbar
                binding.optionSwitch.setClickable(false);
                binding.optionSwitch.setAlpha(0.5f);
                binding.optionSwitch.setChecked(false);
            }
            case ACTIVATION_PENDING -> {
                // Der Switch wird an gesetzt und ist nicht klickbar
                binding.optionSwitch.setClickable(false);
                binding.optionSwitch.setAlpha(0.5f);
                binding.optionSwitch.setChecked(true);
            }
        }
    }

    /**
     * Methode um die Elementen zu initialisieren
     */
    private void createView() {
        // The guard makes createView do nothing after the first call, so the layout is never
        // inflated twice.
        if (binding == null) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.profile_option, this, false);
            this.addView(v);

            // Pflicht-Views suchen; die erste fehlende View wird mit ihrer ID gemeldet
            int missingId = R.id.power_user_switch;
            SwitchCompat optionSwitch = v.findViewById(missingId);
            if (optionSwitch != null) {
                missingId = R.id.description_text;
                TextView descriptionText = v.findViewById(missingId);
                if (descriptionText != null) {
                    missingId = R.id.title_text_2;
                    // This ImageView is only checked for presence and is not kept in the binding.
                    if ((ImageView) v.findViewById(missingId) != null) {
                        missingId = R.id.title_text_3;
                        TextView titleText = v.findViewById(missingId);
                        if (titleText != null) {
                            missingId = R.id.price_text;
                            TextView priceText = v.findViewById(missingId);
                            if (priceText != null) {
                                ConstraintLayout root = (ConstraintLayout) v;
                                binding = new ProfileOptionBinding(root, optionSwitch, descriptionText, titleText, priceText);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; missingId then names that view.
            if (binding == null) {
                String resourceName = v.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            binding.titleText.setText(option.getTitle());
            binding.descriptionText.setText(option.getDescription());
            binding.priceText.setText(option.getPriceLabel());

            // In the pending and blocked states the constructor makes the switch unclickable, so
            // clicks reach this handler only in the activated and available states.
            binding.optionSwitch.setOnClickListener(new OptionClickHandler(2, this, option));
        }
    }

    /**
     * Getter für die in der View dargestellte Option
     *
     * @return Die dargestellte Option
     */
    public OptionDetailModel getOption() {
        return option;
    }

    /**
     * Getter für den Switch innerhalb der View
     *
     * @return Der Switch innerhalb der View
     */
    public SwitchCompat getSwitch() {
        // Never null once the constructor has returned, since createView throws instead of leaving
        // binding unset.
        return binding.optionSwitch;
    }

    /**
     * Interface Zur Verprobung der Switching Reaktionen
     */
    public interface OptionListener {
    }
}
