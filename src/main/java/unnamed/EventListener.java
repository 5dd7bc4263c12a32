/*
 * Single-method callback that receives a SepaFormFragment when invoked.
 */
package unnamed;

public interface EventListener
{
    void onEvent(SepaFormFragment fragment);

}
