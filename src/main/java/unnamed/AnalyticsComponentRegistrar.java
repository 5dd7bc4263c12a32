/*
 * Two shared instances act as two kinds of callback. As a ComponentCreator, process hands the
 * lookup container to the analytics connector registrar's component factory lambda. As a
 * FlagSupplier, getInternalComponents gets the current MeasurementFlags from
 * MeasurementFlagsHolder.supplier and returns its readValue result.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.List;

public final class AnalyticsComponentRegistrar implements FlagSupplier, ComponentCreator {

    public static final AnalyticsComponentRegistrar registrarA = new AnalyticsComponentRegistrar();

    public static final AnalyticsComponentRegistrar registrarB = new AnalyticsComponentRegistrar();

    @Override
    public Object process(ComponentLookup container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object getInternalComponents() {
        List list = FlagRegistry.entries;
        return ((MeasurementFlags) MeasurementFlagsHolder.supplier.get()).readValue();
    }
}
