/*
 * Screen contract for consent data, with loading toggles, category and consent lists, a guid, the
 * outcome of a consent change, a downloaded file and a generic error signal. Every method returns
 * void, so the implementing screen only receives state and never answers back.
 */
package lu.belviria.telecom.mypost.mvp.view.gdpr;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface GdprView extends BaseView {
    void showLoadingInProgress();

    void hideLoadingInProgress();

    void fillCategories(List<CategoryDescriptionViewModel> categories);

    /**
     * Takes consents and categories in one call, whereas fillCategories takes categories alone.
     */
    void fillData(List<ConsentViewModel> consents, List<CategoryDescriptionViewModel> categories);

    void set(String guid);

    void patchFailed(List<ConsentViewModel> allConsent);

    void consentPatched();

    void consentsDownloaded(File file);

    void onErrorOccur();
}
