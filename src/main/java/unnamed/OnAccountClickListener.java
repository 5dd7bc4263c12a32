package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

/**
 * The list that owns account rows (AccountItem.listener). The row's star button
 * (ClickDispatcher case 10) asks it to flip the favorite state of the row's account.
 */
public interface OnAccountClickListener {
    void updateFavorite(AccountModel account);
}
