package unnamed;

/**
 * Detail screen of an option already requested from the admin: its pages only, until the admin
 * answers.
 */
public class PendingRequestOptionFragment extends VariantOptionFragment {
}
