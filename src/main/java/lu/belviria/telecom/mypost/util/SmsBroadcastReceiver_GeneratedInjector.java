/*
 * Hilt entry point, installed in the singleton component, through which dependencies are injected
 * into SmsBroadcastReceiver instances.
 */
package lu.belviria.telecom.mypost.util;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SmsBroadcastReceiver_GeneratedInjector {
  void injectSmsBroadcastReceiver(SmsBroadcastReceiver smsBroadcastReceiver);
}
