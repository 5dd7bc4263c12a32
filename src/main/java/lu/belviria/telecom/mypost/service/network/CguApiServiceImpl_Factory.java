/*
 * Provides CguApiServiceImpl built around a single CguService, taken from its provider each time
 * get is called.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.network.retrofit.CguService;

import javax.inject.Provider;

public final class CguApiServiceImpl_Factory implements Provider {

    private final Provider<CguService> cguServiceProvider;

    public CguApiServiceImpl_Factory(Provider<CguService> cguServiceProvider) {
        this.cguServiceProvider = cguServiceProvider;
    }

    @Override
    public CguApiServiceImpl get() {
        // Calls the provider on each get, so each service returned wraps whatever CguService that
        // provider yields.
        return newInstance(cguServiceProvider.get());
    }

    public static CguApiServiceImpl_Factory create(Provider<CguService> cguServiceProvider) {
        return new CguApiServiceImpl_Factory(cguServiceProvider);
    }

    public static CguApiServiceImpl newInstance(CguService cguService) {
        return new CguApiServiceImpl(cguService);
    }
}
