package app.ui

import com.fendaria.phoenix.GCSHelper

/**
 * Answers a [GCSHelper.loadGcsSettings] request for [helper]: [onFailure] when the settings could not be had;
 * [onResult] (if any) hears whether they were.
 */
class GcsSettingsCallback(
    val helper: GCSHelper,
    private val onResult: ((Boolean) -> Unit)?,
) {
    fun onFailure() {
        onResult?.invoke(false)
    }
}
