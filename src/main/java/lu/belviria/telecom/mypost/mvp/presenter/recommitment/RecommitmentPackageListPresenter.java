/*
 * Supplies the recommitment package list screen with offers and phone options. Offers are read
 * through RecommitmentDataService.getOffersFromCache and reshaped by filterOffers so the
 * "basicPlusWithoutPhone" group lists one offer per commitment. getOffers then shows all groups,
 * and getOfferGroupById shows only the group chosen by its code. Phone options come from
 * getPhoneOptions, whose failures go to the base Presenter's error handling unless the network is
 * down. Each public method shows the loading state on the attached view, and each handler hides it
 * once results are shown.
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
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPackageListView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.util.NetworkUtil;

public class RecommitmentPackageListPresenter
        extends Presenter<RecommitmentPackageListView>
{
    private RecommitmentDataService recommitmentDataService;

    public RecommitmentPackageListPresenter(RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService)
    {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
    }

    /**
     * The cache read gets only a success callback, and the requested groupCode is carried into the
     * handler.
     */
    public void getOfferGroupById(final String msisdn, final boolean isVip, final String groupCode)
    {
        if(getView() != null)
        {
            getView().showLoadingInProgress();
        }

        recommitmentDataService.getOffersFromCache(msisdn, isVip
            , currentOffers -> onOfferGroupLoaded(groupCode, currentOffers));
    }

    // Splits every offer of the "basicPlusWithoutPhone" group into one offer per commitment
    private RecommitmentOfferViewModel filterOffers(final RecommitmentOfferViewModel currentOffers)
    {
        // Keeps id and msisdn and adds every group back in order. Only the first copy of a default
        // offer stays default: for example, default offer A with commitments c1 and c2 becomes
        // A[c1] default and A[c2] not.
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
                        newOfferViewModel.setDefault(offerViewModel.isDefault() && i == 0);
                        offerViewModels.add(newOfferViewModel);
                    }
                }

                // The input group is changed in place and the same object is reused, so
                // currentOffers holds the split offers as well.
                group.setOffers(offerViewModels);
            }

            groupViewModelList.add(group);
        }

        recommitmentOfferViewModel.setOffersGroupViewModels(groupViewModelList);
        return recommitmentOfferViewModel;
    }

    private void onOfferGroupLoaded(final String currentCode, final RecommitmentOfferViewModel currentOffers)
    {
        if(getView() != null && currentOffers != null)
        {
            final RecommitmentOfferViewModel filteredRecommitmentOffers = filterOffers(currentOffers);

            // The index comes from the unfiltered offers but selects from the filtered list, which
            // works because filterOffers keeps every group in the same position. An unknown code
            // falls back to index 0, the first group, and an empty group list makes get(0) throw.
            getView().fillOfferListRecyclerViewById(filteredRecommitmentOffers.getOffersGroupViewModels().get(returnMyCurrentOfferId(currentCode, currentOffers)));
            getView().hideLoadingInProgress();
        }
    }

    private void onOffersLoaded(final RecommitmentOfferViewModel currentOffers)
    {
        if(getView() != null && currentOffers != null)
        {
            final RecommitmentOfferViewModel filteredRecommitmentOffers = filterOffers(currentOffers);

            getView().fillAllOfferListRecycler(filteredRecommitmentOffers.getOffersGroupViewModels());
            getView().hideLoadingInProgress();
        }
    }

    private void onPhoneOptionsLoaded(OfferCommitmentViewModel offerCommitmentViewModel, final RecommitmentPhoneOptionViewModel currentPhoneOptions)
    {
        if(getView() != null)
        {
            getView().setPhoneOptions(currentPhoneOptions.getPhoneOptionsViewModels(), offerCommitmentViewModel);
            getView().hideLoadingInProgress();
        }
    }

    /**
     * Hides the loading state first, so it disappears whichever message follows.
     */
    private void onPhoneOptionsError(final String serviceError)
    {
        if(getView() == null)
        {
            return;
        }
        getView().hideLoadingInProgress();
        // Without a network, the no-connection message is shown instead of the service-specific
        // one.
        if (!NetworkUtil.isNetworkAvailable())
        {
            getView().displayNoConnexionError();
        }
        else
        {
            // errorMessageForType belongs to the base Presenter and receives the service error
            // together with the view's error view.
            errorMessageForType(serviceError, getView().getErrorView());
        }
    }

    /**
     * Returns the index of the first group whose code equals currentCode ignoring case, or 0 when
     * offers is null or nothing matches. Example: codes [a, B, c] with currentCode "b" return 1,
     * while "x" returns 0, the same result as a match on the first group.
     */
    private int returnMyCurrentOfferId(final String currentCode, final RecommitmentOfferViewModel offers)
    {
        if(offers != null)
        {
            for (int count = 0; count < offers.getOffersGroupViewModels().size(); count++)
            {
                if (offers.getOffersGroupViewModels().get(count).getCode().equalsIgnoreCase(currentCode))
                {
                    return count;
                }
            }
        }

        return 0;
    }

    /**
     * Reads from the cache with only a success callback, so results arrive solely through
     * onOffersLoaded.
     */
    public void getOffers(final String sponsorId, final boolean isVipOffer)
    {
        if(getView() != null)
            getView().showLoadingInProgress();

        recommitmentDataService.getOffersFromCache(sponsorId, isVipOffer
            , this::onOffersLoaded);
    }

    public void getPhoneOptions(final OfferCommitmentViewModel offerCommitmentViewModel)
    {
        if(getView() != null)
            getView().showLoadingInProgress();

        // Unlike the offer reads, this request passes an error callback, onPhoneOptionsError.
        recommitmentDataService.getPhoneOptions(offerCommitmentViewModel.getOfferCode(), null
            , currentPhoneOptions -> onPhoneOptionsLoaded(offerCommitmentViewModel, currentPhoneOptions)
            , this::onPhoneOptionsError);
    }
}
