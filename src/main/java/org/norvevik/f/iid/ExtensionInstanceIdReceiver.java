/*
 * A wakeful broadcast receiver that accepts no broadcast: onReceive always throws a
 * RuntimeException carrying "Not Supported".
 */
package org.norvevik.f.iid;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public final class ExtensionInstanceIdReceiver extends WakefulBroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        throw new RuntimeException("Not Supported");
    }
}
