/*
 * Pairs an account with an index so both travel as one value; both fields are final and are set
 * only by the constructor.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

/**
 * Wraps the AccountViewModel with its position in the list
 */
public class PositionUpdate {

    private final AccountModel accountViewModel;
    private final int position;

    public PositionUpdate(AccountModel accountViewModel, int position) {
        this.accountViewModel = accountViewModel;
        this.position = position;
    }

    public AccountModel getAccountViewModel() {
        return accountViewModel;
    }

    public int getPosition() {
        return position;
    }

}
