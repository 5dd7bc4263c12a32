package lu.belviria.telecom.mypost.model.dataModel.banners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.alert.AlertBannerNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse;
import lu.belviria.telecom.mypost.util.DateFormatUtil;

/**
 * Alert banner of the home page: French, English and German HTML messages, a from/to display
 * window and a severity type. Built from the banners response by createFrom.
 */
public final class AlertBannerModel {

    /**
     * Severity of a banner. Each constant's name is the type sent by the server.
     */
    public enum Type {
        ERROR,
        WARNING,
        INFO
    }

    private final String id;
    private final String application;
    private final String frMessage;
    private final String enMessage;
    private final String deMessage;
    private final Date from;
    private final String state;
    private final Date to;
    private final String position;
    private final Type type;

    public AlertBannerModel(String id, String application, String frMessage, String enMessage, String deMessage,
                            Date from, String state, Date to, String position, Type type) {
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

    /**
     * Never returns null: a null response or data list gives an empty list, otherwise one model
     * per banner in response order.
     */
    public static List<AlertBannerModel> createFrom(BannerListNetworkResponse response) {
        if (response == null || response.getData() == null) {
            return Collections.emptyList();
        }
        List<AlertBannerModel> models = new ArrayList<>();
        for (AlertBannerNetworkResponse banner : response.getData()) {
            models.add(createFrom(banner));
        }
        return models;
    }

    /**
     * A missing messages block leaves the three texts null, and an absent date stays null. The type
     * is looked up by name, so a type other than ERROR, WARNING or INFO throws
     * IllegalArgumentException.
     */
    public static AlertBannerModel createFrom(AlertBannerNetworkResponse response) {
        String frMessage = response.getMessages() == null ? null : response.getMessages().getFr();
        String enMessage = response.getMessages() == null ? null : response.getMessages().getEn();
        String deMessage = response.getMessages() == null ? null : response.getMessages().getDe();
        Date from = response.getFrom() == null ? null : DateFormatUtil.getInstance().dateForTZDFormat(response.getFrom());
        Date to = response.getTo() == null ? null : DateFormatUtil.getInstance().dateForTZDFormat(response.getTo());
        Type type = response.getType() == null ? null : Type.valueOf(response.getType());
        return new AlertBannerModel(response.getId(), response.getApplication(), frMessage, enMessage, deMessage,
                from, response.getState(), to, response.getPosition(), type);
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
}
