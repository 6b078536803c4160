/*
 * Takes a picked photo URI for PhotosViewModel, resets the UI state and, for a non-null URI,
 * stores the URI and marks success. A boolean preference that defaults to true decides whether the
 * first-photo-entry flag is checked against the save-photo setting. When that setting is on, a
 * ContentResolver is got by reflection, and the bitmap is loaded, compressed and uploaded. A null
 * URI leaves the state at NONE and does nothing more.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.withContext

/**
 * Shows the picked photo and, when saving photos to Fendaria is enabled, uploads it.
 */
suspend fun photoUploadCoroutine(
	viewModel: PhotosViewModel,
	uri: Uri?,
	context: Context,
	fileName: String
) {
	// Resetting to NONE first means a null URI never leaves an earlier SUCCESS showing.
	viewModel._uiState.value = PhotosUiState.NONE
	if (uri != null) {
		viewModel._photoUri.value = uri
		viewModel._uiState.value = PhotosUiState.SUCCESS
		val sharedPref = (viewModel.sharedPreferences)
		// Decodes the preference key
		val prefKeySeed = (PreferenceKeySource.value() xor 0x540f).toShort()
		val prefKeyChars = IntArray("".length)
		val prefKeyReader = CodePointReader("")
		var prefKeyLength = 0
		// Each code point is shifted down by a table entry XORed with the seed plus its index, so
		// the same character decodes differently by position.
		while (prefKeyReader.hasNext()) {
			val codePoint = prefKeyReader.next()
			val shifter = CharShifter.forCodePoint(codePoint)
			prefKeyChars[prefKeyLength] = shifter.fromCode(
				shifter.toCode(codePoint) -
					(DecodeKeys.table[prefKeyLength % DecodeKeys.table.size].toInt() xor (prefKeySeed + prefKeyLength))
			)
			prefKeyLength++
		}
		val boolPrefKey = String(prefKeyChars, 0, prefKeyLength)
		val boolPrefDef = true
		val showFirstEntry = sharedPref.getBoolean(boolPrefKey, boolPrefDef)

		if (showFirstEntry) {
			// With the save-photo setting off, the first-entry flag is cleared.
			if (!viewModel.eventSettingsRepository.getSavePhotoToFendariaEnabled()) {
				viewModel.onClearShowFirstPhotoEntry()
			} else {
				withContext(viewModel.mainDispatcher) {
					viewModel.eventSettingsRepository.getSavePhotoToFendariaEnabled()
				}
			}
		}

		if (viewModel.eventSettingsRepository.getSavePhotoToFendariaEnabled()) {
			val helperClass: String = PairKeyStringDecoder.decode(
				"",
				(ClassNameKeySource.value() xor 0x15fc).toShort(),
				(ClassNameKeySource.value() xor 0x4453).toShort()
			)
			// Decodes the name of the method that yields the content resolver
			val methodKey = (MethodNameKeySource.value() xor 0x1ebb).toShort()
			val methodStep = (MethodNameKeySource.value() xor 0x106b).toShort()
			val methodChars = IntArray("".length)
			val methodReader = CodePointReader("")
			var methodLength = 0
			while (methodReader.hasNext()) {
				val codePoint = methodReader.next()
				val shifter = CharShifter.forCodePoint(codePoint)
				val offset = shifter.toCode(codePoint)
				val mask = methodLength * methodStep xor methodKey.toInt()
				methodChars[methodLength] = shifter.fromCode(mask + offset)
				methodLength++
			}
			val methodName: String = String(methodChars, 0, methodLength)

			val helper = Class.forName(helperClass)
			val method = helper.getMethod(methodName)
			method.isAccessible = true

			val contentResolver = (try {
				method.invoke(context)
			} catch (e: InvocationTargetException) {
				// Rethrows the exception thrown inside the invoked method, not the reflective
				// wrapper around it.
				throw e.cause!!
			}) as ContentResolver

			// If the bitmap cannot be loaded, the coroutine ends without compressing or uploading.
			val bitmap: Bitmap = loadBitmap(
				uri,
				contentResolver
			) ?: return

			val bytes = compressBitmap(
				bitmap,
				viewModel.developerlogger
			)
			// Upload runs only when compression returned bytes.
			if (bytes != null) {
				viewModel.uploadPhoto(
					context,
					fileName,
					bytes
				)
			}
		}
	}
}
