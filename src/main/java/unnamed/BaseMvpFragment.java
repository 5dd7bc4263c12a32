package unnamed;

/**
 * Hilt base of LoginFragment: a BaseFragment, which injects it on the first attach.
 */
public abstract class BaseMvpFragment extends BaseFragment {
}
