/*
 * A no-argument callback that gets the home fragment's view model at call time and tells it to
 * reload its data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HomeReloadAction extends Lambda implements Function0 {
   public final HomePageFragment homeFragment;

   public HomeReloadAction(HomePageFragment homeFragment) {
      super(0);
      this.homeFragment = homeFragment;
   }

   @Override
   public final Object invoke() {
      HomePageViewModel viewModel = this.homeFragment.getViewModel();
      viewModel.reloadData();
      return Unit.INSTANCE;
   }
}
