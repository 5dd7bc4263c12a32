package unnamed;

/**
 * Checked option exception whose second constructor reports that the triggered option's key was
 * given while the group already holds the selected option it names.
 */
public final class DuplicateOptionException extends OptionException {

    public DuplicateOptionException(String message) {
        super(message);
    }

    public DuplicateOptionException(Group deselect, CommandOption triggered) {
        super("The option '" + triggered.getKey() + "' was specified but an option from this group "
                + "has already been selected: '" + deselect.selected + "'");
    }
}
