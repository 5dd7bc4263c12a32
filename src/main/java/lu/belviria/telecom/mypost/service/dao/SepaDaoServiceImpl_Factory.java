/*
 * Supplies SepaDaoServiceImpl through javax.inject Provider: create returns the single
 * holder-owned factory, and get or newInstance builds a fresh service each call.
 */
package lu.belviria.telecom.mypost.service.dao;

import javax.inject.Provider;

public final class SepaDaoServiceImpl_Factory implements Provider {
    @Override
    public SepaDaoServiceImpl get() {
        return newInstance();
    }

    public static SepaDaoServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SepaDaoServiceImpl newInstance() {
        return new SepaDaoServiceImpl();
    }

    /**
     * INSTANCE is built when InstanceHolder is first accessed, and class initialization runs only
     * once.
     */
    public static final class InstanceHolder {
        private static final SepaDaoServiceImpl_Factory INSTANCE = new SepaDaoServiceImpl_Factory();

        private InstanceHolder() {}
    }
}
