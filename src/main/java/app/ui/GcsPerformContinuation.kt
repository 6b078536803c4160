package app.ui

import com.fendaria.phoenix.GCSHelper

/**
 * Performs the Global Fleet Config flow.
 *
 * @param helper the GCS helper performing the flow.
 */
suspend fun gcsPerform(helper: GCSHelper) = helper.performGFC(null)
