/*
 * Provides one shared ConstructorBase instance that adds no members.
 */
package app.ui

internal object DefaultInstance2 : ConstructorBase()
