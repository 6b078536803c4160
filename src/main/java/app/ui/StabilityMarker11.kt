package app.ui

/**
 * The app-education progress a user has made: not started ([EmptyUiState]), in progress ([FloatWrapper],
 * the fraction done) or completed/not applicable ([SingletonState]).
 */
@StabilityMarker
public abstract class StabilityMarker11
