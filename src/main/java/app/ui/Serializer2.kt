/*
 * Declares conversion of a value to a String and back.
 */
package app.ui

interface Serializer2<T> {
    fun serialize(value: T): String

    fun deserialize(raw: String): T
}
