/*
 * Resolves a numeric type id to its card style, or null.
 */
package app.ui

class EventTypeRegistry {
    fun styleFor(typeId: Int): CardStyleType? {
        return CardStyleType.map[typeId]
    }
}
