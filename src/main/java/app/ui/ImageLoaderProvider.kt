package app.ui

/**
 * Supplies the image loader used by the application.
 */
internal interface ImageLoaderProvider {
    /**
     * Returns a new image loader.
     */
    public fun newImageLoader(): ServiceController
}
