/*
 * Holds a ComponentName for WorkManager's SystemJobService, built from the application context,
 * along with a log tag prefixed by WorkManager's Logger.
 */
package unnamed;

import androidx.work.Logger;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobComponent
{
	public static final String tag;
	public final ComponentName componentName;

	static {
		tag = Logger.tagWithPrefix("SystemJobInfoConverter");
	}

	public SystemJobComponent(final Context context) {
		// Uses the application context, so no activity or service context is kept by the name.
		this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
	}
}
