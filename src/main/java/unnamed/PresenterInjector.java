/*
 * Fills the presenter and view-model fields of screens from the application's dependency graph.
 * Each inject method builds a new presenter or view model by calling get() on the
 * ApplicationComponent's service providers and assigns it to a public field of the target, so
 * targets receive built objects and never the providers. Six option screens share one construction
 * path through createOptionDetailsPresenter. The numbered injectFragmentWithoutFields methods and
 * injectConsumptionFragment assign nothing. View-model factory lookup is not done here but handed
 * to the ProviderFactory given at construction.
 */
package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.ConsumptionHistoricPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.DocumentRefusedPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.LoginPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.MyAccountPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ParcelListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.PaymentsListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenterBis;
import lu.belviria.telecom.mypost.mvp.presenter.SepaDetailPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SepaFormPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.TermsOfUsePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprCategoryPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentChoiceDeliveryAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentOfferOptionsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageChoicePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneBrandPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneChoicePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneDetailPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentSummaryPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.reservation.PreReservationPresenter;
import lu.belviria.telecom.mypost.ui.fragment.AdvantagesFragment;
import lu.belviria.telecom.mypost.ui.fragment.LoginFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.PendingOptionAnswerFragment;

public final class PresenterInjector extends FragmentInjectorBase {
    /**
     * Source of every data service and repository handed to the screens; each is read through
     * get() when a target is injected, not when this injector is built.
     */
    public final ApplicationComponent component;
    /**
     * Used only to answer getFactoryProvider.
     */
    public final ProviderFactory providerFactory;

    public PresenterInjector(ApplicationComponent component, ProviderFactory providerFactory) {
        this.component = component;
        this.providerFactory = providerFactory;
    }

    /**
     * Builds a fresh OptionDetailsPresenter from the option and error-message services; six option
     * screens call it, so changing its arguments changes all of them together.
     */
    public final OptionDetailsPresenter createOptionDetailsPresenter() {
        return new OptionDetailsPresenter(this.component.optionDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectDeliveryOptionsFragment(DeliveryOptionsFragment target) {
        // The reservation screen gets a PreReservationPresenter backed by the reservation service,
        // plus the error-message service that most presenters here take as their last argument.
        target.presenter = new PreReservationPresenter(this.component.reservationDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields1() {
    }

    @Override
    public final void injectRecommitmentPackageListFragment(RecommitmentPackageListFragment target) {
        // Uses the same recommitment-plus-error-message service pair as the other recommitment
        // list and choice presenters.
        target.presenter = new RecommitmentPackageListPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields2() {
    }

    @Override
    public final void injectRecommitmentPhoneBrandFragment(RecommitmentPhoneBrandFragment target) {
        target.presenter = new RecommitmentPhoneBrandPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectAvailableActivableOptionFragment(AvailableActivableOptionFragment target) {
        // Goes through the shared builder, so this screen gets its own OptionDetailsPresenter
        // instance rather than one reused across screens.
        target.presenter = createOptionDetailsPresenter();
    }

    @Override
    public final void injectActivationPendingOptionFragment(ActivationPendingOptionFragment target) {
        target.presenter = createOptionDetailsPresenter();
    }

    @Override
    public final void injectInvoiceSettingsHost(InvoiceSettingsHost target) {
        // This host receives a view model rather than a presenter, built from the invoice and SEPA
        // services with no error-message service.
        target.viewModel = new InvoicesViewModel(this.component.invoiceDataService.get(), this.component.sepaDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields3() {
    }

    @Override
    public final void injectDocumentRefusedFragment(DocumentRefusedFragment target) {
        target.presenter = new DocumentRefusedPresenter(this.component.accountDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectInvoiceListFragment(InvoiceListFragment target) {
        // InvoicePresenter is the only presenter here built from a single service, without the
        // error-message service.
        target.presenter = new InvoicePresenter(this.component.invoiceDataService.get());
    }

    @Override
    public final void injectRecommitmentContractsFragment(RecommitmentContractsFragment target) {
        target.presenter = new RecommitmentContractsPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields4() {
    }

    @Override
    public final void injectActivateRequestedOptionFragment(ActivateRequestedOptionFragment target) {
        target.presenter = createOptionDetailsPresenter();
    }

    @Override
    public final void injectFragmentWithoutFields5() {
    }

    @Override
    public final void injectRecommitmentPackageChoiceFragment(RecommitmentPackageChoiceFragment target) {
        target.presenter = new RecommitmentPackageChoicePresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectInvoiceDetailedBillFragment(InvoiceDetailedBillFragment target) {
        // The detailed-bill view model takes the error-message service alongside the invoice
        // service, unlike InvoicesViewModel.
        target.viewModel = new InvoiceErrorViewModel(this.component.invoiceDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectOptionDetailFragment(OptionDetailFragment target) {
        target.presenter = new OptionDetailPresenter(this.component.optionDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectProfileManagementFragment(ProfileManagementFragment target) {
        // Two objects are set on this screen: a presenter built from six services and a view model
        // from four. Both read consumptionRepository, optionDataService and
        // recommitmentEligibilityDataService, each through its own get() call.
        target.presenter = new ProfileManagementPresenter(this.component.consumptionRepository.get(), this.component.optionDataService.get(), this.component.accountDataService.get(), this.component.recommitmentDataService.get(), this.component.recommitmentEligibilityDataService.get(), this.component.errorMessageDataService.get());
        // The view model takes recommitmentRepository where the presenter above takes
        // recommitmentDataService.
        target.viewModel = new ProfileManagementViewModel(this.component.consumptionRepository.get(), this.component.optionDataService.get(), this.component.recommitmentRepository.get(), this.component.recommitmentEligibilityDataService.get());
    }

    @Override
    public final void injectRecommitmentOfferOptionsFragment(RecommitmentOfferOptionsFragment target) {
        // Assigned to recommitmentOfferOptionsPresenter rather than a field named presenter, so
        // renaming that field on the screen must be matched here.
        target.recommitmentOfferOptionsPresenter = new RecommitmentOfferOptionsPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectSepaFormFragment(SepaFormFragment target) {
        target.presenter = new SepaFormPresenter(this.component.sepaDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectConsumptionHistoricFragment(ConsumptionHistoricFragment target) {
        // The consumption history presenter reads from the account service, not from the
        // consumption repository.
        target.presenter = new ConsumptionHistoricPresenter(this.component.accountDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields6() {
    }

    @Override
    public final void injectRecommitmentChoiceDeliveryAddressFragment(RecommitmentChoiceDeliveryAddressFragment target) {
        target.presenter = new RecommitmentChoiceDeliveryAddressPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final ViewModelFactories.FactoryProvider getFactoryProvider() {
        // Returns whatever the ProviderFactory supplies; this injector adds nothing to the factory
        // lookup.
        return this.providerFactory.getFactoryProvider();
    }

    @Override
    public final void injectTermsOfUseFragment(TermsOfUseFragment target) {
        // Terms of use are served by cguDataService.
        target.presenter = new TermsOfUsePresenter(this.component.cguDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectGdprCategoryFragment(GdprCategoryFragment target) {
        // Category-level GDPR data comes from gdprDataService, the same provider GdprPresenter
        // uses further down.
        target.presenter = new GdprCategoryPresenter(this.component.gdprDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields7() {
    }

    @Override
    public final void injectFragmentWithoutFields8() {
    }

    @Override
    public final void injectRecommitmentPhoneChoiceFragment(RecommitmentPhoneChoiceFragment target) {
        // Uses the same two-service recommitment pattern as the other recommitment screens.
        target.presenter = new RecommitmentPhoneChoicePresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields9() {
    }

    @Override
    public final void injectRecommitmentContractFragment(RecommitmentContractFragment target) {
        // Unlike the other recommitment presenters, the contract presenter also takes the account
        // service, placed between the recommitment and error-message services.
        target.presenter = new RecommitmentContractPresenter(this.component.recommitmentDataService.get(), this.component.accountDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectConsumptionFragment(ConsumptionFragment target) {
        // ConsumptionFragment takes its balances from its arguments and holds no view model to inject.
    }

    @Override
    public final void injectFragmentWithoutFields10() {
    }

    @Override
    public final void injectFragmentWithoutFields11() {
    }

    @Override
    public final void injectFragmentWithoutFields12() {
    }

    @Override
    public final void injectPackageDetailFragment(PackageDetailFragment target) {
        // The package detail view model is built from the consumption repository only.
        target.viewModel = new PackageDetailViewModel(this.component.consumptionRepository.get());
    }

    @Override
    public final void injectInvoiceSettingsLanguageFragment(InvoiceSettingsLanguageFragment target) {
        // The language screen's view model takes only the invoice service, while the settings
        // screen below also gets the error-message service.
        target.viewModel = new InvoiceSettingsLanguageViewModel(this.component.invoiceDataService.get());
    }

    @Override
    public final void injectInvoiceSettingsFragment(InvoiceSettingsFragment target) {
        target.viewModel = new InvoiceSettingsViewModel(this.component.invoiceDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields13() {
    }

    @Override
    public final void injectPaymentsListFragment(PaymentsListFragment target) {
        // The payments list is built on the option service, not on the invoice or SEPA services.
        target.presenter = new PaymentsListPresenter(this.component.optionDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectOptionDetailsFragment(OptionDetailsFragment target) {
        target.presenter = createOptionDetailsPresenter();
    }

    @Override
    public final void injectAdvantagesFragment(AdvantagesFragment target) {
        // The advantages view model receives the advantages, option and account services, in that
        // constructor order.
        target.viewModel = new AdvantagesViewModel(this.component.advantagesDataService.get(), this.component.optionDataService.get(), this.component.accountDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields14() {
    }

    @Override
    public final void injectRecommitmentPhoneDetailFragment(RecommitmentPhoneDetailFragment target) {
        target.presenter = new RecommitmentPhoneDetailPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields15() {
    }

    @Override
    public final void injectAccountFavoriteController(AccountFavoriteController target) {
        // The favourite-account controller gets a ProfileManagementPresenterBis built from the
        // account and error-message services.
        target.presenter = new ProfileManagementPresenterBis(this.component.accountDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectBaseOptionDetailsFragment(BaseOptionDetailsFragment target) {
        // Also goes through the shared builder, so this base option screen's presenter is built
        // the same way as the concrete option screens'.
        target.presenter = createOptionDetailsPresenter();
    }

    @Override
    public final void injectFragmentWithoutFields16() {
    }

    @Override
    public final void injectMyAccountFragment(MyAccountFragment target) {
        // The account screen's presenter takes four services in this order: recommitment,
        // recommitment eligibility, option and error-message.
        target.presenter = new MyAccountPresenter(this.component.recommitmentDataService.get(), this.component.recommitmentEligibilityDataService.get(), this.component.optionDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields17() {
    }

    @Override
    public final void injectRecommitmentSummaryFragment(RecommitmentSummaryFragment target) {
        target.presenter = new RecommitmentSummaryPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectRecommitmentAddAddressFragment(RecommitmentAddAddressFragment target) {
        target.presenter = new RecommitmentAddAddressPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectTrackingComponent(TrackingComponent target) {
        // The tracking component gets a ParcelListPresenter, which is built here from the
        // recommitment service.
        target.presenter = new ParcelListPresenter(this.component.recommitmentDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields18() {
    }

    @Override
    public final void injectGdprConsentFragment(GdprConsentFragment target) {
        // GDPR consent uses gdprApiService, a different provider from the gdprDataService taken by
        // the other GDPR presenters.
        target.viewModel = new GdprViewModel(this.component.gdprApiService.get());
    }

    @Override
    public final void injectHomePageFragment(HomePageFragment target) {
        // The home page view model takes thirteen services, the widest set in this injector; the
        // arguments are positional, so their order must match its constructor.
        target.viewModel = new HomePageViewModel(this.component.versionsDataService.get(), this.component.loginDataService.get(), this.component.errorMessageDataService.get(), this.component.reservationDataService.get(), this.component.accountDataService.get(), this.component.gdprDataService.get(), this.component.recommitmentEligibilityDataService.get(), this.component.consumptionRepository.get(), this.component.optionDataService.get(), this.component.invoiceDataService.get(), this.component.alertBannerDataService.get(), this.component.userClubRepository.get(), this.component.loggerDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields19() {
    }

    @Override
    public final void injectBarringsFragment(BarringsFragment target) {
        // The barrings view model is built from barringsRepository alone.
        target.viewModel = new BarringsViewModel(this.component.barringsRepository.get());
    }

    @Override
    public final void injectOptionsFragment(OptionsFragment target) {
        // optionsRepository and optionDataService are separate providers, and this view model
        // takes both, plus the consumption repository.
        target.viewModel = new OptionsViewModel(this.component.optionsRepository.get(), this.component.optionDataService.get(), this.component.consumptionRepository.get());
    }

    @Override
    public final void injectPendingOptionAnswerFragment(PendingOptionAnswerFragment target) {
        target.presenter = createOptionDetailsPresenter();
    }

    @Override
    public final void injectLoginFragment(LoginFragment target) {
        // Login gets the login, account and error-message services.
        target.presenter = new LoginPresenter(this.component.loginDataService.get(), this.component.accountDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectGdprFragment(GdprFragment target) {
        // The GDPR presenter adds the account service between the GDPR and error-message services.
        target.presenter = new GdprPresenter(this.component.gdprDataService.get(), this.component.accountDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields20() {
    }

    @Override
    public final void injectSepaDetailFragment(SepaDetailFragment target) {
        // SEPA detail takes the same sepa and error-message pair as SepaFormPresenter.
        target.presenter = new SepaDetailPresenter(this.component.sepaDataService.get(), this.component.errorMessageDataService.get());
    }

    @Override
    public final void injectFragmentWithoutFields21() {
    }

    @Override
    public final void injectFragmentWithoutFields22() {
    }

    @Override
    public final void injectFragmentWithoutFields23() {
    }
}
