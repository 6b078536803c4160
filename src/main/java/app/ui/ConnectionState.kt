/*
 * Extension that passes its optional marker, listener and callback arguments by name to
 * combineStates, with null for any argument that is left out.
 */
package app.ui

suspend fun PenStateRepository.combine(
    uiMarker: UiMarker? = null,
    photoCallbacks: PhotoPickerCallbacks? = null,
    stateListener: PenStateListener? = null,
    markerInterface: MarkerInterface2? = null,
    customerMessage: CustomerMessageMarker? = null,
    ) = combineStates(
    uiStateMarker = uiMarker,
    customerMessageMarker = customerMessage,
    stateListener = stateListener,
    markerInterface = markerInterface,
    photoPickerCallbacks = photoCallbacks
)
