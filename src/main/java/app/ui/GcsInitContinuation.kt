package app.ui

import com.fendaria.phoenix.GCSHelper

/**
 * Coroutine continuation for GCS initialization
 * Handles async GCS setup for activity
 */
class GcsInitContinuation(
    private val helper: GCSHelper
) {
    suspend fun initGcs() = helper.initGCSForActivity(null, null, null, null)
}
