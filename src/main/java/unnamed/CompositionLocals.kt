/*
 * Reads a key's value from a scope map, falling back to the key's default provider, and builds a
 * fresh map from a batch of provided entries.
 */
package unnamed

 fun readLocal(map: LocalValueMap, local: LocalKey<Any?>): Any? {
    // A key that is present but maps to null yields null, not the default.
    return if (map.containsKey(local)) {
        map.get(local)?.value
    } else local.defaultProvider.value
}

fun mergeProviders(
    providers: Array<out ProvidedEntry<*>>,
    existingScope: LocalValueMap,
    defaultScope: LocalValueMap
): LocalValueMap {
    return with(LocalHashMap.Builder(LocalHashMap.EMPTY)) {
        for (provider in providers) {
            val local = provider.key as ProvidableLocalKey<Any?>
            // Non-overriding entries whose key the existing scope already holds are left out of
            // the returned map.
            if (provider.overriding || !existingScope.containsKey(local)) {
                put(
                    local,
                    local.provide(
                        provider.value,
                        defaultScope.get(
                            local
                        )
                    )
                )
            }
        }
        build()
    }
}
