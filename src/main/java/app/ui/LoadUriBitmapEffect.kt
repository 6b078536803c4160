/*
 * Supplies a produceState value: for a non-null uri it fetches a content resolver from the context
 * by reflection, passes uri and resolver to PhotoFileHelper.copyPhotoToCache, and publishes that
 * result; the state is set once, after all the work ends.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import java.lang.reflect.InvocationTargetException

/**
 * `produceState` action that loads the bitmap behind [uri]; a null uri yields a null bitmap.
 */
class LoadUriBitmapEffect(
    private val uri: Uri?,
    private val context: Context,
) : suspend (ProduceStateScope<Bitmap?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Bitmap?>) {
        // Copied into a local so the null check smart-casts it to a non-null Uri in the else
        // branch.
        val uri = uri
        val bitmap: Bitmap? = if (uri == null) {
            null
        } else {
            // The content resolver is obtained reflectively through encoded class and method names.
            val method = Class.forName(ClassNameDecoder.decode("", (DispatchKey.value() xor 0x6514).toShort()))
                .getMethod(
                    ActivityDetailHandler.decode(
                        "",
                        (RandomSource.nextInt3() xor 0x55bd).toShort(),
                        (RandomSource.nextInt3() xor 0x7fa2).toShort(),
                    ),
                )
            val result = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the exception thrown by the
                // invoked method itself; a null cause raises NullPointerException instead.
                throw e.cause!!
            }
            val contentResolver = result as ContentResolver
            PhotoFileHelper.copyPhotoToCache(
                uri = uri,
                contentResolver = contentResolver,
            )
        }
        // Any exception above leaves the state unset.
        scope.value = bitmap
    }
}
