/*
 * Declares a singleton object with no members or state.
 */
package app.ui

object SingletonHolder
