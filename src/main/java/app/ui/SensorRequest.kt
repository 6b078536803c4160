/*
 * Holds an image loader, a nullable url and a cache mode as AssetData.
 */
package app.ui

data class SensorRequest(
    val loader: ImageLoaderBase,
    val url: String?,
    val mode: CacheMode
) : AssetData()
