/*
 * Declares an empty class with no fields, methods or companion object.
 */
package app.ui

class DefaultsHolder20 { }
