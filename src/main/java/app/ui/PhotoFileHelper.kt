package app.ui

import android.content.Context
import java.io.File

/** The event photos kept on the phone, one file per photo id. */
object PhotoFileHelper {

    /** The folder the photos are kept in: the app's files folder (the first commit's folder name is not in the tree). */
    fun getDirectory(context: Context): File = context.filesDir

    /** The bytes of photo [fileId], empty when the phone holds no such photo. */
    fun readFileBytes(context: Context, fileId: String): ByteArray {
        val photoFile = File(getDirectory(context), fileId)
        return if (photoFile.exists()) photoFile.readBytes() else ByteArray(0)
    }
}
