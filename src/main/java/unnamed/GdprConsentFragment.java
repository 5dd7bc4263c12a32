package unnamed;

/**
 * Base of the screens of the communications consent page: holds the GDPR view model, which
 * the fragment injector sets.
 */
public abstract class GdprConsentFragment extends BaseFragment {
    public GdprViewModel viewModel;
}
