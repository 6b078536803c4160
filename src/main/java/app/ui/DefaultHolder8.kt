/*
 * Declares an empty class DefaultHolder8 with no members or state.
 */
package app.ui

class DefaultHolder8
