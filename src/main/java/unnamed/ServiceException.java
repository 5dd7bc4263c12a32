/*
 * A final BaseException subtype, constructible with or without a message.
 */
package unnamed;

public final class ServiceException extends BaseException {
	public ServiceException() {
		super();
	}

	public ServiceException(String detailMessage) {
		super(detailMessage);
	}
}
