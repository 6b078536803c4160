/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package app.ui

class ConstructorMarkerHolder6
