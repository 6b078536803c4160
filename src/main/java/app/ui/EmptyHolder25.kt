/*
 * Declares an empty class whose instances carry no state.
 */
package app.ui

class EmptyHolder25
