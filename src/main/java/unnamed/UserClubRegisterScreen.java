package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The user-club registration screen of UserClubRegisterFragment: the form, whose submit goes to
 * the fragment's submitSurveys.
 */
public final class UserClubRegisterScreen {

    private UserClubRegisterScreen() {
    }

    public static void render(UserClubRegisterFragment fragment, Composer composer, int changed) {
        UserClubRegisterFormKt.UserClubRegisterForm(fragment::submitSurveys, composer, 0);
    }
}
