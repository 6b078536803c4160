/*
 * Declares EmptyPlaceholder6, a class with no fields, methods or body.
 */
package app.ui

class EmptyPlaceholder6()
