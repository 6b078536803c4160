/*
 * Singleton holding one read-only text value, lookupText, read through the object.
 */
package app.ui

object StringConstants13 {
    val lookupText = ""
}
