/*
 * Provider that builds a MyAccountPresenter from four injected providers, in the javax.inject
 * style that dependency injection code uses. get() asks each provider for a value and passes the
 * values to newInstance, which calls the constructor, so each get() returns a new presenter.
 * create wraps four providers in a factory. newInstance can also be called directly by code that
 * already holds the services.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;

import javax.inject.Provider;

public final class MyAccountPresenter_Factory implements Provider<MyAccountPresenter> {
    /**
     * Providers are kept rather than values, so each service is requested only when get() runs.
     */
    private final Provider<RecommitmentDataService> dataServiceProvider;
    private final Provider<RecommitmentEligibilityDataService> eligibilityDataServiceProvider;
    private final Provider<OptionDataService> optionDataServiceProvider;
    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    public MyAccountPresenter_Factory(Provider<RecommitmentDataService> dataServiceProvider, Provider<RecommitmentEligibilityDataService> eligibilityDataServiceProvider, Provider<OptionDataService> optionDataServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.eligibilityDataServiceProvider = eligibilityDataServiceProvider;
        this.optionDataServiceProvider = optionDataServiceProvider;
        this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    }

    @Override
    public MyAccountPresenter get() {
        // Argument order matches the constructor's parameter order; the four types all differ, so
        // a swap fails to compile.
        return newInstance(this.dataServiceProvider.get(), this.eligibilityDataServiceProvider.get(), this.optionDataServiceProvider.get(), this.errorMessageDataServiceProvider.get());
    }

    public static MyAccountPresenter_Factory create(Provider<RecommitmentDataService> dataServiceProvider, Provider<RecommitmentEligibilityDataService> eligibilityDataServiceProvider, Provider<OptionDataService> optionDataServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new MyAccountPresenter_Factory(dataServiceProvider, eligibilityDataServiceProvider, optionDataServiceProvider, errorMessageDataServiceProvider);
    }

    /**
     * Builds the presenter without providers, for callers that already hold the four services.
     */
    public static MyAccountPresenter newInstance(RecommitmentDataService dataService, RecommitmentEligibilityDataService eligibilityDataService, OptionDataService optionDataService, ErrorMessageDataService errorMessageDataService) {
        return new MyAccountPresenter(dataService, eligibilityDataService, optionDataService, errorMessageDataService);
    }
}
