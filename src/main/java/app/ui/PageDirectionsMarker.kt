/*
 * Annotated class with no members, constructor arguments or behavior.
 */
package app.ui

@GeneratedMarker
class PageDirectionsMarker
