/*
 * Caches DataStore instances by key, so reads, updates and deletes for the same key reuse one
 * store. getValue and updateValue both go through getDataStore, which creates the store on first
 * use under the mutex. deleteStore drops the cache entry and the file together under the same
 * lock.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.state.ConfigManager as a80
import androidx.glance.state.GlanceStateDefinition as if1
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
        // first() returns the current stored value once and then stops collecting.
        return getDataStore(context, definition, key).data.first()
    }

    override suspend fun <T> updateValue(
        context: Context,
        definition: if1<T>,
        key: String,
        transform: suspend (T) -> T
    ): T {
        return getDataStore(context, definition, key).updateData(transform)
    }

    override suspend fun deleteStore(context: Context, definition: if1<*>, key: String) {
        scope.withLock {
            dataStoreCache.remove(key)
            definition.getLocation(context, key).delete()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getDataStore(
        context: Context,
        definition: if1<T>,
        key: String
    ): DataStore<T> = scope.withLock {
        // The cache is keyed only by key, so a later definition with the same key gets the store
        // already cached, and the cast to DataStore<T> is unchecked.
        dataStoreCache.getOrPut(key) { definition.getDataStore(context, key) }
            as DataStore<T>
    }
}
