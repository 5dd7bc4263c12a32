/*
 * A callback that receives values through onValue(), with an onDone() hook that does nothing
 * unless overridden.
 */
package unnamed;

public abstract class ValueHandler<S> {
	public abstract void onValue(S result);
	public void onDone(){

	}
}
