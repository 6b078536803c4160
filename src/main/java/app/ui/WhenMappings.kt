/*
 * Declares an object with no members, so no mappings are held here.
 */
package app.ui

internal object WhenMappings {
}
