/*
 * Suspends on the helper's shouldInitNetworkingOnGCSFailure and returns whatever that call
 * returns.
 */
package app.ui

import com.fendaria.phoenix.GCSHelper

class GcsFailureContinuation(private val gcsHelper: GCSHelper) {
    suspend fun run() = gcsHelper.shouldInitNetworkingOnGCSFailure()
}
