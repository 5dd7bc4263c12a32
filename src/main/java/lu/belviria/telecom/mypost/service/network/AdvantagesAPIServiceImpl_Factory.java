/*
 * Supplies AdvantagesAPIServiceImpl instances to injection by combining a provider of the retrofit
 * AdvantagesService with a provider of ErrorMessageDataService. get resolves both providers and
 * delegates to newInstance, while create only stores the providers for later use.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.AdvantagesService;

import javax.inject.Provider;

public final class AdvantagesAPIServiceImpl_Factory implements Provider {
    private final Provider<AdvantagesService> serviceProvider;
    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    public AdvantagesAPIServiceImpl_Factory(Provider<AdvantagesService> serviceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        this.serviceProvider = serviceProvider;
        this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    }

    @Override
    public AdvantagesAPIServiceImpl get() {
        // Every call reads both providers anew and returns a fresh service; whether those
        // dependencies are shared depends on the providers passed in.
        return newInstance(this.serviceProvider.get(), this.errorMessageDataServiceProvider.get());
    }

    public static AdvantagesAPIServiceImpl_Factory create(Provider<AdvantagesService> serviceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new AdvantagesAPIServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
    }

    /**
     * Direct construction path used by get, also usable without any providers.
     */
    public static AdvantagesAPIServiceImpl newInstance(AdvantagesService service, ErrorMessageDataService errorMessageDataService) {
        return new AdvantagesAPIServiceImpl(service, errorMessageDataService);
    }
}
