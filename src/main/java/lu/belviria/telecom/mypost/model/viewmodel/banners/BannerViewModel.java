/*
 * Converts alert banner network responses into view models that hold per-language messages, a
 * validity window as Date values, state, position and a severity Type. The static Companion
 * instance exposes two factories: the list version walks the response data and delegates each item
 * to the single-item version, which unpacks messages, parses the two date strings through
 * DateFormatUtil and maps the type string onto the enum. Every field also has a public setter.
 */
package lu.belviria.telecom.mypost.model.viewmodel.banners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.alert.AlertBannerNetworkResponse;
import lu.belviria.telecom.mypost.util.DateFormatUtil;

public final class BannerViewModel {

    private String id;

    private String application;

    private String frMessage;
    private String enMessage;
    private String deMessage;

    private Date from;
    private String state;
    private Date to;

    private String position;

    /**
     * Null when the response carries no type.
     */
    private Type type;

    public enum Type {
        ERROR("ERROR"),
        WARNING("WARNING"),
        INFO("INFO");

        /**
         * Each constant stores its own name as text, so getType returns the same string that
         * Type.valueOf accepts when parsing a response.
         */
        private final String type;
        Type(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public BannerViewModel(String id, String application, String frMessage, String enMessage,
                           String deMessage, Date from, String state, Date to, String position, Type type) {
        this.id = id;
        this.application = application;
        this.frMessage = frMessage;
        this.enMessage = enMessage;
        this.deMessage = deMessage;
        this.from = from;
        this.state = state;
        this.to = to;
        this.position = position;
        this.type = type;
    }

    public String getApplication() {
        return application;
    }

    public String getDeMessage() {
        return deMessage;
    }

    public String getEnMessage() {
        return enMessage;
    }

    public String getFrMessage() {
        return frMessage;
    }

    public Date getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getState() {
        return state;
    }

    public Date getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setDeMessage(String deMessage) {
        this.deMessage = deMessage;
    }

    public void setEnMessage(String enMessage) {
        this.enMessage = enMessage;
    }

    public void setFrMessage(String frMessage) {
        this.frMessage = frMessage;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Single shared instance through which the factory methods are called; the private constructor
     * keeps it the only one.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * A null data iterable yields the immutable Collections.emptyList(), so callers must not
         * add to that result; otherwise a new ArrayList holds one view model per item, in
         * iteration order.
         */
        public final List<BannerViewModel> createFromResponse(final BannerListNetworkResponse response) {
            Iterable<AlertBannerNetworkResponse> data = response.getData();

            List<BannerViewModel> viewModeList = null;
            if (data != null) {
                viewModeList = new ArrayList<>();
                for (AlertBannerNetworkResponse item : data) {
                    viewModeList.add(BannerViewModel.Companion.createFromResponse(item));
                }
            }

            return viewModeList != null ? viewModeList : Collections.<BannerViewModel>emptyList();
        }

        public final BannerViewModel createFromResponse(final AlertBannerNetworkResponse response) {
            String id = response.getId();
            String application = response.getApplication();
            // When the messages object is missing, all three language texts become null together
            // rather than throwing.
            String frMessage = response.getMessages() == null ? null : response.getMessages().getFr();
            String enMessage = response.getMessages() == null ? null : response.getMessages().getEn();
            String deMessage = response.getMessages() == null ? null : response.getMessages().getDe();

            // Each date is parsed only when present, so a missing from or to stays null instead of
            // reaching the parser.
            Date from = response.getFrom() == null ? null : DateFormatUtil.getInstance().dateForTZDFormat(response.getFrom());
            String state = response.getState();
            Date to = response.getTo() == null ? null : DateFormatUtil.getInstance().dateForTZDFormat(response.getTo());
            String position = response.getPosition();

            // Type.valueOf matches the exact constant name, so ERROR, WARNING and INFO parse while
            // any other text, including lowercase info, throws IllegalArgumentException; a null
            // type is kept as null.
            Type type = response.getType() == null ? null : Type.valueOf(response.getType());

            return new BannerViewModel(id, application, frMessage, enMessage, deMessage, from, state, to, position, type);
        }
    }
}
