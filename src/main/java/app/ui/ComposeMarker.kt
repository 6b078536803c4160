/*
 * Declares an empty interface tagged with ClassMarker, which has no members.
 */
package app.ui

@ClassMarker
interface ComposeMarker
