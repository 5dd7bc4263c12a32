/*
 * Builds TermsOfUsePresenter instances from two javax.inject providers: a CGU data service and an
 * error message service. Only the providers are stored. Each get() takes a service from each
 * provider and builds a new presenter through newInstance, so whether services are shared between
 * presenters depends on the providers.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.CGUDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class TermsOfUsePresenter_Factory implements Provider<TermsOfUsePresenter> {
    private final Provider<CGUDataService> dataServiceProvider;

    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    public TermsOfUsePresenter_Factory(Provider<CGUDataService> dataServiceProvider,
                                       Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    }

    /**
     * Returns a new presenter on every call. The CGU service is requested before the error message
     * service, matching the constructor's argument order.
     */
    @Override
    public TermsOfUsePresenter get() {
        return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
    }

    /**
     * Same as the constructor. Neither provider is checked until get() is called.
     */
    public static TermsOfUsePresenter_Factory create(Provider<CGUDataService> dataServiceProvider,
                                                     Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new TermsOfUsePresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
    }

    /**
     * Passes the two services straight to the TermsOfUsePresenter constructor, without the
     * providers.
     */
    public static TermsOfUsePresenter newInstance(CGUDataService dataService,
                                                  ErrorMessageDataService errorMessageDataService) {
        return new TermsOfUsePresenter(dataService, errorMessageDataService);
    }
}
