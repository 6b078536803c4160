/*
 * EmptyHolder111 is a class with no members or constructor parameters.
 */
package app.ui

class EmptyHolder111
