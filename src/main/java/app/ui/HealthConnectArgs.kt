/*
 * Data class wrapping one DataSource4, giving value equality, hashing and copy.
 */
package app.ui

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
@Keep
data class HealthConnectArgs(
    val dataSource: DataSource4,
) : StabilityMarker663()
