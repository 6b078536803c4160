/*
 * A singleton UiStateBase subclass that declares no members of its own.
 */
package app.ui

object FallbackRoute : UiStateBase()
