/*
 * Contract for serving ImageRequests, either by suspending or as PageTasks. It exposes converters,
 * sensor status, options, nullable entry and image stores, and shutdown.
 */
package app.ui

interface ServiceController {
    val converterRegistry: ConverterRegistry
    val sensorStatus: SensorStatus
    val options: ImageOptions
    val entryStore: EntryStore?
    val imageCache: ImageCache?
    
    suspend fun fetchImage(request: ImageRequest): ImageResponse
    fun pageTask(request: ImageRequest): PageTask
    fun shutdown()
}
