/*
 * Builds GdprCategoryPresenter instances from a GDPR data service provider and an error message
 * service provider. Only the providers are stored. Each get() queries both and builds a new
 * presenter through newInstance, so sharing of services between presenters depends on what the
 * providers hand out.
 */
package lu.belviria.telecom.mypost.mvp.presenter.gdpr;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.GdprDataService;

import javax.inject.Provider;

public final class GdprCategoryPresenter_Factory implements Provider<GdprCategoryPresenter> {
    private final Provider<GdprDataService> gdprDataServiceProvider;

    private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

    public GdprCategoryPresenter_Factory(Provider<GdprDataService> gdprDataServiceProvider,
                                         Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        this.gdprDataServiceProvider = gdprDataServiceProvider;
        this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    }

    /**
     * Builds a new presenter on every call, asking for the GDPR service first and then the error
     * service.
     */
    @Override
    public GdprCategoryPresenter get() {
        return newInstance(gdprDataServiceProvider.get(), errorMessageDataServiceProvider.get());
    }

    /**
     * Same as the constructor. A null provider is not detected until get() runs.
     */
    public static GdprCategoryPresenter_Factory create(Provider<GdprDataService> gdprDataServiceProvider,
                                                       Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
        return new GdprCategoryPresenter_Factory(gdprDataServiceProvider, errorMessageDataServiceProvider);
    }

    /**
     * Builds a presenter from services already in hand. The presenter constructor throws if either
     * is null.
     */
    public static GdprCategoryPresenter newInstance(GdprDataService gdprDataService,
                                                    ErrorMessageDataService errorMessageDataService) {
        return new GdprCategoryPresenter(gdprDataService, errorMessageDataService);
    }
}
