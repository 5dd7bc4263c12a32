package lu.belviria.telecom.mypost.model.eventbus;

/**
 * Models the event that notify the language has changed.
 */
public class LanguageChangeEvent {
    
    /**
     * HomePresenter receives this event. The language string is passed on unchanged.
     */
    public final String language;
    
    public LanguageChangeEvent(String language) {
        this.language = language;
    }
}
