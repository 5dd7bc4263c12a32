/*
 * No-argument callback that reports an access-detail-via-pop-up event on the owner's view model
 * and then calls openUserClubRegister with the owner and the stored key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LaunchSyncAction extends Lambda implements Function0 {

    public final HomePageFragment owner;
    public final String key;

    public LaunchSyncAction(HomePageFragment homePageFragment, String key) {
        super(0);
        this.owner = homePageFragment;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        HomePageViewModel viewModel = this.owner.getViewModel();
        // The event is reported before navigation starts, using the view model read from the owner
        // at invoke time.
        AccessDetailViaPopUpCoroutineKt.accessDetailViaPopUpEvent(viewModel);
        HomePageFragment.Navigation.openUserClubRegister(this.owner, this.key);
        return Unit.INSTANCE;
    }
}
