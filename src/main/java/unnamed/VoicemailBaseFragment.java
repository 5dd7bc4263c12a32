package unnamed;

/**
 * Hilt base of VoicemailFragment: a BaseFragment, which injects it on the first attach.
 */
public abstract class VoicemailBaseFragment extends BaseFragment {
}
