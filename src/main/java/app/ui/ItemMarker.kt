/*
 * Empty interface; implementing it adds a shared type but no members.
 */
package app.ui

interface ItemMarker {
}
