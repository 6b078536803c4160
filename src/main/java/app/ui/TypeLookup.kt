package app.ui

/**
 * Returns the SensorType enum for a particular string.  Returns null if not found.
 */
class TypeLookup {
    fun findType(type: String): SensorType? {
        return SensorType.entries.firstOrNull { it.type == type }
    }
}
