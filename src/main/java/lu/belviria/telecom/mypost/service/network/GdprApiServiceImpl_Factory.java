/*
 * Supplies GdprApiServiceImpl objects through the javax.inject Provider contract by combining
 * three dependencies: a GdprService, a CommunicationsService and an ErrorMessageDataService. The
 * providers are captured at construction and left untouched until get(), which resolves all three
 * and builds the implementation through newInstance.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.CommunicationsService;
import lu.belviria.telecom.mypost.service.network.retrofit.GdprService;

import javax.inject.Provider;

public final class GdprApiServiceImpl_Factory implements Provider<GdprApiServiceImpl> {
  private final Provider<GdprService> gdprServiceProvider;

  private final Provider<CommunicationsService> communicationsServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public GdprApiServiceImpl_Factory(Provider<GdprService> gdprServiceProvider,
      Provider<CommunicationsService> communicationsServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.gdprServiceProvider = gdprServiceProvider;
    this.communicationsServiceProvider = communicationsServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public GdprApiServiceImpl get() {
    // Resolves the gdpr service, then communications, then error messages, matching the
    // constructor's parameter order. A new GdprApiServiceImpl is created every time.
    return newInstance(gdprServiceProvider.get(), communicationsServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static GdprApiServiceImpl_Factory create(Provider<GdprService> gdprServiceProvider,
      Provider<CommunicationsService> communicationsServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new GdprApiServiceImpl_Factory(gdprServiceProvider, communicationsServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Argument order must match the GdprApiServiceImpl constructor. Because get() relies on this
   * method, it is the one place where this class constructs the implementation.
   */
  public static GdprApiServiceImpl newInstance(GdprService gdprService,
      CommunicationsService communicationsService, ErrorMessageDataService errorMessageDataService) {
    return new GdprApiServiceImpl(gdprService, communicationsService, errorMessageDataService);
  }
}
