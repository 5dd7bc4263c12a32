/*
 * Builds an immutable consent channel entry with a type, a label and an order from a
 * ConsentChannelViewModel. The static createFromModel forwards to the shared Companion instance.
 * That instance replaces a null type or label with an empty string, so the non-null fields hold.
 */
package lu.belviria.telecom.mypost.model.network.request.gdpr;

import androidx.annotation.NonNull;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentChannelViewModel;

public final class ConsentChannelNetworkRequest {

    /**
     * This is the only Companion instance, because its constructor is private.
     */
    public static final Companion Companion = new Companion();

    @NonNull
    private final String channelType;
    @NonNull
    private final String label;
    private final int order;

    public ConsentChannelNetworkRequest(@NonNull String channelType, @NonNull String label, int order) {
        this.channelType = channelType;
        this.label = label;
        this.order = order;
    }


    @NonNull
    public String getChannelType() {
        return channelType;
    }

    @NonNull
    public String getLabel() {
        return label;
    }


    public int getOrder() {
        return order;
    }


    public static ConsentChannelNetworkRequest createFromModel(@NonNull ConsentChannelViewModel model) {
        return Companion.createFromModel(model);
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public ConsentChannelNetworkRequest createFromModel(@NonNull ConsentChannelViewModel model) {
            String channelType = model.getChannelType();
            String label = model.getLabel();
            // For example, a model with a null type and a set label yields channelType "" and
            // keeps the label; the order is passed through unchanged.
            return new ConsentChannelNetworkRequest(channelType != null ? channelType : "", label != null ? label : "", model.getOrder());
        }

    }
}
