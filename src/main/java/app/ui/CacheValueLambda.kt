/*
 * Returns the DAO's stored value, or a decoded fallback string when the lookup gives null.
 */
package app.ui

internal suspend fun KeyValueDaoHolder.cacheValue(): String {
    val cached = keyValueDao().getValue("")
    return cached
            ?: BoundServiceConnection.decode("", ((PcgRandom.getSeedInt(
                    ) xor 28746).toShort()))
}
