/*
 * Declares an empty internal class with no members, state or behavior.
 */
package app.ui

internal class DefaultsHolder13
