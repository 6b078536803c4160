/*
 * Declares an empty class that holds no members or behavior.
 */
package app.ui

class PlaceholderRegistry
