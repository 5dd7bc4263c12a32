/*
 * Dagger Factory for AdvantagesDaoServiceImpl, which needs no dependencies. create() returns one
 * shared instance of this stateless factory, while get() and newAdvantagesDaoServiceImpl() each
 * build a new service.
 */
package lu.belviria.telecom.mypost.service.dao;

import dagger.internal.Factory;

public final class AdvantagesDaoServiceImpl_Factory implements Factory {
    private static final AdvantagesDaoServiceImpl_Factory INSTANCE = new AdvantagesDaoServiceImpl_Factory();

    @Override
    public AdvantagesDaoServiceImpl get() {
        return new AdvantagesDaoServiceImpl();
    }

    public static AdvantagesDaoServiceImpl_Factory create() {
        return INSTANCE;
    }

    public static AdvantagesDaoServiceImpl newAdvantagesDaoServiceImpl() {
        return new AdvantagesDaoServiceImpl();
    }
}
