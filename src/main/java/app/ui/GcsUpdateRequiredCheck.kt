/*
 * Suspending check that asks the held GCS helper whether a GCS update is required.
 */
package app.ui

@Keep
class GcsUpdateRequiredCheck(
    val gcsHelperHolder: GcsHelperHolder,
) {
    suspend operator fun invoke() = gcsHelperHolder.gcsHelper.isGCSUpdateRequired()
}
