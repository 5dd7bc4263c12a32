/*
 * Declares no methods of its own, so implementers supply only getErrorView.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface RecommitmentPhoneBrandView extends BaseView {
}
