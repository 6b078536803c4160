/*
 * Suspends on repo's GCS server load with a null context and returns its result.
 */
package app.ui

import com.fendaria.phoenix.GCSHelper

internal suspend fun GcsLoadContinuation(repo: GCSHelper): Any? {
    return repo.loadFromGCSServer(context = null)
}
