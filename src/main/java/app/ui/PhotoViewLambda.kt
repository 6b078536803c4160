/*
 * Captures the arguments of one StringDecoder3.PhotoView call, so the view can be composed again
 * with whatever Composer is handed in later. The suppression allows the updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import kotlin.jvm.functions.Function2

class PhotoViewLambda(
    val modifier: Modifier,
    val context: Context,
    val uri: Uri,
    val model: PhotosViewModel,
    val serialNumber: String,
    val settings: ConnectionStrings,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. The stored changedFlags gets its low bit set, so 4
     * becomes 5, and then goes through updateChangedFlags as the final argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        StringDecoder3.PhotoView(
            modifier,
            context,
            uri,
            model,
            serialNumber,
            settings,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
