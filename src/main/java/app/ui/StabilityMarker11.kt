package app.ui

/**
 * The app-education progress a user has made: not started ([EmptyUiState]), in progress ([ExcludedAlertType],
 * also named [FloatWrapper]: the fraction done) or completed/not applicable ([SingletonState]).
 */
@StabilityMarker
public sealed class StabilityMarker11
