package lu.belviria.telecom.mypost.model.dataModel.reservation;

import lu.belviria.telecom.mypost.model.network.response.reservation.UserNetworkResponse;

/**
 * The user's names and email, used to prefill a pre-reservation order.
 */
public final class UserViewModel {

    private final String firstName;
    private final String lastName;
    private final String email;

    public UserViewModel(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    /**
     * Copies the three fields as they are, nulls included.
     */
    public static UserViewModel createFromResponse(UserNetworkResponse response) {
        return new UserViewModel(response.getFirstName(), response.getLastName(), response.getEmail());
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
