/*
 * Declares AlertTypeHolder as a singleton object without members or state.
 */
package app.ui

object AlertTypeHolder
