package app.ui

internal interface StateHolder7 {
    /** State Holder's image request. */
    fun imageRequest(): ImageRequest

    /** State Holder's device pair. */
    fun devicePair(): DevicePair

    suspend fun fetch(request: ImageRequest): ImageResult
    
    fun withDevicePair(devicePair: DevicePair): StateHolder7
}
