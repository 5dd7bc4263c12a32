package lu.belviria.telecom.mypost.model.eventbus;

/**
 * Models the event that notify of a logout action.
 */
public class LogoutEvent {
    
    /**
     * Carries no data. HomePresenter, LoginPresenter and SplashScreenActivity all subscribe to it.
     */
    public LogoutEvent() {
        
    }
    
}
