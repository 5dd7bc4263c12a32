package unnamed;

/**
 * Detail screen of a blocked option: its pages only, nothing can be ordered.
 */
public class BlockedOptionFragment extends VariantOptionFragment {
}
