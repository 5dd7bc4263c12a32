/*
 * Single-method callback handed a ConstantsHolder through onResult.
 */
package unnamed;

public interface OnResultListener
{

    void onResult(ConstantsHolder constantsHolder);
}
