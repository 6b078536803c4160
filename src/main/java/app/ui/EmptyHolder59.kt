/*
 * Declares a class with no members or state.
 */
package app.ui

class EmptyHolder59
