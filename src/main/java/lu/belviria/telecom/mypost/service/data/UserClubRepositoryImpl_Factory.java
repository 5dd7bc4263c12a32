package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.retrofit.NotificationService;
import lu.belviria.telecom.mypost.service.network.retrofit.UserClubService;

import unnamed.rj3;

/**
 * Builds UserClubRepositoryImpl from the user club service, the notification service and the error
 * message data service.
 */
public final class UserClubRepositoryImpl_Factory implements rj3 {
   private final rj3<UserClubService> serviceProvider;
   private final rj3<NotificationService> notificationServiceProvider;
   private final rj3<ErrorMessageDataService> errorMessageDataServiceProvider;

   @Override
   public UserClubRepositoryImpl get() {
      // Each get() resolves all three providers and creates a fresh repository. The argument order
      // must follow the constructor's parameter order.
      return newInstance(this.serviceProvider.get(), this.notificationServiceProvider.get(), this.errorMessageDataServiceProvider.get());
   }

   public UserClubRepositoryImpl_Factory(rj3<UserClubService> serviceProvider, rj3<NotificationService> notificationServiceProvider, rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
      this.serviceProvider = serviceProvider;
      this.notificationServiceProvider = notificationServiceProvider;
      this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
   }

   public static UserClubRepositoryImpl_Factory create(rj3<UserClubService> serviceProvider, rj3<NotificationService> notificationServiceProvider, rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
      return new UserClubRepositoryImpl_Factory(serviceProvider, notificationServiceProvider, errorMessageDataServiceProvider);
   }

   /**
    * Constructs directly from resolved dependencies without consulting any provider.
    */
   public static UserClubRepositoryImpl newInstance(UserClubService service, NotificationService notificationService, ErrorMessageDataService errorMessageDataService) {
      return new UserClubRepositoryImpl(service, notificationService, errorMessageDataService);
   }
}
