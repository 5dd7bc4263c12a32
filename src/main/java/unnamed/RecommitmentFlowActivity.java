package unnamed;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;

/**
 * Hilt base of RecommitmentActivity: a RecommitmentBaseActivity (the renewal steps' shared state
 * and summary), injected through InjectableActivity.
 */
public abstract class RecommitmentFlowActivity extends RecommitmentBaseActivity {
}
