package app.ui;

import retrofit2.internal.EverythingIsNonNull;

/**
 * Marker interface annotated with {@link EverythingIsNonNull}.
 */
@EverythingIsNonNull
public interface NonNullMarker {}
