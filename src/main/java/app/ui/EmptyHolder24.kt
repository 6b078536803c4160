/*
 * Declares a class with no members, constructor arguments or behavior.
 */
package app.ui

class EmptyHolder24
