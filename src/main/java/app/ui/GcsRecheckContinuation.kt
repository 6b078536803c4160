package app.ui

import com.fendaria.phoenix.GCSHelper

/**
 * Checks whether a GCS recheck is required.
 *
 * @param helper the GCS helper performing the check.
 */
suspend fun gcsRecheck(helper: GCSHelper) =
    helper.isGCSRecheckRequired()
