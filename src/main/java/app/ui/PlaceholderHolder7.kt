/*
 * Declares an empty class with no members, state or behaviour of its own.
 */
package app.ui

class PlaceholderHolder7
