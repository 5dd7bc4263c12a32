/*
 * A zero-argument Kotlin function that, when invoked, calls Navigator.openManageAccountWebView
 * with the owning fragment's activity and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.util.Navigator;

public final class ManageAccountAction extends Lambda<Unit> implements Function0<Unit> {
   public final MyAccountFragment owner;

   public ManageAccountAction(MyAccountFragment ref) {
      // The argument 0 declares the lambda's arity, matching Function0.
      super(0);
      this.owner = ref;
   }

   @Override
   public final Unit invoke() {
      // Passes the owner's activity to the navigator at invocation time.
      Navigator.openManageAccountWebView(this.owner.requireActivity());
      return Unit.INSTANCE;
   }
}
