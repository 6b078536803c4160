/*
 * Returns true at once when the country-of-residence service reports no spoofed location.
 * Otherwise it loads a location key on the IO dispatcher and fetches a title and two message parts
 * by invoking activity methods found through reflection, each with a string resource identifier.
 * The message parts are joined with a separator and the key. A confirmation dialog is posted to
 * the UI thread with a LocationSetupLauncher as its click handler, and the function returns false.
 */
package app.ui

import android.text.SpannableStringBuilder
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationActivity
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun spoofCheck(activity: EnableLocationActivity): Boolean {
    // Only the second component of the result matters here.
    val (_, isSpoofing) = activity.countryOfResidenceService.isSpoofingLocation()
    if (!isSpoofing) {
        return true
    }

    // withContext moves the loader onto the IO pool and resumes here with its result.
    val locationKey = withContext(Dispatchers.IO) {
        locationKeyLoader(activity)
    }

    // The dialog texts are fetched through reflection; class and method names are decoded at run time.
    val titleClassKey = (KeyTable.value() xor 0x14ca).toShort().toInt()
    val titleClassCodes = IntArray("".length)
    val titleClassCursor = CharCursor("")
    var titleClassLength = 0
    while (titleClassCursor.hasNext()) {
        val code = titleClassCursor.next()
        val codec = CharCodec.of(code)
        // Subtracts twice the key plus the position. For example, with key 3 at index 2, a code c
        // becomes c - 8.
        titleClassCodes[titleClassLength] =
            codec.fromCode(codec.toCode(code) - (titleClassKey + titleClassKey + titleClassLength))
        titleClassLength++
    }
    val titleClass = Class.forName(String(titleClassCodes, 0, titleClassLength))
    val getTitle = titleClass.getMethod(
        MethodNameDecoder.decode("", (MaskTable.value() xor 0x2fc5).inv().toShort()),
        Int::class.javaPrimitiveType
    )
    // A reflective call wraps the target's exception in InvocationTargetException, so the cause is
    // rethrown to surface the real failure.
    val titleResult = try {
        getTitle.isAccessible = true
        getTitle.invoke(activity, LocationStrings.spoofingTitle)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // This is a non-null cast, so a null or non-String result throws ClassCastException.
    val title = titleResult as String

    val startClass = Class.forName(
        ClassNameDecoder.decode("", (MaskTable.value() xor 0x27b6).inv().toShort())
    )
    val startMethodKey = (SeedTable.value() xor 0x5ebe).toShort().toInt()
    val startMethodCodes = IntArray("".length)
    val startMethodCursor = CharCursor("")
    var startMethodLength = 0
    while (startMethodCursor.hasNext()) {
        val code = startMethodCursor.next()
        val codec = CharCodec.of(code)
        // Adds three times the key plus the position to each code.
        startMethodCodes[startMethodLength] = codec.fromCode(
            startMethodKey + startMethodKey + startMethodKey + startMethodLength + codec.toCode(code)
        )
        startMethodLength++
    }
    val getMessageStart = startClass.getMethod(
        String(startMethodCodes, 0, startMethodLength),
        Int::class.javaPrimitiveType
    )
    val messageStart = try {
        getMessageStart.isAccessible = true
        getMessageStart.invoke(activity, LocationStrings.spoofingMessageStart)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }

    val separatorKey = (KeyTable.value() xor 0x68de).toShort().toInt()
    val separatorCodes = IntArray("".length)
    val separatorCursor = CharCursor("")
    var separatorLength = 0
    while (separatorCursor.hasNext()) {
        val code = separatorCursor.next()
        val codec = CharCodec.of(code)
        // Adds the key plus the position to each code.
        separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorLength + codec.toCode(code))
        separatorLength++
    }
    val separator = String(separatorCodes, 0, separatorLength)

    val endClassKey = (KeyTable.value() xor 0x6d4b).toShort().toInt()
    val endClassCodes = IntArray("".length)
    val endClassCursor = CharCursor("")
    var endClassLength = 0
    while (endClassCursor.hasNext()) {
        val code = endClassCursor.next()
        val codec = CharCodec.of(code)
        // The key is XORed with the position before subtracting, so the shift is not linear in the
        // index.
        endClassCodes[endClassLength] = codec.fromCode(codec.toCode(code) - (endClassKey xor endClassLength))
        endClassLength++
    }
    val endClass = Class.forName(String(endClassCodes, 0, endClassLength))
    val endMethodKey = (OffsetTable.value() xor 0x6b8).toShort().toInt()
    // Both the key and the offset come from one OffsetTable value XORed with different constants,
    // and both are subtracted per character.
    val endMethodOffset = (OffsetTable.value() xor 0x5a1c).toShort().toInt()
    val endMethodCodes = IntArray("".length)
    val endMethodCursor = CharCursor("")
    var endMethodLength = 0
    while (endMethodCursor.hasNext()) {
        val code = endMethodCursor.next()
        val codec = CharCodec.of(code)
        endMethodCodes[endMethodLength] =
            codec.fromCode(codec.toCode(code) - (endMethodKey + endMethodLength) - endMethodOffset)
        endMethodLength++
    }
    val getMessageEnd = endClass.getMethod(
        String(endMethodCodes, 0, endMethodLength),
        Int::class.javaPrimitiveType
    )
    val messageEnd = try {
        getMessageEnd.isAccessible = true
        getMessageEnd.invoke(activity, LocationStrings.spoofingMessageEnd)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }

    // Order matters: start text, separator, end text, then the location key.
    val message = SpannableStringBuilder()
        .append(messageStart as String?)
        .append(separator)
        .append(messageEnd as String?)
        .append(locationKey)
        .toString()

    val dialogClick = LocationSetupLauncher(activity)
    // Dialogs must be shown on the UI thread. runOnUiThread posts the runnable, and the function
    // returns false without waiting for the user.
    activity.runOnUiThread(ShowConfirmDialogRunnable(activity, title, message, dialogClick))
    return false
}
