package app.ui

import com.fendaria.phoenix.GCSHelper

/**
 * Validates the feature flag.
 *
 * @param helper the GCS helper performing the validation.
 */
suspend fun checkFeatureFlag(helper: GCSHelper) =
    helper.validateFeatureFlag(null, false)
