package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps one [DataStore] per file key, created through the given state definition and shared by
 * all callers. Every access to the cache is guarded by a single mutex.
 */
internal object GlanceState : a80 {

    private val scope = Mutex()

    private val dataStoreCache = mutableMapOf<String, DataStore<*>>()

    override suspend fun <T> getValue(
        context: Context,
        definition: if1<T>,
        key: String
    ): T {
        return getDataStore(context, definition, key).data.first()
    }

    suspend fun updateValue(
        context: Context,
        definition: zd2,
        key: String,
        transform: pc2
    ): Any? {
        return getDataStore(context, definition, key).updateData(transform)
    }

    suspend fun delete(context: Context, definition: eg3, key: String) {
        scope.withLock {
            // Both steps hold the lock, so getDataStore cannot re-cache this key until deletion
            // ends.
            dataStoreCache.remove(key)
            definition.a(context, key).delete()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getDataStore(
        context: Context,
        definition: if1<T>,
        key: String
    ): DataStore<T> = scope.withLock {
        // The lock makes getOrPut atomic, so concurrent callers with one key share a single
        // DataStore. The cast is unchecked, so a key must always be used with the same value type.
        dataStoreCache.getOrPut(key) { definition.b(context, key) }
            as DataStore<T>
    }
}
