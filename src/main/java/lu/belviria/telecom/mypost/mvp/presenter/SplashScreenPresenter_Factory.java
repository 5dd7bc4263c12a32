/*
 * Builds SplashScreenPresenter instances from two javax.inject providers, one for each constructor
 * dependency. The factory stores only the providers. Each get() asks both providers for a service
 * and builds a new presenter through newInstance. Whether two presenters share a service instance
 * therefore depends on what the providers return.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Provider<SplashScreenPresenter> {
    private final Provider<PushDataService> pushDataServiceProvider;

    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    public SplashScreenPresenter_Factory(Provider<PushDataService> pushDataServiceProvider,
                                         Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        this.pushDataServiceProvider = pushDataServiceProvider;
        this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    }

    /**
     * Builds a new presenter on every call. The providers are queried in constructor-argument
     * order, push service first.
     */
    @Override
    public SplashScreenPresenter get() {
        return newInstance(pushDataServiceProvider.get(), errorMessageDataServiceProvider.get());
    }

    /**
     * Same as calling the constructor. The providers are not checked here, so a null provider
     * fails only when get() runs.
     */
    public static SplashScreenPresenter_Factory create(Provider<PushDataService> pushDataServiceProvider,
                                                       Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new SplashScreenPresenter_Factory(pushDataServiceProvider, errorMessageDataServiceProvider);
    }

    /**
     * Builds a presenter from services the caller already holds, without the providers. The
     * presenter constructor throws if either service is null.
     */
    public static SplashScreenPresenter newInstance(PushDataService pushDataService,
                                                    ErrorMessageDataService errorMessageDataService) {
        return new SplashScreenPresenter(pushDataService, errorMessageDataService);
    }
}
