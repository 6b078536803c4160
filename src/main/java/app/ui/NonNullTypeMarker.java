/*
 * A marker interface with no members that carries Retrofit's EverythingIsNonNull annotation.
 */
package app.ui;

import retrofit2.internal.EverythingIsNonNull;

@EverythingIsNonNull
public interface NonNullTypeMarker {
}
