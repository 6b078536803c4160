/*
 * Provides one shared instance of ConstructorBase with no added members.
 */
package app.ui

internal object DefaultDestination : ConstructorBase()
