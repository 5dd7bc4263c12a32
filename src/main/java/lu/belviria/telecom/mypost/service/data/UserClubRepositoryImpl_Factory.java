/*
 * Builds UserClubRepositoryImpl instances from providers of the user club service, the
 * notification service and the error message data service. The constructor stores the providers,
 * get resolves them into newInstance, and create is a static shortcut for the constructor.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.retrofit.NotificationService;
import lu.belviria.telecom.mypost.service.network.retrofit.UserClubService;

import javax.inject.Provider;

public final class UserClubRepositoryImpl_Factory implements Provider {
   private final Provider<UserClubService> serviceProvider;
   private final Provider<NotificationService> notificationServiceProvider;
   private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

   @Override
   public UserClubRepositoryImpl get() {
      // Each call resolves all three providers and returns a new repository; whether the services
      // are shared between repositories depends only on the providers.
      return newInstance(this.serviceProvider.get(), this.notificationServiceProvider.get(), this.errorMessageDataServiceProvider.get());
   }

   public UserClubRepositoryImpl_Factory(Provider<UserClubService> serviceProvider, Provider<NotificationService> notificationServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
      this.serviceProvider = serviceProvider;
      this.notificationServiceProvider = notificationServiceProvider;
      this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
   }

   public static UserClubRepositoryImpl_Factory create(Provider<UserClubService> serviceProvider, Provider<NotificationService> notificationServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
      return new UserClubRepositoryImpl_Factory(serviceProvider, notificationServiceProvider, errorMessageDataServiceProvider);
   }

   /**
    * Builds the repository from already resolved services, skipping the providers.
    */
   public static UserClubRepositoryImpl newInstance(UserClubService service, NotificationService notificationService, ErrorMessageDataService errorMessageDataService) {
      return new UserClubRepositoryImpl(service, notificationService, errorMessageDataService);
   }
}
