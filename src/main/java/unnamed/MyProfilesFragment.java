package unnamed;

/**
 * The lines list opened by the "my profiles" button of the profile page's toolbar: the
 * AccountFavoriteController list in its lines mode (no FOR_BARRINGS argument).
 */
public class MyProfilesFragment extends AccountFavoriteController {
}
