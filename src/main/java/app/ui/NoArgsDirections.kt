/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package app.ui

class NoArgsDirections
