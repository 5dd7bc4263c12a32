/*
 * Holds the state of a user club registration screen. It keeps the repository and logger service
 * it is given, a shared flow of UiState values, the survey id and a message text that starts out
 * empty.
 */
package lu.belviria.telecom.mypost.viewModel.userclub;

import lu.belviria.telecom.mypost.service.data.LoggerDataService;
import lu.belviria.telecom.mypost.service.data.UserClubRepository;

import unnamed.BaseViewModel;
import unnamed.ParcelWriter;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class UserClubRegisterViewModel extends BaseViewModel {
    public final UserClubRepository userClubRepository;
    public final LoggerDataService loggerDataService;
    /**
     * Typed to carry UiState values; the field is public and not final, so it can be replaced
     * after construction.
     */
    public MutableSharedFlow<UiState> uiState = ParcelWriter.create(0, null, 7);
    /** The survey this screen answers: the SURVEY_ID extra the activity was opened with. */
    public String surveyId;
    public String message = "";

    public enum UiState {
        LOADING, ERROR, SUCCESS, REQUEST_SUCCESS_SCREEN
    }

    public UserClubRegisterViewModel(UserClubRepository userClubRepository, LoggerDataService loggerDataService) {
        this.userClubRepository = userClubRepository;
        this.loggerDataService = loggerDataService;
    }

}
