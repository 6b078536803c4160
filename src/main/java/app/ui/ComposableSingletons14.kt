/*
 * Declares an empty singleton object with no members or state.
 */
package app.ui

object ComposableSingletons14
