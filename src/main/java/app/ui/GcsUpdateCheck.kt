/*
 * Exposes the GCSHelper update-required check as a suspending callable object.
 */
package app.ui

import com.fendaria.phoenix.GCSHelper

class GcsUpdateCheck(
    private val helper: GCSHelper,
) {
    suspend operator fun invoke(
    ): Any? = helper.isGCSUpdateRequired()
}
