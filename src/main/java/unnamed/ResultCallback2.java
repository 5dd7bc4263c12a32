/*
 * Callback that receives a RecommitmentPhoneChoiceFragment through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(RecommitmentPhoneChoiceFragment recommitmentPhoneChoiceFragment);
}
