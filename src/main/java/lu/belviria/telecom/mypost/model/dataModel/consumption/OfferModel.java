/*
 * Models a commercial offer: its code, texts, size, image URL, list of benefits and agreement
 * dates. Companion.createFrom maps an OfferNetworkResponse into one, turning each benefit wrapper
 * into an OfferBenefitViewModel, and the static createFrom only forwards to it. Apart from the two
 * agreement dates, every field can be changed through a setter.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitViewModel;
import lu.belviria.telecom.mypost.model.network.response.consumption.OfferNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferBenefitsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferImageWrapperNetworkResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * OfferModel represent an Offer.<br>
 * This model contains the information about a commercial Offer.
 * <p>
 * OfferModel --(benefits)--> OfferBenefitViewModel
 *
 * @see OfferBenefitViewModel
 */
public final class OfferModel {

    private String code;
    private String title;
    private String description;
    private String bundleDescription;
    private String size;
    private String image;
    /**
     * benefits must never be null. The constructor and setBenefits both reject null, so
     * getBenefits can be iterated without a check.
     */
    private List<? extends OfferBenefitViewModel> benefits;

    /**
     * The agreement dates are final and have no setters, so they keep the values given at
     * construction.
     */
    private final String agreementEffDate;
    private final String agreementExpDate;

    public OfferModel(String code, String title, String description, String bundleDescription, String size,
            String image, List<? extends OfferBenefitViewModel> benefits, String agreementEffDate,
            String agreementExpDate) {
        Intrinsics.checkNotNullParameter(benefits, "benefits");
        this.code = code;
        this.title = title;
        this.description = description;
        this.bundleDescription = bundleDescription;
        this.size = size;
        this.image = image;
        this.benefits = benefits;
        this.agreementEffDate = agreementEffDate;
        this.agreementExpDate = agreementExpDate;
    }

    /**
     * The static method only delegates to Companion.createFrom.
     */
    public static final OfferModel createFrom(OfferNetworkResponse response) {
        return Companion.createFrom(response);
    }

    public final String getAgreementEffDate() {
        return agreementEffDate;
    }

    public final String getAgreementExpDate() {
        return agreementExpDate;
    }

    public final List<OfferBenefitViewModel> getBenefits() {
        // The wildcard list is cast to List<OfferBenefitViewModel> without a copy, so the caller
        // gets the stored list itself. If that list is the shared EmptyList, it cannot be
        // modified.
        return (List<OfferBenefitViewModel>) benefits;
    }

    public final String getBundleDescription() {
        return bundleDescription;
    }

    public final String getCode() {
        return code;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImage() {
        return image;
    }

    public final String getSize() {
        return size;
    }

    public final String getTitle() {
        return title;
    }

    public final void setBenefits(List<? extends OfferBenefitViewModel> benefits) {
        // Null is rejected here in the same way as in the constructor.
        Intrinsics.checkNotNullParameter(benefits, "<set-?>");
        this.benefits = benefits;
    }

    public final void setBundleDescription(String bundleDescription) {
        this.bundleDescription = bundleDescription;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setTitle(String title) {
        this.title = title;
    }


    // ==================================================================
    // Static
    // ==================================================================

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates an OfferModel out of a {@link OfferNetworkResponse}.
         *
         * @param response The {@link OfferNetworkResponse} you want to build the OfferModel on.
         *
         * @return The OfferModel built from the given {@link OfferNetworkResponse}.
         */
        public final OfferModel createFrom(OfferNetworkResponse response) {
            // Each benefit wrapper goes through OfferBenefitViewModel.createFromResponse, keeping
            // the response order. The image wrapper is reduced to its URL, which is null when the
            // wrapper is absent.
            Intrinsics.checkNotNullParameter(response, "response");
            OfferImageWrapperNetworkResponse image = response.getImage();
            Iterable<OfferBenefitsWrapperNetworkResponse> benefits = response.getBenefits();
            List benefitList;
            if (benefits != null) {
                // The initial capacity is the real size when benefits is a Collection and 10
                // otherwise. It does not change the result.
                List<OfferBenefitViewModel> mappedBenefits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(benefits, 10));
                for (OfferBenefitsWrapperNetworkResponse benefit : benefits) {
                    mappedBenefits.add(OfferBenefitViewModel.createFromResponse(benefit));
                }
                benefitList = mappedBenefits;
            } else {
                // A missing benefit list becomes the read-only EmptyList, which satisfies the
                // constructor's non-null rule.
                benefitList = EmptyList.INSTANCE;
            }
            return new OfferModel(
                    response.getCode(),
                    response.getTitle(),
                    response.getDescription(),
                    response.getBundleDescription(),
                    response.getSize(),
                    image != null ? image.getUrl() : null,
                    benefitList,
                    response.getAgreementEffDate(),
                    response.getAgreementExpDate()
            );
        }
    }

    public static final int $stable = 8;
}
