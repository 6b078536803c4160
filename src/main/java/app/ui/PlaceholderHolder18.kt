/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package app.ui

class PlaceholderHolder18
