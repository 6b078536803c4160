/*
 * Collects stateless helpers that event screens call directly. Some forward a request to an
 * EventSource or turn a Future into a ResultState, while others drive Android and Compose UI: NFC
 * teardown, image loading and detail text. One wraps an input stream for decryption, and one maps
 * each displayable event to a navigation route. No state is shared between them, since each works
 * only on its arguments, and @JvmStatic lets Java call them as static methods.
 */
package app.ui

import android.app.Activity
import android.nfc.NfcAdapter
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Future
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EventUiHelper {

    @JvmStatic
    fun getResult(future: Future<*>): ResultState = FutureResults.createState(FutureSources.fromFuture(future))

    @JvmStatic
    fun EventSource.event(request: EventRequest): EventResult = this.fetchEvent(request)

    @JvmStatic
    fun disableNfcReaderMode(nfcPenReader: NfcPenReader, activity: Activity?) {
        // The reader is released first and unconditionally, so it is freed even when no activity
        // is given or the device has no NFC adapter.
        nfcPenReader.release()
        if (activity != null) {
            // The adapter is taken from the reader's context and is null on devices without NFC,
            // in which case reader mode is left alone.
            val nfcAdapter = NfcAdapter.getDefaultAdapter(nfcPenReader.context)
            if (nfcAdapter != null) nfcAdapter.disableReaderMode(activity)
        }
    }

    @JvmStatic
    fun EventSource.itemDetails(request: EventRequest): EventResult = this.fetchItemDetails(request)

    @JvmStatic
    fun ImageView.loadItem(
        data: Any?,
        imageLoader: ImageLoader,
        builder: (ImageLoadBuilder.() -> Unit)
    ): PageTask {
        val requestBuilder = ImageLoadBuilder(context)
        // Data is set before the caller's block runs, so the block can still replace it or the
        // target.
        requestBuilder.data = data
        val targetBuilder = requestBuilder.target(this)
        targetBuilder.builder()
        // The request is only queued here, and the returned task is the handle for that queued
        // load.
        return imageLoader.enqueue(targetBuilder.build())
    }

    @Composable
    @JvmStatic
    fun Dingbat(kind: EventKind): String = when (kind) {
        is PrimaryEventKind -> stringRes(CardsSelector40)
        is SecondaryEventKind -> stringRes(OtherLabel)
    }

    @JvmStatic
    fun EventSource.details(request: EventRequest): EventResult = this.fetchDetails(request)

    @Composable
    @JvmStatic
    fun EventDetailsBody(
        modifier: Modifier = Modifier,
        state: EventDetailsState,
        isSaveToTimelineEnabled: Boolean = true
    ) {
        val typography = DexPolarisUITheme.typography
        val bodyTypography = typography.body1
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            DexText(text = state.title, style = typography.title3.medium.textPrimary, testTag = "")
            DexLargeSpacer()
            // With the default true, the label and value pair is hidden and only title, subtitle
            // and detail appear.
            if (!isSaveToTimelineEnabled) {
                DexText(text = state.label, style = bodyTypography.bold.textSecondaryVariant1, testTag = "")
                DexText(text = state.value, style = bodyTypography.regular.textSecondaryVariant1, testTag = "")
            }
            // This spacer is always emitted, so two spacers sit back to back when the label pair
            // is hidden.
            DexLargeSpacer()
            DexText(text = state.subtitle, style = bodyTypography.bold.textSecondaryVariant1, testTag = "")
            DexText(text = state.detail, style = bodyTypography.regular.textSecondaryVariant1, testTag = "")
        }
    }

    // Builds the decrypting stream reflectively; any failure is reported as an IOException.
    @JvmStatic
    @Throws(Throwable::class)
    fun decrypt(inputStream: InputStream, password: ByteArray, salt: ByteArray): InputStream {
        try {
            val ivParameterSpec = IvParameterSpec(salt)
            val secretKeySpec = SecretKeySpec(password, "")
            val cipher = Cipher.getInstance("")
            // The cipher is fully initialised before the stream is built, so the stream receives a
            // ready cipher.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)

            val decryptedCipherClass = Class.forName("")

            // The two parameter types must match the argument order inputStream, cipher used in
            // newInstance.
            val constructor = decryptedCipherClass.getConstructor(
                Class.forName(""),
                Class.forName("")
            )

            val instance = try {
                constructor.isAccessible = true
                constructor.newInstance(inputStream, cipher)
            } catch (e: InvocationTargetException) {
                // The constructor's own exception is unwrapped; an Exception is then caught below
                // and turned into an IOException, while an Error propagates as is.
                throw e.cause ?: e
            }
            // A class that is not a DecryptedInputStream fails this cast, and that failure is also
            // reported as an IOException.
            return instance as DecryptedInputStream
        } catch (e: Exception) {
            // Only the message is carried over into the IOException.
            throw IOException(e.message)
        }
    }

    @JvmStatic
    fun navigate(event: DisplayableEvent, controller: NavHostController) {
        // The pen event, pen dose and aggregated activity routes take no id, so every event of
        // those kinds opens the same screen.
        val route: EventRoute = when (event) {
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> BloodGlucoseRoute(event.id)
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> FastingGlucoseRoute(event.id)
            is DisplayableEvent.InsulinPenEventDisplayableEvent -> InsulinPenEventRoute()
            is DisplayableEvent.InsulinPenDoseDisplayableEvent -> InsulinPenDoseRoute()
            is DisplayableEvent.InsulinManualDoseDisplayableEvent -> InsulinManualDoseRoute(event.id)
            is DisplayableEvent.NutritionDisplayableEvent -> NutritionRoute(event.id)
            // Meal and exercise events have no screen to open.
            is DisplayableEvent.MealDisplayableEvent -> return
            is DisplayableEvent.ExerciseDisplayableEvent -> return
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> WorkoutActivityRoute(event.id)
            is DisplayableEvent.SpikeDisplayableEvent -> SpikeRoute(event.id)
            is DisplayableEvent.SleepDisplayableEvent -> SleepRoute(event.id)
            is DisplayableEvent.MedicationDisplayableEvent -> MedicationRoute(event.id)
            is DisplayableEvent.NoteDisplayableEvent -> NoteRoute(event.id)
            is DisplayableEvent.AggregatedActivityDisplayableEvent -> AggregatedActivityRoute()
        }
        // This line is reached only when a route was built, because meal and exercise events
        // return earlier.
        controller.navigate(route)
    }
}
