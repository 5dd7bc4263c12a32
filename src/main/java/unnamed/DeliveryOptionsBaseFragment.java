package unnamed;

/**
 * Hilt base of DeliveryOptionsFragment: a BaseFragment, which injects it on the first attach.
 */
public abstract class DeliveryOptionsBaseFragment extends BaseFragment {
}
