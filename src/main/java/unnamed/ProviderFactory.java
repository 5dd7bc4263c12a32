/*
 * Injects the activities of the app on Hilt's behalf. All activity entry points end in
 * injectActivity, which picks the fields to fill by the activity's runtime class and builds new
 * presenters from the providers of the ApplicationComponent. View model factories and fragment
 * components are built from that same component. Each inject call assigns freshly built
 * presenters, so a second call replaces those set by the first. A FragmentBuilder needs a fragment
 * before build(), and the component it returns is tied to this activity component.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import lu.belviria.telecom.mypost.mvp.presenter.ActivationRequestPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ChangePasswordPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ConnectionPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.DeleteAccountPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.EditProfilePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.InvoiceChallengePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.LanguageModificationPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionOrderPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionOrderWebPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfilListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengeValidationPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SplashScreenPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPresenter;
import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.ChangePasswordActivity;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.DeleteAccountActivity;
import lu.belviria.telecom.mypost.ui.activity.EditProfileActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.InvoiceChallengeActivity;
import lu.belviria.telecom.mypost.ui.activity.LanguageModificationActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderWebActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionRequestsActivity;
import lu.belviria.telecom.mypost.ui.activity.ProfileListActivity;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeActivity;
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeValidationActivity;
import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.fragment.AdvantagesFragment;

/**
 * The component of one activity. It fills the activity's presenter from the services of the
 * AppComponent it was built from, builds the components of the activity's fragments
 * (PresenterInjector) and hands out the view model factories.
 *
 * <p>Every injector that a Hilt base class of an activity casts its component to lands in
 * inject(), which injects the activity this component was built for according to its class.
 * Activities without injected fields pass through unchanged.
 */
public final class ProviderFactory implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        AdvantagesComponent, BottomSheetActivity_GeneratedInjector, IdConfirmActivity_GeneratedInjector,
        RecommitmentBaseActivityInjector, TrackParcelActivityInjector, SplashScreenActivityInjector {
    /**
     * Source of every service handed to presenters; it is also passed on to each factory provider
     * and fragment component.
     */
    public final ApplicationComponent component;
    /**
     * Fixed at construction; inject() and the methods that delegate to it always inject this
     * activity.
     */
    public final Activity activity;

    public ProviderFactory(ApplicationComponent component, Activity activity) {
        this.component = component;
        this.activity = activity;
    }

    /**
     * The view model factories of this activity and its fragments. A new one on every call, over
     * the same AppComponent.
     */
    public ViewModelFactories.FactoryProvider getFactoryProvider() {
        return new ViewModelFactories.FactoryProvider(component);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt's default view model factory comes from a new factory provider over the same
        // application component.
        return getFactoryProvider().internalFactoryFactory();
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
        // A new builder on each call; fragment() must be called on it before build().
        return new FragmentBuilder(this);
    }

    /** Injects the activity this component was built for. */
    @Override
    public void inject() {
        // Uses the stored activity, so the caller cannot choose which activity gets injected.
        injectActivity(activity);
    }

    @Override
    public void injectBottomSheetActivity() {
        // Delegates to inject(): the stored activity is injected, whatever its class.
        inject();
    }

    @Override
    public void injectIdConfirmActivity() {
        inject();
    }

    /**
     * Same as inject(); the stored activity is injected.
     */
    public void injectOnboardingActivity() {
        inject();
    }

    public void injectTermsOfUsageActivity() {
        inject();
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
        // Injects the given activity rather than the stored one; being a SplashScreenActivity, it
        // takes the first branch.
        injectActivity(splashScreenActivity);
    }

    /** Builds the component of the fragment and lets it inject the fragment. */
    @Override
    public void injectAdvantagesFragment(AdvantagesFragment advantagesFragment) {
        // A new fragment component is built for every call and used only for this one injection.
        fragmentComponentBuilder().fragment(advantagesFragment).build().injectAdvantagesFragment(advantagesFragment);
    }

    /**
     * Fills the injected fields of an activity. Each presenter is new, built from the services in
     * the order of its constructor.
     */
    public void injectActivity(Activity target) {
        // Every provider below is read from this one application component.
        ApplicationComponent c = component;
        // The checks run in order and only the first matching class is injected, so an activity
        // that is a subclass of two listed classes gets the earlier branch; an activity that
        // matches none is left unchanged. Most branches set a field named presenter, the two
        // option order screens set orderPresenter and orderWebPresenter, and
        // ProfileManagementActivity gets both a presenter and a view model, each built with its
        // own provider calls.
        if (target instanceof SplashScreenActivity) {
            ((SplashScreenActivity) target).presenter = new SplashScreenPresenter(c.pushDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof ConnectionActivity) {
            ((ConnectionActivity) target).presenter = new ConnectionPresenter(c.versionsDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof SmsChallengeActivity) {
            ((SmsChallengeActivity) target).presenter = new SmsChallengePresenter(c.loginDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof SmsChallengeValidationActivity) {
            ((SmsChallengeValidationActivity) target).presenter = new SmsChallengeValidationPresenter(c.loginDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof HomeActivity) {
            ((HomeActivity) target).presenter = new HomePresenter(c.accountDataService.get(), c.optionDataService.get(), c.recommitmentDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof OptionRequestsActivity) {
            ((OptionRequestsActivity) target).presenter = new OptionRequestsPresenter(c.optionDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof ActivationRequestActivity) {
            ((ActivationRequestActivity) target).presenter = new ActivationRequestPresenter(c.optionDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof OptionOrderResumeActivity) {
            ((OptionOrderResumeActivity) target).orderPresenter = new OptionOrderPresenter(c.optionDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof OptionOrderWebActivity) {
            ((OptionOrderWebActivity) target).orderWebPresenter = new OptionOrderWebPresenter(c.errorMessageDataService.get());
        } else if (target instanceof ProfileListActivity) {
            ((ProfileListActivity) target).presenter = new ProfilListPresenter(c.accountDataService.get());
        } else if (target instanceof EditProfileActivity) {
            ((EditProfileActivity) target).presenter = new EditProfilePresenter(c.accountDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof ChangePasswordActivity) {
            ((ChangePasswordActivity) target).presenter = new ChangePasswordPresenter(c.accountDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof DeleteAccountActivity) {
            ((DeleteAccountActivity) target).presenter = new DeleteAccountPresenter(c.loginDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof LanguageModificationActivity) {
            ((LanguageModificationActivity) target).presenter = new LanguageModificationPresenter(c.pushDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof InvoiceChallengeActivity) {
            ((InvoiceChallengeActivity) target).presenter = new InvoiceChallengePresenter(c.accountDataService.get(), c.errorMessageDataService.get());
        } else if (target instanceof ProfileManagementActivity) {
            ((ProfileManagementActivity) target).presenter = new ProfileManagementPresenter(c.consumptionRepository.get(), c.optionDataService.get(), c.accountDataService.get(), c.recommitmentDataService.get(), c.recommitmentEligibilityDataService.get(), c.errorMessageDataService.get());
            ((ProfileManagementActivity) target).viewModel = new ProfileManagementViewModel(c.consumptionRepository.get(), c.optionDataService.get(), c.recommitmentRepository.get(), c.recommitmentEligibilityDataService.get());
        } else if (target instanceof RecommitmentActivity) {
            ((RecommitmentActivity) target).presenter = new RecommitmentPresenter(c.recommitmentDataService.get(), c.errorMessageDataService.get());
        }
    }

    /**
     * Builder of a fragment's component. The component is a PresenterInjector over the same
     * services and this activity component.
     */
    public static final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * The activity component whose application component the fragment component shares.
         */
        public final ProviderFactory activityComponent;
        /**
         * Null until fragment() is called; build() rejects it while null.
         */
        public Fragment fragment;

        public FragmentBuilder(ProviderFactory activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            // Null is rejected here, before build() is reached.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentInjectorBase build() {
            // Throws when fragment() was never called, so no component is built without its
            // fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment component is built over the application component and this activity
            // component.
            PresenterInjector fragmentComponent = new PresenterInjector(activityComponent.component, activityComponent);
            // fragment and applicationComponent are assigned after construction;
            // applicationComponent is the same object that was passed to the constructor.
            fragmentComponent.fragment = fragment;
            fragmentComponent.applicationComponent = activityComponent.component;
            return fragmentComponent;
        }
    }
}
