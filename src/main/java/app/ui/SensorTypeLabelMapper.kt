/*
 * Turns a nullable sensor type into its display label, read through the checker's resource
 * provider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

class SensorTypeLabelMapper(
    val checker: SensorTypeChecker
) : (SensorType?) -> String {
    /**
     * Null or any unlisted type falls back to the primary label, so every input yields a resource
     * string and nothing throws here.
     */
    private fun label(
        type: SensorType?
    ): String =
        when (type) {
            SensorType.PRIMARY -> checker.resourceProvider.getString(StringResourceIds.SENSOR_LABEL_PRIMARY)
            SensorType.SECONDARY -> checker.resourceProvider.getString(StringResourceIds.SENSOR_LABEL_SECONDARY)
            SensorType.TERTIARY -> checker.resourceProvider.getString(StringResourceIds.SENSOR_LABEL_TERTIARY)
            else -> checker.resourceProvider.getString(StringResourceIds.SENSOR_LABEL_PRIMARY)
        }

    override operator fun invoke(type: SensorType?): String = label(type = type)
}
