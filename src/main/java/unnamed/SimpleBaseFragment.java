package unnamed;

/**
 * Hilt base of ChoiceDeliveryAddressFragment: a BaseFragment, which injects it on the first attach.
 */
public abstract class SimpleBaseFragment extends BaseFragment {
}
