package app.ui

/**
 * The photo upload texts of the events string collection (eventsContentStringCollection.nutritionStringCollection)
 * that PhotosViewModel shows when an upload fails: the upload error and the server error, each a title and a
 * message.
 */
data class NutritionStringCollection(
    val photoUploadErrorTitle: String,
    val photoUploadErrorMessage: String,
    val serverErrorTitle: String,
    val serverErrorMessage: String,
)
