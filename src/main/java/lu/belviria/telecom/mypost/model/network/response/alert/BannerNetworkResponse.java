/*
 * Carries one banner entry read from JSON by Jackson: unknown JSON properties are skipped on read,
 * and null fields are left out on write. Jackson can create it through the no-argument constructor
 * and then fill each field through its setter, while the eight-argument constructor lets code
 * build a filled instance directly. It holds only plain values and one nested
 * BannerMessagesNetworkResponse, with no logic of its own.
 */
package lu.belviria.telecom.mypost.model.network.response.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)    // ignore unknown properties
@JsonInclude(JsonInclude.Include.NON_NULL) 	   // ignore null values
public final class BannerNetworkResponse {
    // --
    // private properties
    // --
    private String _id;
    private String application;
    private BannerMessagesNetworkResponse messages;
    private String from;
    private String state;
    private String to;
    private String position;
    private String type;

    // --
    // class constructors and accessors
    // --
    public BannerNetworkResponse(String _id, String application, BannerMessagesNetworkResponse messages, String from, String state,
                                 String to, String position, String type) {
        // Arguments are positional and all but messages are strings, so swapping two of them, such
        // as from and to, still compiles and silently stores the values in the wrong fields.
        this._id = _id;
        this.application = application;
        this.messages = messages;
        this.from = from;
        this.state = state;
        this.to = to;
        this.position = position;
        this.type = type;
    }

    /**
     * Needed by Jackson, which instantiates the class with no arguments before applying setters;
     * any field absent from the JSON stays null.
     */
    public BannerNetworkResponse() {}	// default constructor

    // ====================================
    // PUBLIC GETTERS METHODS
    // ====================================
    /**
     * @return {@link #application}
     */
    public final String getApplication() {
        return application;
    }

    /**
     * @return {@link #from}
     */
    public final String getFrom() {
        return from;
    }

    /**
     * @return {@link #messages}
     */
    public final BannerMessagesNetworkResponse getMessages() {
        return messages;
    }

    /**
     * @return {@link #position}
     */
    public final String getPosition() {
        return position;
    }

    /**
     * @return {@link #state}
     */
    public final String getState() {
        return state;
    }

    /**
     * @return {@link #to}
     */
    public final String getTo() {
        return to;
    }

    /**
     * @return {@link #type}
     */
    public final String getType() {
        return type;
    }

    /**
     * @return {@link #_id}
     */
    public final String get_id() {
        return _id;
    }

    // ====================================
    // PUBLIC SETTERS METHODS
    // ====================================
    public final void setApplication(String application) {
        this.application = application;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setMessages(BannerMessagesNetworkResponse messages) {
        this.messages = messages;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTo(String to) {
        this.to = to;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * The underscore is kept in the accessor names, so under Jackson's bean naming the property is
     * read and written as "_id".
     */
    public final void set_id(String _id) {
        this._id = _id;
    }
}
