/*
 * Click handler for an account row: a four-argument function that hands the clicked AccountItem's
 * AccountModel to the adapter's onAccountClick callback, then calls detach on the adapter with the
 * listener map it was built with, and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

public final class AccountItemClickAction extends Lambda implements Function4 {
    public final ItemListenerMap $this_accountItemMapListener;
    public final AccountListAdapter this$0;

    public AccountItemClickAction(AccountListAdapter adapter, ItemListenerMap listenerMap) {
        super(4);
        this.this$0 = adapter;
        this.$this_accountItemMapListener = listenerMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        ItemInterface abstractItem = (ItemInterface) obj2;
        AccountItem accountItem = (AccountItem) obj3;
        Integer num = (Integer) obj4;
        Function1<AccountModel, Unit> function1 = this.this$0.onAccountClick;
        AccountModel accountModel = accountItem.account;
        // Throws if the item's account is null, so onAccountClick never receives null.
        Intrinsics.checkNotNullExpressionValue(accountModel, "item.accountViewModel");
        function1.invoke(accountModel);
        // Detach runs only after the callback returns; if onAccountClick throws, detach is never
        // reached.
        this.this$0.detach(this.$this_accountItemMapListener);
        return Boolean.TRUE;
    }
}
