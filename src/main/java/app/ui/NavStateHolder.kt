/*
 * Singleton navigation state object built from NavStateBase with a null argument.
 */
package app.ui

@ApiMarker
object NavStateHolder : NavStateBase(null)
