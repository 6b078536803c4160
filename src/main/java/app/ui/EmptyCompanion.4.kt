/*
 * Declares an internal class with no members, visible only inside this module.
 */
package app.ui

internal class EmptyCompanion
