/*
 * Drives the recommitment package choice screen. getOffers and getPhoneOption show a loading state
 * on the attached view, ask RecommitmentDataService for data, and pass it callbacks that land in
 * the private on… handlers. The offers handler reshapes the result through filterOffers and then
 * fills both recycler views, while the phone-options handler passes its result straight to the
 * view. Every handler first checks getView() for null, because a response can arrive after the
 * view is gone. The static relay methods let outside code feed results into those same private
 * handlers.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentPhoneOptionViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPackageChoiceView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public class RecommitmentPackageChoicePresenter
    extends Presenter<RecommitmentPackageChoiceView>
{
    /**
     * The error-message service goes to the base Presenter; only the recommitment service is kept
     * here.
     */
    public RecommitmentPackageChoicePresenter(RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService)
    {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
    }

    /**
     * Set once in the constructor and used by both the offers request and the phone-options
     * request.
     */
    private RecommitmentDataService recommitmentDataService;

    // Splits every offer of the "basicPlusWithoutPhone" group into one offer per commitment
    public static void relayOffers(RecommitmentPackageChoicePresenter presenter, RecommitmentOfferViewModel currentOffers) {
        presenter.onOffersLoaded(currentOffers);
    }

    public static void relayOffersError(RecommitmentPackageChoicePresenter presenter, String serviceError) {
        presenter.onOffersError(serviceError);
    }

    public static void relayPhoneOptions(RecommitmentPackageChoicePresenter presenter, OfferCommitmentViewModel offer, boolean isVip, RecommitmentPhoneOptionViewModel currentPhoneOptions) {
        presenter.onPhoneOptionsLoaded(offer, isVip, currentPhoneOptions);
    }

    /**
     * Builds a new offers model with the same id and msisdn and every group in its original order.
     * Example: in the matching group, a default offer A with commitments c1 and c2 becomes A[c1]
     * marked default and A[c2] not default. An offer with no commitments produces no copies, so it
     * drops out of the list.
     */
    private RecommitmentOfferViewModel filterOffers(final RecommitmentOfferViewModel currentOffers)
    {
        final RecommitmentOfferViewModel recommitmentOfferViewModel = new RecommitmentOfferViewModel();
        recommitmentOfferViewModel.setId(currentOffers.getId());
        recommitmentOfferViewModel.setMsisdn(currentOffers.getMsisdn());
        final List<OffersGroupViewModel> groupViewModelList = new ArrayList<>();
        for (final OffersGroupViewModel group : currentOffers.getOffersGroupViewModels())
        {
            if (group.getCode().equalsIgnoreCase("basicPlusWithoutPhone"))
            {
                final List<OfferViewModel> offerViewModels = new ArrayList<>();
                for (final OfferViewModel offerViewModel : group.getOffers())
                {
                    for (int i = 0; i < offerViewModel.getOfferCommitmentViewModels().size(); i++)
                    {
                        OfferViewModel newOfferViewModel = offerViewModel.copy();
                        List<OfferCommitmentViewModel> commitmentViewModels = new ArrayList<>();
                        commitmentViewModels.add(offerViewModel.getOfferCommitmentViewModels().get(i));
                        newOfferViewModel.setOfferCommitmentViewModels(commitmentViewModels);
                        // Only the first copy of a default offer keeps the flag, so splitting
                        // never adds extra default entries.
                        newOfferViewModel.setDefault(offerViewModel.isDefault() && i == 0);
                        offerViewModels.add(newOfferViewModel);
                    }
                }

                // The group object is changed in place and that same object is added below, so the
                // caller's currentOffers also holds the split offers afterwards.
                group.setOffers(offerViewModels);
            }

            groupViewModelList.add(group);
        }

        recommitmentOfferViewModel.setOffersGroupViewModels(groupViewModelList);
        return recommitmentOfferViewModel;
    }

    private void onOffersLoaded(final RecommitmentOfferViewModel currentOffers)
    {
        // With no view or with null offers nothing happens, and the loading state is not hidden
        // either.
        if(getView() != null && currentOffers != null)
        {
            final RecommitmentOfferViewModel filteredRecommitmentOffers = filterOffers(currentOffers);

            getView().hideLoadingInProgress();
            getView().hideLoadingIndicator();
            getView().fillRangeRecyclerView(filteredRecommitmentOffers.getOffersGroupViewModels());
            getView().fillSelectionRecyclerView(filteredRecommitmentOffers.getOffersGroupViewModels());
            // Gets the group list of the unfiltered model, but its group objects are the same ones
            // filterOffers already changed, so the split group is seen here too.
            getView().getPhoneOption(currentOffers.getOffersGroupViewModels());
        }
    }

    private void onOffersError(final String serviceError)
    {
        if(getView() != null)
        {
            getView().hideLoadingInProgress();
            getView().onOffersErrorOccurred();
            getView().hideLoadingIndicator();
        }
    }

    private void onPhoneOptionsLoaded(OfferCommitmentViewModel offerCommitmentViewModel, boolean isVip, final RecommitmentPhoneOptionViewModel currentPhoneOptions)
    {
        if(getView() != null)
        {
            // Null phone options skip only the view update; the loading state is still hidden
            // below.
            if(currentPhoneOptions != null)
            {
                getView().setPhoneOptions(currentPhoneOptions.getPhoneOptionsViewModels(), offerCommitmentViewModel, isVip);
            }
            getView().hideLoadingInProgress();
        }
    }

    /**
     * Shows loading only when a view is attached, but always sends the request; the outcome
     * returns through onOffersLoaded or onOffersError.
     */
    public void getOffers(final String sponsorId, final boolean isVipOffer)
    {
        if(getView() != null)
        {
            getView().showLoadingInProgress();
        }

        recommitmentDataService.getOffers(sponsorId, isVipOffer, null
            , this::onOffersLoaded
            , this::onOffersError);
    }

    public void getPhoneOption(final OfferCommitmentViewModel offerCommitmentViewModel, final boolean isVip)
    {
        if (getView() != null)
        {
            getView().showLoadingInProgress();
        }

        // Both callbacks capture the chosen commitment and the VIP flag, so the view receives them
        // together with either the phone options or the error.
        recommitmentDataService.getPhoneOptions(offerCommitmentViewModel.getOfferCode(), null
            , currentPhoneOptions -> onPhoneOptionsLoaded(offerCommitmentViewModel, isVip, currentPhoneOptions)
            , serviceError -> {
                if (getView() != null)
                {
                    getView().hideLoadingInProgress();
                    getView().onPhoneOptionErrorOccured(offerCommitmentViewModel, isVip);
                    getView().hideLoadingInProgress();
                }
            });
    }

}
