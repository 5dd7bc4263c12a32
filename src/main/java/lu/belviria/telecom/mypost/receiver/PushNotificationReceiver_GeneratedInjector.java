package lu.belviria.telecom.mypost.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PushNotificationReceiver_GeneratedInjector {
  /**
   * Hilt uses this to inject the push receiver from the singleton component.
   */
  void injectPushNotificationReceiver(PushNotificationReceiver pushNotificationReceiver);
}
