/*
 * Suspends until the helper's share-sync service call returns, then hands back its untyped result
 * unchanged.
 */
package app.ui

import com.fendaria.phoenix.GCSHelper

suspend fun syncShare(
    gcsHelper: GCSHelper,
): Any? {
    return gcsHelper.syncShareService()
}
