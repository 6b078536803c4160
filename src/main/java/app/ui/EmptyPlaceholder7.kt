/*
 * Declares an empty class with no members, fields or behavior.
 */
package app.ui

class EmptyPlaceholder7
