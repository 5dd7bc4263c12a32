/*
 * Collects a back stack of activity intents and launches them together as a new task.
 * addParentStack() walks the declared parent activities upward from a component and inserts them
 * so that the topmost ancestor comes first. startActivities() needs at least one intent and throws
 * IllegalStateException on an empty list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
   public final ArrayList<Intent> intents = new ArrayList<>();
   public final Context context;

   public TaskStackBuilder(Context context) {
      this.context = context;
   }

   public final void addParentStack(ComponentName name) {
      int insertAt = this.intents.size();

      try {
         for (Intent parent = ParentIntents.getParentActivityIntent(this.context, name); parent != null; parent = ParentIntents.getParentActivityIntent(this.context, parent.getComponent())) {
            // Each parent is inserted at the same index, so for A whose parent is B, whose parent
            // is C, the list gains C and then B, while A itself is not added.
            this.intents.add(insertAt, parent);
         }

         return;
      } catch (PackageManager.NameNotFoundException e) {
         Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
         // A component name the package manager cannot find is logged and then rethrown as an
         // unchecked exception.
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   @Deprecated
   public final Iterator<Intent> iterator() {
      return this.intents.iterator();
   }

   public final void startActivities() {
      if (!this.intents.isEmpty()) {
         // Only the first intent gets the task flags, and it is copied first so the stored intent
         // stays unchanged.
         Intent[] intentArray = this.intents.toArray(new Intent[0]);
         // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_TASK_ON_HOME
         intentArray[0] = (new Intent(intentArray[0])).addFlags(268484608);
         Context context = this.context;
         Object lock = ActivityCompatHelper.lock;
         context.startActivities(intentArray, null);
      } else {
         throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
      }
   }
}
