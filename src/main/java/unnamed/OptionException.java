package unnamed;

/**
 * Checked exception that carries a message string and adds nothing else.
 */
public class OptionException extends Exception {

	public OptionException(String s) {
		super(s);
	}

}
