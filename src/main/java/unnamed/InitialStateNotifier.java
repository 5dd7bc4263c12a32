package unnamed;

/**
 * The component holder of Hilt_UserClubRegisterActivity.
 */
public interface InitialStateNotifier extends ComponentHolder {
}
