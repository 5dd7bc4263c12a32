/*
 * Dagger factory for InvoiceDaoServiceImpl: create() returns one shared factory, and each get()
 * makes a new service.
 */
package lu.belviria.telecom.mypost.service.dao;

import dagger.internal.Factory;

public final class InvoiceDaoServiceImpl_Factory implements Factory {
    private static final InvoiceDaoServiceImpl_Factory INSTANCE = new InvoiceDaoServiceImpl_Factory();

    @Override
    public InvoiceDaoServiceImpl get() {
        return new InvoiceDaoServiceImpl();
    }

    public static InvoiceDaoServiceImpl_Factory create() {
        return INSTANCE;
    }
}
