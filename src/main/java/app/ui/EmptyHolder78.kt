/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package app.ui

class EmptyHolder78
