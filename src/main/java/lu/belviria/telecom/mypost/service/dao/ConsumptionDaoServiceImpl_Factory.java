/*
 * Dagger factory for ConsumptionDaoServiceImpl: create() hands out one shared factory, and every
 * get() builds a fresh service object.
 */
package lu.belviria.telecom.mypost.service.dao;

import dagger.internal.Factory;

public final class ConsumptionDaoServiceImpl_Factory implements Factory {
    private static final ConsumptionDaoServiceImpl_Factory INSTANCE = new ConsumptionDaoServiceImpl_Factory();

    @Override
    public ConsumptionDaoServiceImpl get() {
        return new ConsumptionDaoServiceImpl();
    }

    public static ConsumptionDaoServiceImpl_Factory create() {
        return INSTANCE;
    }
}
