/*
 * A javax.inject Provider that makes a new CGULocalServiceImpl on each get(), while create()
 * always returns the one shared factory instance.
 */
package lu.belviria.telecom.mypost.service.local;

import javax.inject.Provider;

public final class CGULocalServiceImpl_Factory implements Provider {
  private static final CGULocalServiceImpl_Factory INSTANCE = new CGULocalServiceImpl_Factory();

  @Override
  public CGULocalServiceImpl get() {
    return new CGULocalServiceImpl();
  }

  public static CGULocalServiceImpl_Factory create() {
    return INSTANCE;
  }
}
