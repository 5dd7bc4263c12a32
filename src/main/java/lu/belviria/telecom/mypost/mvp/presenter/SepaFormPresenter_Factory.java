/*
 * Supplies SepaFormPresenter as a javax.inject.Provider, holding providers for SepaDataService and
 * the error-message service and building a new presenter from them on each get().
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.SepaDataService;

import javax.inject.Provider;

public final class SepaFormPresenter_Factory implements Provider<SepaFormPresenter> {
    private final Provider<SepaDataService> dataServiceProvider;
    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    /**
     * provider feeds the SEPA data service and provider2 the error-message service, in the same
     * order as the fields and newInstance.
     */
    public SepaFormPresenter_Factory(Provider<SepaDataService> provider, Provider<ErrorMessageDataService> provider2) {
        this.dataServiceProvider = provider;
        this.errorMessageDataServiceProvider = provider2;
    }

    @Override
    public SepaFormPresenter get() {
        // Both providers are queried on every call, so each get() returns a newly constructed
        // presenter.
        return newInstance(this.dataServiceProvider.get(), this.errorMessageDataServiceProvider.get());
    }

    public static SepaFormPresenter_Factory create(Provider<SepaDataService> dataServiceProvider,
            Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new SepaFormPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
    }

    /**
     * Builds the presenter from resolved services; get() goes through here, so construction is
     * written in one place.
     */
    public static SepaFormPresenter newInstance(SepaDataService sepaDataService,
            ErrorMessageDataService errorMessageDataService) {
        return new SepaFormPresenter(sepaDataService, errorMessageDataService);
    }
}
