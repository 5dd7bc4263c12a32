package unnamed;

/**
 * Hilt base of RecommitmentChoiceDeliveryAddressFragment: a BaseFragment, which injects it on the first attach.
 */
public abstract class RecommitmentChoiceDeliveryAddressBaseFragment extends BaseFragment {
}
