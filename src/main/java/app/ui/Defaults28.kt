/*
 * Declares an internal class with no members, state or behavior.
 */
package app.ui

internal class Defaults28
