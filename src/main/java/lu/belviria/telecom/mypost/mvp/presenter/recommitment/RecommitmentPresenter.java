/*
 * Manages a phone reservation and the recap of the chosen phone. makePhoneReservation, resetTimer
 * and deletePhoneReservation pass a reservation or phone code to the data service.
 * reloadPhoneDetail fetches the catalog again and picks the device reference that matches the
 * selected phone and model code. Every callback returns early if the view has detached, and the
 * error callbacks send their message through errorMessageForType into the view's error view.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeviceReferenceViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReservationViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public class RecommitmentPresenter extends Presenter<RecommitmentView> {

    private final RecommitmentDataService dataService;


    public RecommitmentPresenter(RecommitmentDataService dataService,
                                 ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    /**
     * Hides the loader that makePhoneReservation showed, then hands the result to the view.
     */
    private void onReservationFinished(PhoneReservationViewModel phoneReservationViewModel) {
        if (this.getView() == null) return;
        this.getView().hideLoading();
        this.getView().didFinishReservation(phoneReservationViewModel);
    }

    private void onReservationError(String error) {
        if (this.getView() == null) return;
        this.getView().hideLoading();
        errorMessageForType(error, this.getView().getErrorView());
    }

    /**
     * Catalog entries are matched to the selected phone with equals, so the new instance must
     * compare equal to the old one. Every matching device reference triggers updatePhoneRecap; if
     * nothing matches, the view only hides the loader.
     */
    private void updatePhoneRecap2(PhoneDetailViewModel selectedPhoneDetail, String modelCode, List<PhoneDetailViewModel> paginatedPhoneList) {
        if (this.getView() == null) return;
        this.getView().hideLoading();
        for (PhoneDetailViewModel existingPhoneDetail : paginatedPhoneList) {
            if (existingPhoneDetail.equals(selectedPhoneDetail)) {
                for (DeviceReferenceViewModel deviceReferenceViewModel : existingPhoneDetail.getDeviceReferences()) {
                    // Example: a phone with references for two model codes calls updatePhoneRecap
                    // once, for the reference whose code equals modelCode.
                    if (deviceReferenceViewModel.getModelCode().equals(modelCode)) {
                        this.getView().updatePhoneRecap(deviceReferenceViewModel);
                    }
                }
            }
        }
    }

    private void onPhoneDetailError(String error) {
        if (this.getView() == null) return;
        this.getView().hideLoading();
        errorMessageForType(error, this.getView().getErrorView());
    }

    /**
     * The reset returns no payload, so the Void argument carries nothing.
     */
    private void onReservationRefreshed(Void refreshedPhoneReservationViewModel) {
        if (this.getView() == null) return;
        this.getView().didRefreshReservation();
    }

    /**
     * No loader is hidden here because resetTimer never shows one.
     */
    private void onTimerResetError(String error) {
        if (this.getView() == null) return;
        errorMessageForType(error, this.getView().getErrorView());
    }

    /**
     * Reuses the existing reservation code; on success the view is told to refresh its reservation
     * state.
     */
    public void resetTimer(String phoneReservationCode) {
        this.dataService.resetPhoneReservation(
                phoneReservationCode,
                this::onReservationRefreshed,
                this::onTimerResetError
        );
    }

    /**
     * No callbacks are given, so the view gets no result or error from the deletion.
     */
    public void deletePhoneReservation(String phoneReservationCode) {
        this.dataService.deletePhoneReservation(phoneReservationCode);
    }

    /**
     * An attached view is required, because getView() is used without a null check before the
     * loader is shown.
     */
    public void makePhoneReservation(String phoneCode) {
        getView().showLoading();
        this.dataService.makePhoneReservation(
                phoneCode,
                this::onReservationFinished,
                this::onReservationError
        );
    }

    /**
     * Reloads the catalog to find the exact {@link PhoneDetailViewModel} related to the selected one
     * and reload the recapPart with its device reference matching the model code
     */
    public void reloadPhoneDetail(String offerCode, String deviceType, final PhoneDetailViewModel selectedPhoneDetail, String modelCode) {
        if (this.getView() != null)
            this.getView().showLoading();

        // The selected phone and the model code travel in the lambda; only the returned catalog
        // list comes from the service.
        this.dataService.getPhoneCatalog(
                offerCode,
                deviceType,
                null,
                phoneDetails -> updatePhoneRecap2(selectedPhoneDetail, modelCode, phoneDetails),
                this::onPhoneDetailError
        );
    }
}
