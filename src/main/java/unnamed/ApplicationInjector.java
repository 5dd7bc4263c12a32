package unnamed;

import lu.belviria.telecom.mypost.MyPostApplication;

/**
 * Fills the injected fields of the application.
 */
public interface ApplicationInjector {
    void injectMyPostApplication(MyPostApplication myPostApplication);
}
