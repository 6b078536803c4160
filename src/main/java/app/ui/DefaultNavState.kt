/*
 * A single shared NavState instance that adds no members of its own.
 */
package app.ui

object DefaultNavState : NavState()
