/*
 * Home screen contract: a rotating loading effect, connection errors, navigation to other views,
 * various popups, a customer service call, localization refresh and snack bars that may carry an
 * option request.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface HomeView extends BaseView {

    /**
     * end the rotating effect
     */
    void hideLoadingInProgress();

    /**
     * Start the rotating effect
     */
    void showLoadingInProgress();

    /**
     * Connection error : display the view requesting for connection
     */
    void onErrorOccurred();

    void showConnectionView();

    void showAdvantages4pPopup();

    void makeCustomerServiceCall();

    void showRecommitmentIntro();

    void showDraftPendingDeliveryPopup();

    /**
     * Takes the number of drafts as an int, supplied by the caller.
     */
    void showDraftOrderPopUp(int nbOfDrafts);

    void refreshLocalizations();

    void showOptionsView();

    /**
     * The first two overloads carry an OptionRequestModel and differ only by an extra image
     * resource id.
     */
    void showSnackBar(int resMessageId, int colorId, OptionRequestModel optionRequestModel);
    void showSnackBar(int resMessageId, int resImageId, int colorId, OptionRequestModel optionRequestModel);
    /**
     * Has four int parameters, so it is told apart from the second overload, which also takes four
     * arguments, by the type of the last one: an int colour here against an OptionRequestModel
     * there.
     */
    void showSnackBar(int resUndoMessageId, int resDrawableRes, int duration, int color);
}
