/*
 * Callback interface that passes a RecommitmentContractsFragment to its listener's onResult.
 */
package unnamed;

public interface ResultListener4 {
    void onResult(RecommitmentContractsFragment fragment);
}
