/*
 * Packs the arguments of a PhotoPreview call, together with its changed and default masks, into a
 * function object that the composition runtime can invoke later; visibility errors are suppressed
 * so the runtime's internal updateChangedFlags can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

// Re-runs PhotoPreview with the captured arguments when its scope recomposes
class PhotosContentLambda2(
	val modifier: Modifier,
	val model: PhotosViewModel,
	val enabled: Boolean,
	val uri: Uri,
	val strings: ConnectionStrings,
	val onDismiss: () -> Unit,
	val onAction: () -> Unit,
	val changed: Int,
	val default: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changedFlags: Int) {
		// The incoming changedFlags is not used; the stored mask gets its lowest bit set before
		// updateChangedFlags adjusts it.
		PhotoPreview(
			modifier, model, enabled, uri, strings, onDismiss, onAction,
			composer, updateChangedFlags(changed or 1), default
		)
	}
}
