/*
 * Provides one shared instance of State that adds no members of its own.
 */
package app.ui

object DefaultState3 : State()
