package unnamed;

import lu.belviria.telecom.mypost.MyPostApplication;

/**
 * What StartSessionAction opens the app from: it hands out the application that records the
 * consultation event before Home or Connection opens.
 */
public interface SessionLauncher {
    MyPostApplication getController();
}
