/*
 * An empty class with no members or state, so it carries only its type.
 */
package app.ui

class PlaceholderDirections
