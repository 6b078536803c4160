/*
 * Singleton object declared with no members or behaviour.
 */
package app.ui

object ScreenStability2
