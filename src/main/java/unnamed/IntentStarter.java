/*
 * When the task completes, hands the stored intent to IntentCompletionHelper.complete, whatever
 * the task's outcome.
 */
package unnamed;

import android.content.Intent;

public final class IntentStarter implements OnCompleteListener {
    public final Intent intent;

    public IntentStarter(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void a(Task task) {
        IntentCompletionHelper.complete(this.intent);
    }
}
