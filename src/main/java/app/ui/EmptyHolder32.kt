/*
 * Declares EmptyHolder32, a class with no members, state or behavior.
 */
package app.ui

@Keep
class EmptyHolder32
