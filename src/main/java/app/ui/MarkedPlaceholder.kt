/*
 * Declares an empty class that only carries the PreviewMarker annotation.
 */
package app.ui

@PreviewMarker
class MarkedPlaceholder
