package unnamed;

/**
 * Hilt base of DocumentRefusedFragment: a BaseFragment, which injects it on the first attach.
 */
public abstract class DocumentRefusedBaseFragment extends BaseFragment {
}
