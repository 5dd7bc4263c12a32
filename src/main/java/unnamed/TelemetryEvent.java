/*
 * Records one categorised, labelled event with its time; isDelivered is the only mutable field,
 * and it starts false in both constructors.
 */
package unnamed;

public final class TelemetryEvent {
	public final String category;
	public final String label;
	public final long timestampMillis;
	public boolean isDelivered;
	public final boolean isPersistent;

	public final long expiryMillis;

	/**
	 * Takes the timestamp first, unlike the full constructor, and builds a non-persistent event
	 * with expiryMillis 0.
	 */
	public TelemetryEvent(long timestamp,
	                      String category, String label) {
		this(category, label, timestamp, false, 0L);
	}

	public TelemetryEvent(String category, String label, long timestampMillis,
	                      boolean isPersistent, long expiryMillis) {

		this.category = category;
		this.label = label;
		this.timestampMillis = timestampMillis;
		this.isDelivered = false;
		this.isPersistent = isPersistent;
		this.expiryMillis = expiryMillis;
	}

}
