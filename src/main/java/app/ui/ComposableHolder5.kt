/*
 * Declares an empty class with no constructor parameters, state or members.
 */
package app.ui

class ComposableHolder5
