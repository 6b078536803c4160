/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package app.ui

object DefaultInstanceHolder
