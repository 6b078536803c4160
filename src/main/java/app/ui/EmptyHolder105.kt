/*
 * Declares a class with no members, parameters or behaviour.
 */
package app.ui

class EmptyHolder105 { }
