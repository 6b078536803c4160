/*
 * An empty class with no members, carrying only the GeneratedMarker annotation.
 */
package app.ui

@GeneratedMarker
public class SourceMarkerStub
