/*
 * Provider that makes a new OptionDetailPresenter on each get(), taking the option and
 * error-message services from two injected providers. create builds the factory from those
 * providers, and newInstance builds the presenter straight from services.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

import javax.inject.Provider;

public final class OptionDetailPresenter_Factory implements Provider<OptionDetailPresenter> {
    private final Provider<OptionDataService> dataServiceProvider;
    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    public OptionDetailPresenter_Factory(Provider<OptionDataService> dataServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    }

    @Override
    public OptionDetailPresenter get() {
        // Each provider is asked again on every call, and whatever it returns goes to the new
        // presenter.
        return newInstance(this.dataServiceProvider.get(), this.errorMessageDataServiceProvider.get());
    }

    public static OptionDetailPresenter_Factory create(Provider<OptionDataService> dataServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new OptionDetailPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
    }

    public static OptionDetailPresenter newInstance(OptionDataService dataService, ErrorMessageDataService errorMessageDataService) {
        return new OptionDetailPresenter(dataService, errorMessageDataService);
    }
}
