/*
 * Declares a class with no members or state of its own.
 */
package app.ui

class EmptyHolder66
