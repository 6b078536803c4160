/*
 * Declares an internal class with no members, state or constructor parameters.
 */
package app.ui

internal class EmptyValueMap2
