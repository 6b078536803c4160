/*
 * An empty class kept as a type, with no state or members.
 */
package app.ui

@Keep
class EmptyScreenArgs
