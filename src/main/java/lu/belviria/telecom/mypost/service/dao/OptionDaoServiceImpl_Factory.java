/*
 * Supplies OptionDaoServiceImpl objects through the javax.inject Provider interface: get and
 * newInstance build a fresh instance each time, and create returns one shared factory.
 */
package lu.belviria.telecom.mypost.service.dao;

import javax.inject.Provider;

public final class OptionDaoServiceImpl_Factory implements Provider<OptionDaoServiceImpl> {

    @Override
    public OptionDaoServiceImpl get() {
        return newInstance();
    }

    public static OptionDaoServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OptionDaoServiceImpl newInstance() {
        return new OptionDaoServiceImpl();
    }

    /**
     * The holder class builds that shared factory only when create first reads it.
     */
    public static final class InstanceHolder {
        private static final OptionDaoServiceImpl_Factory INSTANCE = new OptionDaoServiceImpl_Factory();

        private InstanceHolder() {
        }
    }

}
