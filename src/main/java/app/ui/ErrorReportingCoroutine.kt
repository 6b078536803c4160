/*
 * Fetches an image, logs it if it ends in an error state, and returns the result unchanged.
 */
package app.ui

private suspend fun ErrorReportingCoroutine(
    imageRepository: ImageRepository,
    request: ImageRequest<out String>
) = imageRepository.fetch(request, 0).also { result ->
    when (result) {
        is DrawableErrorState -> {
            // Skipped when the repository has no logger.
            imageRepository.logger?.logError("", result.error)
        }
        else -> Unit
    }
}
