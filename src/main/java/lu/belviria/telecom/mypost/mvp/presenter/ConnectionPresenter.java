/*
 * Handles the language switch. A chosen language code is pushed to the view both as the system
 * language and as the flag state, and updateFlagState redraws the flags from the language
 * LanguageUtil reports.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.mvp.view.ConnectionView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.VersionsDataService;
import lu.belviria.telecom.mypost.util.LanguageUtil;

public class ConnectionPresenter extends Presenter<ConnectionView> {

  private VersionsDataService versionsDataService;
  public static final String FR = "fr";
  public static final String DE = "de";
  public static final String EN = "en";

  public ConnectionPresenter(VersionsDataService versionsDataService, ErrorMessageDataService errorMessageDataService) {
    super(errorMessageDataService);
    this.versionsDataService = versionsDataService;
  }

  private String getCurrentLanguage() {
    return LanguageUtil.getLanguage();
  }

  /**
   * The system language is updated before the flags, and both view calls get the same code, such
   * as EN.
   */
  public void onLanguageSwitchClick(String language) {
    getView().updateSystemLanguage(language);
    getView().updateFlags(language);
  }

  /**
   * The name the language buttons of ConnectionActivity use for onLanguageSwitchClick.
   */
  public void setApplicationLanguage(String language) {
    onLanguageSwitchClick(language);
  }

  /**
   * getView() is called without a null check, so a view must be bound first.
   */
  public void updateFlagState() {
    getView().updateFlags(getCurrentLanguage());
  }

}
