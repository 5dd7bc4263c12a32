/*
 * Classifies a consumption view model into a PackageType by passing it through a chain of
 * handlers, where each handler tests one trait and otherwise defers to the next. The order is
 * MTS4, MTS3, SCOUBIDO, BASIC, TIP_TOP, then the UNDETERMINED fallback, and the first match wins.
 * For example, a model with no balance details, a null out-of-bundle value and non-null remaining
 * credit gives TIP_TOP.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public class PackageTypeManager {

    /**
     * Each constant carries the string that handlers compare against the data. MTS4 and MTS3 carry
     * "PAYU2" and "PAYU", not their own names. BMS is never returned and serves only as a
     * package-id prefix.
     */
    public enum PackageType {

        SCOUBIDO("SCOUBIDO"),
        BASIC("BASIC"),
        TIP_TOP("TIP_TOP"),
        MTS4("PAYU2"),
        MTS3("PAYU"),
        BMS("BMS"),
        UNDETERMINED("UNDETERMINED");

        private final String name;

        PackageType(String name) {
            this.name = name;
        }

        /**
         * The comparison is exact and case-sensitive against the carried string, so
         * MTS3.equalsName("MTS3") is false.
         */
        public boolean equalsName(String otherName) {
            return name.equals(otherName);
        }

        public String toString() {
            return name;
        }
    }

    public static PackageTypeManager instance;

    public static PackageTypeManager init() {
        if (instance == null) {
            instance = new PackageTypeManager();
        }
        return instance;
    }

    /**
     * A fresh chain is built on every call. Reordering these lines changes which type wins when
     * several tests would match.
     */
    public PackageType determinePackageType(ConsumptionViewModel consumptionViewModel) {
        FallbackPackageTypeHandler fallbackPackageTypeHandler = new FallbackPackageTypeHandler();
        TipTopPackageTypeHandler tipTopPackageTypeHandler = new TipTopPackageTypeHandler(fallbackPackageTypeHandler);
        BasicPackageTypeHandler basicPackageTypeHandler = new BasicPackageTypeHandler(tipTopPackageTypeHandler);
        ScoubidoPackageTypeHandler scoubidoPackageTypeHandler = new ScoubidoPackageTypeHandler(basicPackageTypeHandler);
        MTS3PackageTypeHandler mts3PackageTypeHandler = new MTS3PackageTypeHandler(scoubidoPackageTypeHandler);
        MTS4PackageTypeHandler mts4PackageTypeHandler = new MTS4PackageTypeHandler(mts3PackageTypeHandler);

        return mts4PackageTypeHandler.getPackageType(consumptionViewModel);
    }
}
