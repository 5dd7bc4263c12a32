/*
 * Supplies RecommitmentDaoServiceImpl through the javax.inject Provider interface: create returns
 * one shared factory held in InstanceHolder, while get and newInstance build a new service on each
 * call.
 */
package lu.belviria.telecom.mypost.service.dao;

import javax.inject.Provider;

public final class RecommitmentDaoServiceImpl_Factory implements Provider {
    @Override
    public RecommitmentDaoServiceImpl get() {
        return newInstance();
    }

    public static RecommitmentDaoServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecommitmentDaoServiceImpl newInstance() {
        return new RecommitmentDaoServiceImpl();
    }

    public static final class InstanceHolder {
        private static final RecommitmentDaoServiceImpl_Factory INSTANCE = new RecommitmentDaoServiceImpl_Factory();

        private InstanceHolder() {}
    }
}
