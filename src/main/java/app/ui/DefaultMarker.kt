/*
 * Provides one stateless CombinedFlowMarker instance with data-object equality and toString.
 */
package app.ui

data object DefaultMarker : CombinedFlowMarker
