/*
 * Callbacks that report the outcome of a consent change: failure with the full consent list, or
 * success.
 */
package lu.belviria.telecom.mypost.mvp.view.gdpr;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface GdprCategoryView extends BaseView {
    void patchFailed(List<ConsentViewModel> allConsents);

    void consentPatched();
}
