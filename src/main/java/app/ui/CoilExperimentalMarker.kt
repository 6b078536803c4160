/*
 * Empty abstract class that exists only to carry its two annotations.
 */
package app.ui

@GeneratedMarker
@coil.annotation.ExperimentalCoilApi
abstract class CoilExperimentalMarker
