/*
 * Empty marker class with no fields, methods or constructor parameters.
 */
package app.ui

class EmptyDirections
