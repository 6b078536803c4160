/*
 * Asks the captured GCSHelper, while suspended, whether an update is required.
 */
package app.ui

import com.fendaria.phoenix.GCSHelper

class GCSUpdateContinuation(private val gcs: GCSHelper) {
  suspend fun resume(): Boolean = gcs.isGCSUpdateRequired()
}
