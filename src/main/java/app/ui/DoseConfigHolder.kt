/*
 * Declares an empty class with no members, constructor parameters or state.
 */
package app.ui

class DoseConfigHolder
