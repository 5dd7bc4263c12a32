package unnamed;

/**
 * Hilt base of RecommitmentSummaryFragment2: a BaseFragment, which injects it on the first attach.
 */
public abstract class SimpleBaseFragment extends BaseFragment {
}
