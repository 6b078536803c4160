package app.ui

import android.content.Context
import android.net.Uri
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import java.io.File

/**
 * Keeps an event's photo on the phone as it is saved: the photo [photoId] is removed when the user deleted it,
 * a newly captured photo ([photoUri]) is copied into the photo folder under [photoId] (where the photo upload and
 * the event screens read it).
 */
fun persistEventPhoto(
    context: Context,
    photoId: String,
    photoUri: Uri?,
    logger: IDeveloperLogger,
    isPhotoDeleted: Boolean,
) {
    val photoFile = File(PhotoFileHelper.getDirectory(context), photoId)
    if (isPhotoDeleted) {
        if (photoFile.exists()) {
            photoFile.delete()
        }
        logger.d("", "" + photoFile)
        return
    }
    if (photoUri == null || photoUri == Uri.fromFile(photoFile)) return
    try {
        context.contentResolver.openInputStream(photoUri)?.use { input ->
            photoFile.outputStream().use { output -> input.copyTo(output) }
        }
        logger.d("", "" + photoFile)
    } catch (e: Exception) {
        logger.e("", "" + e)
    }
}
