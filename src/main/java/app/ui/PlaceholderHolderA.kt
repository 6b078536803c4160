/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package app.ui

class PlaceholderHolderA
