/*
 * Dagger factory for BarringsDaoServiceImpl: create() returns one shared factory, and each get()
 * call constructs a new service object.
 */
package lu.belviria.telecom.mypost.service.dao;

import dagger.internal.Factory;

public final class BarringsDaoServiceImpl_Factory implements Factory {
    private static final BarringsDaoServiceImpl_Factory INSTANCE = new BarringsDaoServiceImpl_Factory();

    @Override
    public BarringsDaoServiceImpl get() {
        return new BarringsDaoServiceImpl();
    }

    public static BarringsDaoServiceImpl_Factory create() {
        return INSTANCE;
    }
}
