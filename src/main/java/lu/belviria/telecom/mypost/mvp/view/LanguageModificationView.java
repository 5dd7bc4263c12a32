package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

/**
 * Adds nothing to BaseView; it only gives this screen its own view type.
 */
public interface LanguageModificationView extends BaseView {
    /**
     * Applies the chosen language (fr, en or de) to the app and to the screen.
     */
    void updateSystemLanguage(String language);
}
