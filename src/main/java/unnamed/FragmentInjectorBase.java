/*
 * Routes each injection request from a fragment's Hilt base to the member injection for that
 * fragment's class. A base casts this component to one of its injector interfaces and calls one
 * method on it. Some of those methods call one abstract inject method directly; others pass the
 * fragment to injectTarget, which tests its class against a fixed list of cases in order and runs
 * the first match. inject() and dismiss() take no argument and use the fragment field instead.
 * Three invoice and payment screens get their presenter built here from applicationComponent's
 * services rather than through an abstract method.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import lu.belviria.telecom.mypost.mvp.presenter.InvoicePreferencesPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.InvoicesPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.PaymentsListPresenter;
import lu.belviria.telecom.mypost.ui.fragment.AdvantagesFragment;
import lu.belviria.telecom.mypost.ui.fragment.InvoicePreferencesFragment;
import lu.belviria.telecom.mypost.ui.fragment.InvoicesFragment;
import lu.belviria.telecom.mypost.ui.fragment.LoginFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.PendingOptionAnswerFragment;

/**
 * The component of one fragment. PresenterInjector, the one implementation, fills each kind of
 * fragment; this base adds what the Hilt base classes of the fragments call: every injector they
 * cast their component to, and inject(), which injects the fragment this component was built for
 * according to its class. Fragments without injected fields pass through unchanged.
 */
public abstract class FragmentInjectorBase implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        AccountFavoriteControllerInjector, ActivateRequestedOptionFragmentInjector,
        ActivatedNotEditableOptionFragment_GeneratedInjector, ActivatedOptionFragment_GeneratedInjector,
        ActivationPendingOptionFragment_GeneratedInjector, AdvantagesComponent,
        AnnulationPendingOptionFragmentInjector, AvailableActivableOptionFragment_GeneratedInjector,
        ConsumptionHistoricComponent, FragmentComponent, HiltComponentOwner, HomePageComponent,
        InjectedFragmentInjector, InjectedLoadingFragmentInjector,
        InvoiceDetailedBillFragment_GeneratedInjector,
        InvoiceFragment_GeneratedInjector, InvoiceListFragment_GeneratedInjector, InvoiceSettingsFragment_GeneratedInjector,
        InvoiceSettingsHost_GeneratedInjector, OptionDetailsFragmentInjector,
        OptionDetailsVariantFragmentInjector, PendingOptionAnswerFragmentInjector,
        SmsChallengeComponent, TermsOfUseComponent, TrackingInjector,
        VariantOptionFragment_GeneratedInjector, Dismissible, EventListener, MyAccountFragment_GeneratedInjector {

    /** The fragment this component was built for; set by ProviderFactory.FragmentBuilder. */
    public Fragment fragment;

    /** The services, for the fragments that have no inject method of their own. */
    public ApplicationComponent applicationComponent;

    /**
     * Supplies the pieces that getHiltInternalFactoryFactory hands to Hilt for the fragment's
     * default ViewModel factory.
     */
    public abstract ViewModelFactories.FactoryProvider getFactoryProvider();

    /**
     * Each abstract inject method fills the fields of the class its parameter names, and the
     * concrete component implements them. Here they are reached either through injectTarget or
     * directly from one of the entry-point methods further down.
     */
    public abstract void injectAccountFavoriteController(AccountFavoriteController target);

    public abstract void injectActivateRequestedOptionFragment(ActivateRequestedOptionFragment target);

    public abstract void injectActivationPendingOptionFragment(ActivationPendingOptionFragment target);

    public abstract void injectAdvantagesFragment(AdvantagesFragment target);

    public abstract void injectAvailableActivableOptionFragment(AvailableActivableOptionFragment target);

    public abstract void injectBarringsFragment(BarringsFragment target);

    /**
     * Takes every option screen that extends BaseOptionDetailsFragment. This is why injectTarget
     * tests it only after all the other cases; any earlier match keeps its own method.
     */
    public abstract void injectBaseOptionDetailsFragment(BaseOptionDetailsFragment target);

    public abstract void injectConsumptionFragment(ConsumptionFragment target);

    public abstract void injectConsumptionHistoricFragment(ConsumptionHistoricFragment target);

    public abstract void injectDeliveryOptionsFragment(DeliveryOptionsFragment target);

    public abstract void injectDocumentRefusedFragment(DocumentRefusedFragment target);

    public abstract void injectGdprCategoryFragment(GdprCategoryFragment target);

    public abstract void injectGdprConsentFragment(GdprConsentFragment target);

    public abstract void injectGdprFragment(GdprFragment target);

    public abstract void injectHomePageFragment(HomePageFragment target);

    public abstract void injectInvoiceDetailedBillFragment(InvoiceDetailedBillFragment target);

    public abstract void injectInvoiceListFragment(InvoiceListFragment target);

    public abstract void injectInvoiceSettingsFragment(InvoiceSettingsFragment target);

    public abstract void injectInvoiceSettingsHost(InvoiceSettingsHost target);

    public abstract void injectInvoiceSettingsLanguageFragment(InvoiceSettingsLanguageFragment target);

    public abstract void injectLoginFragment(LoginFragment target);

    public abstract void injectMyAccountFragment(MyAccountFragment target);

    public abstract void injectOptionDetailFragment(OptionDetailFragment target);

    public abstract void injectOptionDetailsFragment(OptionDetailsFragment target);

    public abstract void injectOptionsFragment(OptionsFragment target);

    public abstract void injectPackageDetailFragment(PackageDetailFragment target);

    /**
     * Takes the PaymentsListFragment of this package. The one in the ui.fragment package is a
     * different class, and injectTarget builds its presenter inline instead of calling this.
     */
    public abstract void injectPaymentsListFragment(PaymentsListFragment target);

    public abstract void injectPendingOptionAnswerFragment(PendingOptionAnswerFragment target);

    public abstract void injectProfileManagementFragment(ProfileManagementFragment target);

    public abstract void injectRecommitmentAddAddressFragment(RecommitmentAddAddressFragment target);

    public abstract void injectRecommitmentChoiceDeliveryAddressFragment(RecommitmentChoiceDeliveryAddressFragment target);

    public abstract void injectRecommitmentContractFragment(RecommitmentContractFragment target);

    public abstract void injectRecommitmentContractsFragment(RecommitmentContractsFragment target);

    public abstract void injectRecommitmentOfferOptionsFragment(RecommitmentOfferOptionsFragment target);

    public abstract void injectRecommitmentPackageChoiceFragment(RecommitmentPackageChoiceFragment target);

    public abstract void injectRecommitmentPackageListFragment(RecommitmentPackageListFragment target);

    public abstract void injectRecommitmentPhoneBrandFragment(RecommitmentPhoneBrandFragment target);

    public abstract void injectRecommitmentPhoneChoiceFragment(RecommitmentPhoneChoiceFragment target);

    public abstract void injectRecommitmentPhoneDetailFragment(RecommitmentPhoneDetailFragment target);

    public abstract void injectRecommitmentSummaryFragment(RecommitmentSummaryFragment target);

    public abstract void injectSepaDetailFragment(SepaDetailFragment target);

    public abstract void injectSepaFormFragment(SepaFormFragment target);

    public abstract void injectTermsOfUseFragment(TermsOfUseFragment target);

    /**
     * Reached both through injectTarget and through the inject(TrackingComponent) overload, which
     * calls it directly.
     */
    public abstract void injectTrackingComponent(TrackingComponent target);

    // Fragments that have no injected fields of their own; their inject methods do nothing.

    public abstract void injectFragmentWithoutFields1();

    public abstract void injectFragmentWithoutFields2();

    public abstract void injectFragmentWithoutFields3();

    public abstract void injectFragmentWithoutFields4();

    public abstract void injectFragmentWithoutFields5();

    public abstract void injectFragmentWithoutFields6();

    public abstract void injectFragmentWithoutFields7();

    public abstract void injectFragmentWithoutFields8();

    public abstract void injectFragmentWithoutFields9();

    public abstract void injectFragmentWithoutFields10();

    public abstract void injectFragmentWithoutFields11();

    public abstract void injectFragmentWithoutFields12();

    public abstract void injectFragmentWithoutFields13();

    public abstract void injectFragmentWithoutFields14();

    public abstract void injectFragmentWithoutFields15();

    public abstract void injectFragmentWithoutFields16();

    public abstract void injectFragmentWithoutFields17();

    public abstract void injectFragmentWithoutFields18();

    public abstract void injectFragmentWithoutFields19();

    public abstract void injectFragmentWithoutFields20();

    public abstract void injectFragmentWithoutFields21();

    public abstract void injectFragmentWithoutFields22();

    public abstract void injectFragmentWithoutFields23();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Asked anew from getFactoryProvider on every call. Nothing is cached in this class.
        return getFactoryProvider().internalFactoryFactory();
    }

    /** Injects the fragment this component was built for. */
    @Override
    public void inject() {
        // Reads the fragment field, so the builder must have set it before this runs. If the field
        // is still null, no instanceof test in injectTarget holds and nothing is injected, without
        // any error.
        injectTarget(fragment);
    }

    @Override
    public void injectFragment() {
        // Another entry-point name for the same no-argument injection, for the bases that call
        // injectFragment.
        inject();
    }

    /** The injector of PromoRecommitmentFragment, under the name its Hilt base calls. */
    @Override
    public void dismiss() {
        // Injects the stored fragment and takes no argument, so it only acts on the fragment this
        // component was built for.
        inject();
    }

    @Override
    public void onEvent(SepaFormFragment fragment) {
        // Calls the SepaFormFragment method directly and skips the instanceof chain.
        injectSepaFormFragment(fragment);
    }

    @Override
    public void onEvent(ActivatedNotEditableOptionFragment fragment) {
        // Goes through injectTarget, so this fragment gets the first case its class matches. If it
        // matches none, it is left unchanged.
        injectTarget(fragment);
    }

    /** The injector of MyAccountFragment, under the name its Hilt base calls. */
    @Override
    public void onResult(MyAccountFragment fragment) {
        // Direct call: the argument is never tested against the other cases of injectTarget.
        injectMyAccountFragment(fragment);
    }

    /** The injector of InvoiceListFragment, under the name InvoiceInjectedFragmentD calls. */
    @Override
    public void injectInvoiceFragment(InvoiceListFragment fragment) {
        injectInvoiceListFragment(fragment);
    }

    @Override
    public void onPayload(InvoiceSettingsHost fragment) {
        // Direct call for the settings host, with the same effect as its case in injectTarget.
        injectInvoiceSettingsHost(fragment);
    }

    @Override
    public void inject(TrackingComponent fragment) {
        // Direct call, under the overload of inject that takes the tracking component as its
        // argument.
        injectTrackingComponent(fragment);
    }

    @Override
    public void injectActivatedOptionFragment(ActivatedOptionFragment fragment) {
        // This and the option, consumption and variant entry points below have no abstract method
        // of their own. injectTarget sends each one to its own case if its class matches one,
        // otherwise to the BaseOptionDetailsFragment case if it extends that class.
        injectTarget(fragment);
    }

    @Override
    public void injectAnnulationPendingOptionFragment(AnnulationPendingOptionFragment fragment) {
        injectTarget(fragment);
    }

    @Override
    public void injectConsumptionHistoricEvolutionFragment(ConsumptionHistoricEvolutionFragment fragment) {
        injectTarget(fragment);
    }

    @Override
    public void injectOptionDetailsVariantFragment(OptionDetailsVariantFragment fragment) {
        // Same route as the entry points above. If the class matches no case at all, the call
        // returns with nothing injected.
        injectTarget(fragment);
    }

    @Override
    public void injectVariantOptionFragment(VariantOptionFragment fragment) {
        injectTarget(fragment);
    }

    /**
     * Fills the injected fields of a fragment through the inject method of its class. The option
     * screens share BaseOptionDetailsFragment's presenter, so that class comes last: the option
     * screens without a case of their own get it there.
     */
    public void injectTarget(Object target) {
        // The first instanceof that holds wins, so a class listed earlier also catches its
        // subclasses before any later case. A new case for a subclass must go above the case of
        // its parent. A null target matches nothing and falls through every branch.
        if (target instanceof AccountFavoriteController) {
            injectAccountFavoriteController((AccountFavoriteController) target);
        } else if (target instanceof ActivateRequestedOptionFragment) {
            injectActivateRequestedOptionFragment((ActivateRequestedOptionFragment) target);
        } else if (target instanceof ActivationPendingOptionFragment) {
            injectActivationPendingOptionFragment((ActivationPendingOptionFragment) target);
        } else if (target instanceof AdvantagesFragment) {
            injectAdvantagesFragment((AdvantagesFragment) target);
        } else if (target instanceof AvailableActivableOptionFragment) {
            injectAvailableActivableOptionFragment((AvailableActivableOptionFragment) target);
        } else if (target instanceof BarringsFragment) {
            injectBarringsFragment((BarringsFragment) target);
        } else if (target instanceof ConsumptionFragment) {
            injectConsumptionFragment((ConsumptionFragment) target);
        } else if (target instanceof ConsumptionHistoricFragment) {
            injectConsumptionHistoricFragment((ConsumptionHistoricFragment) target);
        } else if (target instanceof DeliveryOptionsFragment) {
            injectDeliveryOptionsFragment((DeliveryOptionsFragment) target);
        } else if (target instanceof DocumentRefusedFragment) {
            injectDocumentRefusedFragment((DocumentRefusedFragment) target);
        } else if (target instanceof GdprCategoryFragment) {
            injectGdprCategoryFragment((GdprCategoryFragment) target);
        } else if (target instanceof GdprConsentFragment) {
            injectGdprConsentFragment((GdprConsentFragment) target);
        } else if (target instanceof GdprFragment) {
            injectGdprFragment((GdprFragment) target);
        } else if (target instanceof HomePageFragment) {
            injectHomePageFragment((HomePageFragment) target);
        } else if (target instanceof InvoiceDetailedBillFragment) {
            injectInvoiceDetailedBillFragment((InvoiceDetailedBillFragment) target);
        } else if (target instanceof InvoiceListFragment) {
            injectInvoiceListFragment((InvoiceListFragment) target);
        } else if (target instanceof InvoiceSettingsFragment) {
            injectInvoiceSettingsFragment((InvoiceSettingsFragment) target);
        } else if (target instanceof InvoiceSettingsHost) {
            injectInvoiceSettingsHost((InvoiceSettingsHost) target);
        } else if (target instanceof InvoiceSettingsLanguageFragment) {
            injectInvoiceSettingsLanguageFragment((InvoiceSettingsLanguageFragment) target);
        } else if (target instanceof LoginFragment) {
            injectLoginFragment((LoginFragment) target);
        } else if (target instanceof MyAccountFragment) {
            injectMyAccountFragment((MyAccountFragment) target);
        } else if (target instanceof OptionDetailFragment) {
            injectOptionDetailFragment((OptionDetailFragment) target);
        } else if (target instanceof OptionDetailsFragment) {
            injectOptionDetailsFragment((OptionDetailsFragment) target);
        } else if (target instanceof OptionsFragment) {
            injectOptionsFragment((OptionsFragment) target);
        } else if (target instanceof PackageDetailFragment) {
            injectPackageDetailFragment((PackageDetailFragment) target);
        } else if (target instanceof PaymentsListFragment) {
            // Matches only the PaymentsListFragment of this package. The ui.fragment class of the
            // same simple name is tested further down, where its presenter is built from the
            // option and error-message services.
            injectPaymentsListFragment((PaymentsListFragment) target);
        } else if (target instanceof PendingOptionAnswerFragment) {
            injectPendingOptionAnswerFragment((PendingOptionAnswerFragment) target);
        } else if (target instanceof ProfileManagementFragment) {
            injectProfileManagementFragment((ProfileManagementFragment) target);
        } else if (target instanceof RecommitmentAddAddressFragment) {
            injectRecommitmentAddAddressFragment((RecommitmentAddAddressFragment) target);
        } else if (target instanceof RecommitmentChoiceDeliveryAddressFragment) {
            injectRecommitmentChoiceDeliveryAddressFragment((RecommitmentChoiceDeliveryAddressFragment) target);
        } else if (target instanceof RecommitmentContractFragment) {
            injectRecommitmentContractFragment((RecommitmentContractFragment) target);
        } else if (target instanceof RecommitmentContractsFragment) {
            injectRecommitmentContractsFragment((RecommitmentContractsFragment) target);
        } else if (target instanceof RecommitmentOfferOptionsFragment) {
            injectRecommitmentOfferOptionsFragment((RecommitmentOfferOptionsFragment) target);
        } else if (target instanceof RecommitmentPackageChoiceFragment) {
            injectRecommitmentPackageChoiceFragment((RecommitmentPackageChoiceFragment) target);
        } else if (target instanceof RecommitmentPackageListFragment) {
            injectRecommitmentPackageListFragment((RecommitmentPackageListFragment) target);
        } else if (target instanceof RecommitmentPhoneBrandFragment) {
            injectRecommitmentPhoneBrandFragment((RecommitmentPhoneBrandFragment) target);
        } else if (target instanceof RecommitmentPhoneChoiceFragment) {
            injectRecommitmentPhoneChoiceFragment((RecommitmentPhoneChoiceFragment) target);
        } else if (target instanceof RecommitmentPhoneDetailFragment) {
            injectRecommitmentPhoneDetailFragment((RecommitmentPhoneDetailFragment) target);
        } else if (target instanceof RecommitmentSummaryFragment) {
            injectRecommitmentSummaryFragment((RecommitmentSummaryFragment) target);
        } else if (target instanceof SepaDetailFragment) {
            injectSepaDetailFragment((SepaDetailFragment) target);
        } else if (target instanceof SepaFormFragment) {
            injectSepaFormFragment((SepaFormFragment) target);
        } else if (target instanceof TermsOfUseFragment) {
            injectTermsOfUseFragment((TermsOfUseFragment) target);
        } else if (target instanceof TrackingComponent) {
            // After this case come the three screens whose presenters are built here. Each
            // presenter gets fresh service instances from the providers of applicationComponent
            // through get().
            injectTrackingComponent((TrackingComponent) target);
        } else if (target instanceof InvoicesFragment) {
            // The invoice tabs and payments of the Invoices screen, and the invoice preferences,
            // take the same services as the other invoice screens.
            ((InvoicesFragment) target).presenter = new InvoicesPresenter(applicationComponent.invoiceDataService.get(), applicationComponent.errorMessageDataService.get());
        } else if (target instanceof lu.belviria.telecom.mypost.ui.fragment.PaymentsListFragment) {
            ((lu.belviria.telecom.mypost.ui.fragment.PaymentsListFragment) target).presenter = new PaymentsListPresenter(applicationComponent.optionDataService.get(), applicationComponent.errorMessageDataService.get());
        } else if (target instanceof InvoicePreferencesFragment) {
            ((InvoicePreferencesFragment) target).presenter = new InvoicePreferencesPresenter(applicationComponent.accountDataService.get(), applicationComponent.invoiceDataService.get(), applicationComponent.errorMessageDataService.get());
        } else if (target instanceof BaseOptionDetailsFragment) {
            // Tested last on purpose. A target that passes this branch too, such as a class with
            // no case, returns with nothing injected.
            injectBaseOptionDetailsFragment((BaseOptionDetailsFragment) target);
        }
    }
}
