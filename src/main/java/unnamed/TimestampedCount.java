package unnamed;

import com.google.auto.value.AutoValue;

/**
 * A data type containing a counted value and its associated timestamp.
 */
@AutoValue
public abstract class TimestampedCount {

	/**
	 * Returns the timestamp.
	 */
	public abstract long getTimestamp();

	/**
	 * Returns the count.
	 */
	public abstract int getCount();

}
