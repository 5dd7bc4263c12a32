package lu.belviria.telecom.mypost.model.network.request;

/**
 * Body of a password change: the account email and the new password, as the change password
 * screen sends them.
 */
public class ChangePasswordParameters {

    private String email;
    private String password;

    public ChangePasswordParameters(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
