package unnamed;

/**
 * Unchecked runtime exception with an optional detail message and no state of its own.
 */
public final class ConfigException extends RuntimeException {

	public ConfigException() {
		super();
	}

	public ConfigException(String message) {
		super(message);
	}
}
