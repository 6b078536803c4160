/*
 * Declares an empty class with no fields, methods or state.
 */
package app.ui

class DefaultsHolder34
