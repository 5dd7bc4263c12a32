/*
 * Runs block while a receiver registered on the context launches idleBlock in this scope each time
 * it fires. The receiver is unregistered once block returns or throws, and the call returns only
 * after any launched idleBlock runs finish.
 */
package unnamed

import android.content.Context
import androidx.glance.session.IdleEventBroadcastReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> observeIdleEvents(context: Context,
                                  block: suspend () -> T,
                                  idleBlock: suspend () -> Unit): T = coroutineScope {
    val receiver = IdleEventBroadcastReceiver {
        launch {
            idleBlock()
        }
    }

    context.registerReceiver(receiver, IdleEventBroadcastReceiver.c)

    try {
        receiver.a(context)

        block.invoke()
    } finally {
        context.unregisterReceiver(receiver)
    }
}
