// Stand-in for the Huawei framework common helpers (com.huawei.hms:network-common): the Maven
// registry does not serve them. Written from the app's caller, LoginFragment, which registers
// its SMS receiver through these two methods.
package com.huawei.hms.framework.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ContextCompat {

    private ContextCompat() {
    }

    /**
     * Registers receiver on context. The broadcasts it waits for (e.g. SMS_RETRIEVED) come from
     * another app, so from Android 13 on the receiver is registered as exported. Returns the
     * current sticky intent, as Context.registerReceiver does, or null without a context.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    /**
     * Unregisters receiver. A receiver that is not registered (e.g. the fragment had no context
     * when it started) is ignored instead of throwing.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // Nothing was registered with this context.
        }
    }
}
