/*
 * Declares UnusedHolder5, an empty class with no members or state.
 */
package app.ui

class UnusedHolder5
