package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import unnamed.InvoicesViewModel;
import lu.belviria.telecom.mypost.viewModel.recommitment.RecommitmentDeliveryAddressViewModel;
import lu.belviria.telecom.mypost.viewModel.userclub.UserClubRegisterViewModel;

/**
 * The view model factories of Hilt fragments, and the view models that take services in their
 * constructor. A fragment's default factory is Hilt's: it builds those view models from the
 * AppComponent and passes every other class to the fragment's own default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * What the activity and fragment components hand to Hilt's DefaultViewModelFactories: the
     * names of the view models built from services, and the builder of the component that builds
     * them.
     */
    public static final class FactoryProvider {
        public final ApplicationComponent component;

        public FactoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        public Set<String> viewModelKeys() {
            return ViewModelComponentImpl.viewModels(component).keySet();
        }

        public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelComponentBuilderImpl(component));
        }
    }

    /** Builder of the component of one view model. */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        public final ApplicationComponent component;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelComponentBuilderImpl(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(component, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * The component of one view model: Hilt's factory looks the requested class up in
     * getHiltViewModelMap() and builds it from the services of the AppComponent.
     */
    public static final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final ApplicationComponent component;
        public final SavedStateHandle savedStateHandle;
        public final ViewModelLifecycle viewModelLifecycle;

        public ViewModelComponentImpl(ApplicationComponent component, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.component = component;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        /** The view models that take services, by class name; each get() builds a new one. */
        public static Map<String, Provider<ViewModel>> viewModels(ApplicationComponent c) {
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            map.put(UserClubRegisterViewModel.class.getName(), () -> new UserClubRegisterViewModel(c.userClubRepository.get(), c.loggerDataService.get()));
            map.put(RecommitmentDeliveryAddressViewModel.class.getName(), () -> new RecommitmentDeliveryAddressViewModel(c.recommitDeliveryAddressService.get()));
            map.put(InvoicesViewModel.class.getName(), () -> new InvoicesViewModel(c.invoiceDataService.get(), c.sepaDataService.get()));
            return map;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModels(component);
        }
    }
}
