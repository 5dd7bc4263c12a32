/*
 * Provides ErrorMessageDaoServiceImpl through javax.inject.Provider: create hands out one factory
 * instance kept in a lazily loaded holder, and get or newInstance return a fresh service each
 * time.
 */
package lu.belviria.telecom.mypost.service.dao;

import javax.inject.Provider;

public final class ErrorMessageDaoServiceImpl_Factory implements Provider {
  @Override
  public ErrorMessageDaoServiceImpl get() {
    return newInstance();
  }

  public static ErrorMessageDaoServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMessageDaoServiceImpl newInstance() {
    return new ErrorMessageDaoServiceImpl();
  }

  public static final class InstanceHolder {
    private static final ErrorMessageDaoServiceImpl_Factory INSTANCE = new ErrorMessageDaoServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
