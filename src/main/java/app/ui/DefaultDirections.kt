/*
 * Declares an empty directions class with no members or behavior.
 */
package app.ui

@Suppress("Unused")
class DefaultDirections
