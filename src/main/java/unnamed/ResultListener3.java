/*
 * Single-method callback that receives an OptionsFragment when invoked.
 */
package unnamed;

public interface ResultListener3
{
    void onResult(OptionsFragment fragment);
}
