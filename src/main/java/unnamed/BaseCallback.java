/*
 * Abstract Callback base that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class BaseCallback
    implements Callback
{

    public BaseCallback()
    {
    }
}
