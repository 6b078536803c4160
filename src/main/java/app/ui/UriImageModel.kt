/*
 * Holds one Uri as an image model; callers must opt in to Coil's experimental API to use it.
 */
package app.ui

import android.net.Uri
import coil.annotation.ExperimentalCoilApi

@ExperimentalCoilApi
class UriImageModel(val uri: Uri) : CoilExperimentalMarker() {

}
