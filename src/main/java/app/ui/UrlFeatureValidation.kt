/*
 * Exposes the GCSHelper URL and feature validity check as a suspending callable object.
 */
package app.ui

import com.fendaria.phoenix.GCSHelper

class UrlFeatureValidation(
    private val helper: GCSHelper,
) {
    suspend operator fun invoke(
    ): Any? = helper.isUrlAndFeaturesValid()
}
