/*
 * Bundles an optional GCS error with a flag, a message and an optional Boolean value.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult

class GcsResultState(
    val error: GcsResult.GcsError?,
    val flag: Boolean,
    val message: String = "",
    val value: Boolean? = null
    )
