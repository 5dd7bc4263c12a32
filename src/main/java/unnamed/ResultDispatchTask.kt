/*
 * Runnable that delivers a result when run. Kind 0 resolves the registry key for index, then hands
 * the result code to its callback or stores it as pending. Any other kind passes index and data to
 * the owner.
 */
package unnamed

import androidx.activity.ComponentActivity

class ResultDispatchTask(
    val index: Int,
    val kind: Int,
    val owner: Any?,
    val data: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> dispatchActivityResult()
            else -> dispatchComponentTask()
        }
    }

    private fun dispatchActivityResult() {
        val registry = owner as ComponentActivity.d
        val resultBox = data as ResultContract.ResultBox
        val resultCode = resultBox.value
        // An index with no registered key ends the dispatch silently.
        val key = registry.keys[index] ?: return
        val entry = registry.keyToEntry[key]
        val callback = entry?.callback
        // Without a callback the result waits in pendingResults; with one, it fires only if the
        // key was still in callbackKeys, since remove succeeds once per entry.
        if (callback == null) {
            registry.pendingKeys.remove(key)
            registry.pendingResults[key] = resultCode
        } else {
            val callbackKeys = registry.callbackKeys
            if (callbackKeys.remove(key)) {
                callback.onActivityResult(resultCode)
            }
        }
    }

    private fun dispatchComponentTask() {
        val component = owner as androidx.profileinstaller.c.c_2
        component.b(index, data)
    }
}
