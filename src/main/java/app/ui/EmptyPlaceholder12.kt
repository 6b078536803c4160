/*
 * Declares a memberless class named EmptyPlaceholder with a default constructor.
 */
package app.ui

class EmptyPlaceholder
