/*
 * Represents a billing account with its service count and a list of advantages, built from network
 * responses. The list converter passes each account in the wrapper through the single converter
 * and keeps their order. The single converter turns a null account id into an empty string and a
 * null services count into 0. The advantages list starts as Kotlin's shared empty list and is
 * replaced only through setAdvantagesList, which rejects null.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.BillingAccountDetailWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BillingAccountsWrapperNetworkResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAccountModel {
    public static final Companion Companion = new Companion(null);
    private String accountId;
    private int    serviceCount;
    /**
     * The initial EmptyList is read-only, so callers replace the list through the setter instead
     * of adding to it.
     */
    private List<AdvantagesModel>   advantagesList;

    /**
     * accountId must be non-null; advantages are not a constructor argument.
     */
    public BillingAccountModel(String accountId, int serviceCount) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.serviceCount = serviceCount;
        this.advantagesList = EmptyList.INSTANCE;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final List<AdvantagesModel> getAdvantagesList() {
        return this.advantagesList;
    }

    public final int getServiceCount() {
        return this.serviceCount;
    }

    public final void setAccountId(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "<set-?>");
        this.accountId = accountId;
    }

    public final void setAdvantagesList(List<AdvantagesModel> advantagesList) {
        Intrinsics.checkNotNullParameter(advantagesList, "<set-?>");
        this.advantagesList = advantagesList;
    }

    public final void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public static List<BillingAccountModel> createFrom(BillingAccountsWrapperNetworkResponse billingAccountsWrapperNetworkResponse) {
        return Companion.createFrom(billingAccountsWrapperNetworkResponse);
    }

    public static BillingAccountModel createFrom(BillingAccountDetailWrapperNetworkResponse billingAccountDetailWrapperNetworkResponse) {
        return Companion.createFrom(billingAccountDetailWrapperNetworkResponse);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * A null wrapper is rejected; the result is pre-sized from the accounts collection (10
         * when it is not a Collection) and holds one model per account in order.
         */
        public final List<BillingAccountModel> createFrom(BillingAccountsWrapperNetworkResponse billingAccountsWrapperNetworkResponse) {
            Intrinsics.checkNotNullParameter(billingAccountsWrapperNetworkResponse, "dto");
            Iterable<BillingAccountDetailWrapperNetworkResponse> accounts = billingAccountsWrapperNetworkResponse.getAccounts();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (BillingAccountDetailWrapperNetworkResponse billingAccountDetailWrapperNetworkResponse : accounts) {
                arrayList.add(BillingAccountModel.Companion.createFrom(billingAccountDetailWrapperNetworkResponse));
            }
            return arrayList;
        }

        public final BillingAccountModel createFrom(BillingAccountDetailWrapperNetworkResponse billingAccountDetailWrapperNetworkResponse) {
            String resolvedAccountId;
            Intrinsics.checkNotNullParameter(billingAccountDetailWrapperNetworkResponse, "dto");
            String accountId = billingAccountDetailWrapperNetworkResponse.getAccountId();
            // A missing account id becomes this empty string, which passes the constructor's
            // non-null check.
            String fallback = "";
            if (accountId == null) {
                accountId = fallback;
            }
            Integer servicesCount = billingAccountDetailWrapperNetworkResponse.getServicesCount();
            // Both operands of the conditional are non-null by now, so the null branch is never
            // taken and resolvedAccountId equals accountId whatever the count; e.g. id "A1" with
            // count 0 still gives "A1", and a null id gives "".
            if (((servicesCount == null || servicesCount.intValue() != 0) ? accountId : fallback) == null) {
                resolvedAccountId = fallback;
            } else {
                resolvedAccountId = accountId;
            }
            // The count is read again here: count 3 gives serviceCount 3, and a null count gives
            // 0.
            Integer servicesCount2 = billingAccountDetailWrapperNetworkResponse.getServicesCount();
            if (servicesCount2 != null) {
                return new BillingAccountModel(resolvedAccountId, servicesCount2.intValue());
            }
            return new BillingAccountModel(resolvedAccountId, 0);
        }
    }
}
