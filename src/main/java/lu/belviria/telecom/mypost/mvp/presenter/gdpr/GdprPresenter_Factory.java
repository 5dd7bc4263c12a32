/*
 * Builds GdprPresenter instances from three javax.inject providers, matching the presenter
 * constructor's GDPR, account and error message services. Only the providers are stored. Each
 * get() queries all three and builds a new presenter, so whether presenters share services depends
 * on what the providers return. create is equivalent to the constructor. newInstance builds a
 * presenter from services the caller already holds.
 */
package lu.belviria.telecom.mypost.mvp.presenter.gdpr;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.GdprDataService;

import javax.inject.Provider;

public final class GdprPresenter_Factory implements Provider<GdprPresenter> {
    private final Provider<GdprDataService> gdprDataServiceProvider;

    private final Provider<AccountDataService> accountDataServiceProvider;

    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    public GdprPresenter_Factory(Provider<GdprDataService> gdprDataServiceProvider,
                                 Provider<AccountDataService> accountDataServiceProvider,
                                 Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        this.gdprDataServiceProvider = gdprDataServiceProvider;
        this.accountDataServiceProvider = accountDataServiceProvider;
        this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    }

    /**
     * Queries the providers in constructor order: GDPR, then account, then error message service.
     * A null service from any of them is rejected by the GdprPresenter constructor's checks.
     */
    @Override
    public GdprPresenter get() {
        return newInstance(gdprDataServiceProvider.get(), accountDataServiceProvider.get(),
                errorMessageDataServiceProvider.get());
    }

    /**
     * Does not check the providers, so a null provider fails only when get() runs.
     */
    public static GdprPresenter_Factory create(Provider<GdprDataService> gdprDataServiceProvider,
                                               Provider<AccountDataService> accountDataServiceProvider,
                                               Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new GdprPresenter_Factory(gdprDataServiceProvider, accountDataServiceProvider,
                errorMessageDataServiceProvider);
    }

    /**
     * Uses no providers. The presenter constructor throws if any of the three services is null.
     */
    public static GdprPresenter newInstance(GdprDataService gdprDataService,
                                            AccountDataService accountDataService,
                                            ErrorMessageDataService errorMessageDataService) {
        return new GdprPresenter(gdprDataService, accountDataService, errorMessageDataService);
    }
}
