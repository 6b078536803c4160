/*
 * Declares the stateless singleton DefaultMarker4 as an OnboardingMarker.
 */
package app.ui

@MarkerAnnotation
data object DefaultMarker4 : OnboardingMarker
