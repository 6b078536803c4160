/*
 * Runs a screen that loads certificates through a view model and shows one blocking dialog at a
 * time for the loading, retrying and error states, then hands the launch intent's data to the next
 * activity once loading completes. `onCreate` registers the state observer before starting the
 * load, then fills the title, message and image description by resolving classes and methods at
 * runtime from decoded names. `dispatchTouchEvent` shares static flags and a static
 * `WindowManager` with `TouchMonitor`, locking on its class, and passes touches away from the
 * screen edges to it before normal dispatch.
 */
package com.fendaria.phoenix.ui.screens.certificates

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.AppNames
import app.TouchMonitor
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.ActivityMarker
import app.ui.AlphaDecoder
import app.ui.AlphaSeed
import app.ui.BetaDecoder
import app.ui.BetaSeed
import app.ui.CertificatesBackCallback
import app.ui.CertificatesModalTracker
import app.ui.CertificatesScreenDisappearedAction
import app.ui.CertificatesScreenLogger
import app.ui.CharCodec
import app.ui.CodePointCursor
import app.ui.DecodeKeys
import app.ui.DeltaDecoder
import app.ui.DeltaSeed
import app.ui.Drawables
import app.ui.EpsilonDecoder
import app.ui.EpsilonSeed
import app.ui.ErrorShownTask
import app.ui.EtaDecoder
import app.ui.EtaSeed
import app.ui.GammaDecoder
import app.ui.GammaSeed
import app.ui.IotaDecoder
import app.ui.KappaDecoder
import app.ui.LambdaDecoder
import app.ui.Layouts
import app.ui.LoadState
import app.ui.LoadingShownTask
import app.ui.MuDecoder
import app.ui.NuDecoder
import app.ui.RetryingShownTask
import app.ui.ScreenDisappearedCoroutine3
import app.ui.ScreenDisappearedLambda2
import app.ui.Strings
import app.ui.Styles
import app.ui.ThetaDecoder
import app.ui.ThetaSeed
import app.ui.ViewIds
import app.ui.XiDecoder
import app.ui.ZetaDecoder
import app.ui.ZetaSeed
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityMarker
class CertificatesActivity : AppCompatActivity() {

    /**
     * Koin resolves each dependency on first access; SYNCHRONIZED mode makes concurrent first
     * reads share a single resolved instance.
     */
    private val nextActivityLauncher: NextActivityLauncher by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val bulkDataLogger: IBulkDataLogger by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Scoped to this activity through Koin, so the same view model and its load state survive
     * configuration changes.
     */
    private val certificatesViewModel: CertificatesViewModel by viewModel()

    @JvmField
    var errorDialog: AlertDialog? = null

    @JvmField
    var loadingDialog: AlertDialog? = null

    @JvmField
    var retryingDialog: AlertDialog? = null

    /**
     * Taken from the launch intent in `onCreate` and passed unchanged to the next activity when
     * loading completes; may stay null.
     */
    @JvmField
    var uri: Uri? = null

    /**
     * Each dialog still on screen first runs its own disappearance action to completion on this
     * thread, then is dismissed; dialogs that are null or already hidden are skipped.
     */
    private fun dismissDialogs() {
        val dialogToDismiss = loadingDialog
        if (dialogToDismiss != null && dialogToDismiss.isShowing) {
            // `runBlocking` holds the calling thread, normally the main thread, until the suspend
            // block finishes, so the dismissal never runs ahead of it.
            runBlocking(block = CertificatesScreenDisappearedAction(this))
            loadingDialog?.dismiss()
        }
        val dialogToDismiss2 = retryingDialog
        if (dialogToDismiss2 != null && dialogToDismiss2.isShowing) {
            runBlocking(block = CertificatesModalTracker(this, null))
            retryingDialog?.dismiss()
        }
        val dialogToDismiss3 = errorDialog
        if (dialogToDismiss3 != null && dialogToDismiss3.isShowing) {
            runBlocking { ScreenDisappearedLambda2(this@CertificatesActivity).invokeSuspend() }
            errorDialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is set, so the screen's logging call finishes before any view
        // exists.
        runBlocking { CertificatesScreenLogger(this@CertificatesActivity)() }
        setContentView(Layouts.activity_certificates)
        uri = getIntent().getData()
        // Every state change clears the current dialog first, so at most one of the three dialogs
        // is showing after each update.
        certificatesViewModel.certificatesLoadingState.observe(this) { state ->
            dismissDialogs()
            when (state) {
                LoadState.LOADING -> {
                    // The shown-task goes through the view model's coroutine launcher rather than
                    // blocking, unlike the disappearance actions.
                    certificatesViewModel.launchCoroutine(LoadingShownTask(this, null))
                    val builder = MaterialAlertDialogBuilder(this, Styles.progress_dialog)
                        .setView(Layouts.dialog_loading)
                        .setCancelable(false)
                    // Along with `setCancelable(false)`, this leaves the dialog open until the
                    // next state change dismisses it.
                    loadingDialog = builder.show().also { dialog -> dialog.setCanceledOnTouchOutside(false) }
                }
                LoadState.RETRYING -> {
                    certificatesViewModel.launchCoroutine(RetryingShownTask(this, null))
                    val builder = MaterialAlertDialogBuilder(this, Styles.progress_dialog)
                        .setView(Layouts.dialog_retrying)
                        .setCancelable(false)
                    retryingDialog = builder.show().also { dialog -> dialog.setCanceledOnTouchOutside(false) }
                }
                LoadState.ERROR -> {
                    certificatesViewModel.launchCoroutine(ErrorShownTask(this, null))
                    val builder = MaterialAlertDialogBuilder(this, Styles.alert_dialog)
                        .setTitle(Strings.certificates_error_title)
                        .setMessage(Strings.certificates_error_message)
                        .setPositiveButton(Strings.retry) { _, _ -> certificatesViewModel.loadCertificates() }
                        .setCancelable(false)
                    errorDialog = builder.show().also { dialog -> dialog.setCanceledOnTouchOutside(false) }
                }
                // Completion shows no dialog: it records the screen leaving and starts the next
                // activity with the saved intent data.
                LoadState.COMPLETE -> {
                    dismissDialogs()
                    certificatesViewModel.launchCoroutine(ScreenDisappearedCoroutine3(this))
                    nextActivityLauncher.launchNextActivity(this, null, false, uri)
                }
                else -> {}
            }
        }
        // Called after the observer is registered, so the first state the load produces reaches
        // the dialog logic.
        certificatesViewModel.loadCertificates()
        // Back presses go to this callback while the activity is at least started, in place of the
        // default finish.
        onBackPressedDispatcher.addCallback(this, CertificatesBackCallback())

        // `!!` throws at once if the layout has no view with this id.
        val titleView = findViewById<TextView>(ViewIds.title)!!
        val titleRes = Strings.certificates_title
        val titleArgs = arrayOf<Any?>(AppNames.displayName(this))
        // `toShort()` keeps the low 16 bits and `toInt()` sign-extends them, so a result of 0x9000
        // becomes -28672; that shift is added twice, with the index, to each decoded code.
        val titleClassShift = (AlphaSeed.value() xor 0x3f5c).toShort().toInt()
        val titleClass = Class.forName(decodeChars("") { index, code -> code + titleClassShift + titleClassShift + index })
        val titleNameShift = (AlphaSeed.value() xor 0x547a).toShort().toInt()
        val titleNameBias = (AlphaSeed.value() xor 0x7f4f).toShort().toInt()
        // The lookup requires a public method taking an `int` and an `Object[]`; it is invoked on
        // this activity with the resource id and the app display name as the array.
        val titleMethod = titleClass.getMethod(
            decodeChars("") { index, code -> titleNameShift + index + code + titleNameBias },
            Int::class.javaPrimitiveType, Array<Any>::class.java
        )
        titleView.setText(titleMethod.invokeUnwrapping(this, titleRes, titleArgs) as String?)

        val messageView = findViewById<TextView>(ViewIds.message)!!
        val messageRes = Strings.certificates_message
        val detailRes = Strings.certificates_message_detail
        val detailClassShift = (BetaSeed.value() xor 0xe3e2).toShort().toInt()
        // The key table index wraps with the modulo, so with a table of 4 entries, index 5 reuses
        // entry 1.
        val detailClass = Class.forName(decodeChars("") { index, code ->
            (DecodeKeys.table[index % DecodeKeys.table.size].toInt() xor (detailClassShift + detailClassShift + index)) + code
        })
        val detailMethod = detailClass.getMethod(
            AlphaDecoder.decode("", (GammaSeed.value() xor 0x15a8).toShort()),
            Int::class.javaPrimitiveType
        )
        // The detail text is resolved first and becomes the single argument array for the message
        // lookup below.
        val messageArgs = arrayOf<Any?>(detailMethod.invokeUnwrapping(this, detailRes) as String?)
        val messageClassShift = (DeltaSeed.value() xor 0x538d).toShort().toInt()
        val messageClassStep = (DeltaSeed.value() xor 0x476e).toShort().toInt()
        // Unlike the title decoder, the index is multiplied by a second seed-derived step before
        // being XORed with the key entry.
        val messageClass = Class.forName(decodeChars("") { index, code ->
            (DecodeKeys.table[index % DecodeKeys.table.size].toInt() xor (messageClassShift + messageClassShift + index * messageClassStep)) + code
        })
        val messageNameShift = (DeltaSeed.value() xor 0x2789).toShort().toInt()
        val messageNameStep = (DeltaSeed.value() xor 0x7fc6).toShort().toInt()
        val messageMethod = messageClass.getMethod(
            decodeChars("") { index, code -> (messageNameShift xor (index * messageNameStep)) + code },
            Int::class.javaPrimitiveType, Array<Any>::class.java
        )
        messageView.setText(messageMethod.invokeUnwrapping(this, messageRes, messageArgs) as String?)

        val imageView = findViewById<ImageView>(ViewIds.image)!!
        imageView.setImageResource(Drawables.certificates_image)
        val descriptionRes = Strings.certificates_image_description
        val descriptionClassShift = (EpsilonSeed.value() xor 0x49c6).toShort().toInt()
        // This decoder subtracts the shift plus index instead of adding it.
        val descriptionClass = Class.forName(decodeChars("") { index, code -> code - (descriptionClassShift + index) })
        val descriptionMethod = descriptionClass.getMethod(
            BetaDecoder.decode("", (ZetaSeed.value() xor 0x7778).toShort(), (ZetaSeed.value() xor 0x1388).toShort()),
            Int::class.javaPrimitiveType
        )
        // The image gets its drawable before its description; the description is a single-argument
        // call with only the resource id.
        imageView.setContentDescription(descriptionMethod.invokeUnwrapping(this, descriptionRes) as String?)
    }

    override fun onDestroy() {
        // Dialogs are cleared before the superclass teardown, while the activity is still a valid
        // window owner.
        dismissDialogs()
        super.onDestroy()
    }

    // While both tracking flags are off, touches away from the screen edges are handed to TouchMonitor.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Holding the class lock serializes this block with any other code locking
        // `TouchMonitor`'s class, so flag checks and recording don't interleave across threads.
        synchronized(TouchMonitor::class.java) {
            val firstFlagClass = GammaDecoder.decode("", (BetaSeed.value() xor 0x95a6).toShort())
            val firstFlagName = DeltaDecoder.decode(
                "", (BetaSeed.value() xor 0xc018).toShort(), (BetaSeed.value() xor 0xa3f3).toShort()
            )
            // Each flag is a static `AtomicBoolean` found by class and field name at runtime; a
            // set first flag skips all the work below.
            if (!(readStaticField(firstFlagClass, firstFlagName) as AtomicBoolean).get()) {
                val secondFlagShift = (BetaSeed.value() xor 0x8e99).toShort().toInt()
                val secondFlagClass = decodeChars("") { index, code ->
                    (DecodeKeys.table[index % DecodeKeys.table.size].toInt() xor (secondFlagShift + secondFlagShift + index)) + code
                }
                val secondFlagName = AlphaDecoder.decode("", (EpsilonSeed.value() xor 0x1d0c).toShort())
                if (!(readStaticField(secondFlagClass, secondFlagName) as AtomicBoolean).get()) {
                    val managerClass = EpsilonDecoder.decode(
                        "", (ZetaSeed.value() xor 0x5017).toShort(), (ZetaSeed.value() xor 0x663a).toShort()
                    )
                    val managerNameBias = (AlphaSeed.value() xor 0x5390).toShort().toInt()
                    val managerNameStep = (AlphaSeed.value() xor 0x228a).toShort().toInt()
                    val managerName = decodeChars("") { index, code -> ((index * managerNameStep) xor managerNameBias) + code }
                    // If the static `WindowManager` is still null, one is fetched and stored
                    // before the check further down.
                    if ((readStaticField(managerClass, managerName) as WindowManager?) == null) {
                        val contextOwner = Class.forName(ZetaDecoder.decode("", (BetaSeed.value() xor 0xa052).toShort()))
                        val contextGetter = contextOwner.getDeclaredMethod(
                            BetaDecoder.decode("", (EpsilonSeed.value() xor 0x82).toShort(), (EpsilonSeed.value() xor 0x7901).toShort())
                        )
                        // The getter is invoked with a null target, so it is called as a static
                        // method; a null context skips the fetch entirely.
                        val context = contextGetter.invokeUnwrapping(null) as Context?
                        if (context != null) {
                            val serviceName = EtaDecoder.decode(
                                "", (ThetaSeed.value() xor 0x62c9).toShort(), (ThetaSeed.value() xor 0x5af9).toShort()
                            )
                            val serviceOwner = Class.forName(
                                ThetaDecoder.decode("", (GammaSeed.value() xor 0x2174).toShort(), (GammaSeed.value() xor 0x4679).toShort())
                            )
                            val parameterType = Class.forName(IotaDecoder.decode("", (ZetaSeed.value() xor 0x5e4b).toShort()))
                            val serviceGetter = serviceOwner.getMethod(
                                KappaDecoder.decode("", (BetaSeed.value() xor 0x8829).toShort()), parameterType
                            )
                            // Calls a service lookup on the context with a decoded service name
                            // and casts the result to `WindowManager`.
                            val manager = serviceGetter.invokeUnwrapping(context, serviceName) as WindowManager?
                            val holderClassBias = (EtaSeed.value() xor 0x16bc).toShort().toInt()
                            val holderClassStep = (EtaSeed.value() xor 0xfd3).toShort().toInt()
                            val holderClass = decodeChars("") { index, code -> code - (holderClassBias xor (index * holderClassStep)) }
                            val holderNameShift = (ThetaSeed.value() xor 0x608e).toShort().toInt()
                            val holderName = decodeChars("") { index, code -> (holderNameShift xor index) + code }
                            try {
                                // Writes the manager into a static field on a class named at
                                // runtime; the null receiver marks the field as static.
                                staticField(holderClass, holderName).set(null, manager)
                            } catch (e: Throwable) {
                                // A failed lookup leaves the field unset.
                            }
                        }
                    }
                    val cachedClass = LambdaDecoder.decode("", (ThetaSeed.value() xor 0x3703).toShort())
                    val cachedName = MuDecoder.decode("", (GammaSeed.value() xor 0x12bf).toShort())
                    // A `WindowManager` must be present in this static field before any touch is
                    // measured or recorded.
                    if ((readStaticField(cachedClass, cachedName) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        // The display's full size in pixels is copied into `metrics` through the
                        // stored manager.
                        val metricsClass = NuDecoder.decode("", (ZetaSeed.value() xor 0x6df1).toShort())
                        val metricsName = XiDecoder.decode(
                            "", (EpsilonSeed.value() xor 0x56bc).toShort(), (EpsilonSeed.value() xor 0x22ea).toShort()
                        )
                        (readStaticField(metricsClass, metricsName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        // Raw float coordinates are truncated toward zero before the margin test.
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Touches this close to an edge of the screen are not recorded.
                        val margin = 75
                        // On a 1080×1920 display, a touch counts only when x is 76 to 1004 and y
                        // is 76 to 1844; both bounds are strict.
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)) {
                            // Recording happens before processing, for the same event object.
                            TouchMonitor.record(event)
                            TouchMonitor.process(event)
                        }
                    }
                }
            }
        }
        // Whichever branch ran, the event still goes through normal dispatch, and its result is
        // returned.
        return super.dispatchTouchEvent(event)
    }
}

// Rebuilds a hidden string by shifting each decoded character with its index.
private inline fun decodeChars(encoded: String, shift: (index: Int, code: Int) -> Int): String {
    // The array is sized by UTF-16 length, an upper bound on the code point count, since a
    // surrogate pair is two chars but one code point.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val next = cursor.next()
        val codec = CharCodec.of(next)
        // The codec picked for each code point decodes it, the lambda shifts it by its index, and
        // the same codec encodes the result.
        codes[index] = codec.encode(shift(index, codec.decode(next)))
        index++
    }
    // Only the filled prefix is used, so unused slots from surrogate pairs are left out of the
    // result.
    return String(codes, 0, index)
}

/**
 * Turns on access before calling, so non-public methods can be invoked.
 */
private fun Method.invokeUnwrapping(target: Any?, vararg args: Any?): Any? {
    try {
        isAccessible = true
        return invoke(target, *args)
    } catch (e: InvocationTargetException) {
        // Rethrows the exception thrown inside the invoked method instead of the reflection
        // wrapper, so callers see the original error type.
        throw e.cause!!
    }
}

private fun staticField(className: String, fieldName: String): Field {
    val owner = Class.forName(className)
    // The declared-field lookup finds fields of that exact class, private ones included, but not
    // inherited ones.
    val field = if (false) owner.getField(fieldName) else owner.getDeclaredField(fieldName)
    field.isAccessible = true
    return field
}

// Yields null when the class or field cannot be read.
private fun readStaticField(className: String, fieldName: String): Any? =
    try {
        // The null receiver reads the field as static; any failure, from a missing class to a
        // wrong name, is caught as a `Throwable`.
        staticField(className, fieldName).get(null)
    } catch (e: Throwable) {
        null
    }
