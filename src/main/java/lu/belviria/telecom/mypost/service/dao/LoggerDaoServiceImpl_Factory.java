/*
 * Supplies LoggerDaoServiceImpl objects through the javax.inject Provider interface: get builds a
 * new instance on each call, while create returns one shared factory.
 */
package lu.belviria.telecom.mypost.service.dao;

import javax.inject.Provider;

public final class LoggerDaoServiceImpl_Factory implements Provider<LoggerDaoServiceImpl> {

    @Override
    public LoggerDaoServiceImpl get() {
        return newInstance();
    }

    public static LoggerDaoServiceImpl_Factory create() {
        return LoggerDaoServiceImpl_Factory.InstanceHolder.INSTANCE;
    }

    public static LoggerDaoServiceImpl newInstance() {
        return new LoggerDaoServiceImpl();
    }

    /**
     * The nested holder class builds the shared factory only when create first reads it.
     */
    public static final class InstanceHolder {
        private static final LoggerDaoServiceImpl_Factory INSTANCE = new LoggerDaoServiceImpl_Factory();

        private InstanceHolder() {
        }
    }

}
