/*
 * Supplies AccountDaoServiceImpl through javax.inject.Provider: create returns one shared factory
 * from a lazily loaded holder class, while get and newInstance build a new service on every call.
 */
package lu.belviria.telecom.mypost.service.dao;

import javax.inject.Provider;

public final class AccountDaoServiceImpl_Factory implements Provider {
  @Override
  public AccountDaoServiceImpl get() {
    return newInstance();
  }

  public static AccountDaoServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountDaoServiceImpl newInstance() {
    return new AccountDaoServiceImpl();
  }

  public static final class InstanceHolder {
    private static final AccountDaoServiceImpl_Factory INSTANCE = new AccountDaoServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
