package unnamed;

/**
 * The activated option screen injected through the option details variant component (index 3 of
 * HiltOptionFragment); it shows and does what OptionDetailsFragment does.
 */
public class OptionDetailsVariantFragment extends OptionDetailsFragment {
    public OptionDetailsVariantFragment() {
        super(3);
    }
}
