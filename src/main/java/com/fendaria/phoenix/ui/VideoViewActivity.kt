/*
 * Plays a video whose URL and type arrive as intent extras, logs that it was shown, and sends the
 * user back to the main screen when the background checker signals it. onCreate reads and checks
 * the extras, sets up the view model's error dialog, picks a video key from the type, starts
 * playback and registers the return observer. dispatchTouchEvent forwards touches away from the
 * screen edges to TouchMonitor, but only once two static flags allow it and a WindowManager has
 * been cached. Extra keys, class, method and field names are rebuilt at run time from seed values
 * through decodeString and the decoder helpers, and many lookups go through reflection.
 * VideoViewModel holds the shared state: URL, type, key and the opened flag.
 */
package com.fendaria.phoenix.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.AppInBackgroundChecker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.TouchMonitor
import app.ui.ActivitySupport
import app.ui.CallbackObserver4
import app.ui.CharCodec
import app.ui.ClassNameDecoder
import app.ui.ContextClassDecoder
import app.ui.DismissClickListener2
import app.ui.DisableDialogCancelAction
import app.ui.ExtraKeyDecoder
import app.ui.ExtraNameDecoder
import app.ui.FieldNameDecoder
import app.ui.GeneratedMarker
import app.ui.HolderFieldDecoder
import app.ui.KeyTable
import app.ui.LaunchHook
import app.ui.MemberNameDecoder
import app.ui.MethodNameDecoder
import app.ui.ParamNameDecoder
import app.ui.ResourceIds69
import app.ui.ScreenKeyDecoder
import app.ui.ScreenName
import app.ui.SeedBank
import app.ui.SeedHolder
import app.ui.SeedKeeper
import app.ui.SeedProvider
import app.ui.SeedRegistry
import app.ui.SeedSource
import app.ui.SeedStore
import app.ui.SeedTable
import app.ui.ServiceNameDecoder
import app.ui.StringCursor
import app.ui.StringIds
import app.ui.TypeExtraDecoder
import app.ui.TypeKeyDecoder
import app.ui.VideoBinding
import app.ui.VideoOpenedJob
import app.ui.VideoPreparedListener
import app.ui.VideoViewModelMakeVideosFail
import app.ui.showDialog
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

// Margin in pixels; touches closer than this to a screen edge are not forwarded.
private const val TOUCHABLE_EDGE = 75

/**
 * Rebuilds an encoded string code point by code point; [transform] receives the index and the
 * decoded value of each code point and returns the value to encode.
 */
private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // The array is sized to the UTF-16 length, which bounds the code point count because each code
    // point takes one or two chars.
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        // Each code point picks its own codec, and the transform works on the decoded value before
        // it is encoded again.
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
        index++
    }
    // Only the first index slots are used, so input with surrogate pairs gives fewer code points
    // than encoded.length.
    return String(codePoints, 0, index)
}

/** Combines a seed with a mask and narrows the result to a short, sign-extended back to an int. */
private fun shortKey(seed: Int, mask: Int): Int = (seed xor mask).toShort().toInt()

/**
 * The modulo wraps the index around the table. With 8 entries, index 10 reads entry 2.
 * decodeString passes indices counting up from 0.
 */
private fun keyAt(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

/** Reads a static field by reflection, or returns null if anything fails. */
private fun readStaticField(className: String, fieldName: String): Any? = try {
    // getDeclaredField finds only fields declared on that class, not inherited ones, and get(null)
    // reads the static value.
    val field = Class.forName(className).getDeclaredField(fieldName)
    field.isAccessible = true
    field.get(null)
} catch (e: Throwable) {
    // Any failure, such as a missing class or field or an access error, collapses to null.
    null
}

/**
 * Activity that shows one video. All per-video state is kept in VideoViewModel, and binding links
 * the layout to it.
 */
@GeneratedMarker
class VideoViewActivity : AppCompatActivity() {

    /**
     * Koin delegates resolve lazily on first access, so the view model and services exist only
     * once onCreate touches them.
     */
    private val videoViewModel: VideoViewModel by viewModel()
    private val appInBackgroundChecker: AppInBackgroundChecker by inject()
    private val bulkDataLogger: IBulkDataLogger by inject()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoBinding

    /**
     * The extra key is rebuilt on each read, so the seed value at that moment decides which extra
     * is read.
     */
    private val screenName: Serializable?
        get() {
            // Example: with a seed of 0x12345, 0x12345 xor 0xf9c9 = 0x1da8c; the short keeps
            // 0xda8c, which sign-extends to -9588.
            val key = shortKey(SeedHolder.value(), 0xf9c9)
            return intent.getSerializableExtra(decodeString("") { i, v -> v + (key xor i) })
        }

    private val videoType: String?
        get() = intent.getStringExtra(ExtraNameDecoder.decode("", (SeedProvider.value() xor 0x3f7e).toShort()))

    /**
     * onCreate declares a local videoUrl that shadows this property inside that method.
     */
    private val videoUrl: String?
        get() {
            val key = shortKey(SeedTable.value(), 0x0b13)
            return intent.getStringExtra(decodeString("") { i, v -> key + i + v })
        }

    /**
     * Passes touches that are not near a screen edge to [TouchMonitor] before the usual dispatch.
     * The window manager used for the screen size is looked up and cached by reflection.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Locking on the TouchMonitor class object serializes the flag checks, the reflective
        // caching and the recording with any other code that locks on the same object.
        synchronized(TouchMonitor::class.java) {
            val firstKey = shortKey(SeedStore.value(), 0x5722)
            val firstClassName = decodeString("") { i, v -> firstKey + firstKey + i + v }
            val firstFieldKey = shortKey(SeedHolder.value(), 0xa500)
            val firstFieldOffset = shortKey(SeedHolder.value(), 0xed30)
            val firstFieldName = decodeString("") { i, v -> v + firstFieldKey + i + firstFieldOffset }
            val firstFlag = readStaticField(firstClassName, firstFieldName)
            // Touches are forwarded only while this flag and the next one both read false.
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondKey = shortKey(SeedKeeper.value(), 0x6d66)
                val secondClassName = decodeString("") { i, v -> v + (keyAt(i) xor (secondKey * 2 + i)) }
                val secondFieldKey = shortKey(SeedRegistry.value(), 0x2ba3)
                val secondFieldName = decodeString("") { i, v -> v - (keyAt(i) xor (secondFieldKey + i)) }
                val secondFlag = readStaticField(secondClassName, secondFieldName)
                if (!(secondFlag as AtomicBoolean).get()) {
                    val thirdKey = shortKey(SeedRegistry.value(), 0x45d5)
                    val thirdStep = shortKey(SeedRegistry.value(), 0x3583)
                    val thirdClassName = decodeString("") { i, v -> (keyAt(i) xor (thirdKey * 2 + i * thirdStep)) + v }
                    val thirdFieldKey = shortKey(SeedBank.value(), 0x0e2d)
                    val thirdFieldStep = shortKey(SeedBank.value(), 0x068d)
                    val thirdFieldName = decodeString("") { i, v -> ((i * thirdFieldStep) xor thirdFieldKey) + v }
                    // The WindowManager is cached lazily. Only when the holder field is still null
                    // does the code fetch a Context from a static getter, request a system service
                    // from it, and store the result.
                    if (readStaticField(thirdClassName, thirdFieldName) as WindowManager? == null) {
                        val contextClass = Class.forName(
                            ParamNameDecoder.decode("", (SeedHolder.value() xor 0xab59).toShort())
                        )
                        val contextGetter = contextClass.getDeclaredMethod(
                            MethodNameDecoder.decode(
                                "",
                                (SeedKeeper.value() xor 0x49c7).toShort(),
                                (SeedKeeper.value() xor 0x3a1d).toShort()
                            )
                        )
                        val context = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // Unwrapping InvocationTargetException rethrows the getter's own
                            // exception, not the reflection wrapper.
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceName = ServiceNameDecoder.decode(
                                "",
                                (SeedTable.value() xor 0x611a).toShort(),
                                (SeedTable.value() xor 0x266c).toShort()
                            )
                            val ownerKey = (SeedHolder.value() xor 0x90f7).toShort()
                            val serviceOwner = Class.forName(
                                ContextClassDecoder.decode("", ownerKey, (SeedHolder.value() xor 0xc2bd).toShort())
                            )
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(ExtraKeyDecoder.decode("", (SeedTable.value() xor 0x4787).toShort()))
                            )
                            val lookupKey = shortKey(SeedRegistry.value(), 0x252e)
                            val lookupName = decodeString("") { i, v -> v - (lookupKey * 3 + i) }
                            // getMethod finds public methods, including inherited ones, matching
                            // the single parameter type built above.
                            val lookup = serviceOwner.getMethod(lookupName, *parameterTypes)
                            val manager = try {
                                lookup.isAccessible = true
                                lookup.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            val holderKey = shortKey(SeedHolder.value(), 0xeb5d)
                            val holderStep = shortKey(SeedHolder.value(), 0x84a5)
                            val holderClassName = decodeString("") { i, v -> v - (holderKey xor (i * holderStep)) }
                            val holderFieldName = FieldNameDecoder.decode("", (SeedRegistry.value() xor 0x5f42).toShort())
                            // Failures while storing the manager are swallowed, so the field stays
                            // null and later touches retry the lookup.
                            try {
                                val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerKey = shortKey(SeedHolder.value(), 0x95c0)
                    val managerClassName = decodeString("") { i, v -> managerKey * 3 + i + v }
                    val managerFieldName = HolderFieldDecoder.decode("", (SeedStore.value() xor 0x1672).toShort())
                    // This is read again here because the block above may just have filled it; the
                    // bounds check runs only once a manager is present.
                    if (readStaticField(managerClassName, managerFieldName) as WindowManager? != null) {
                        // getMetrics fills this object in place with the default display's pixel
                        // size.
                        val metrics = DisplayMetrics()
                        val metricsKey = shortKey(SeedKeeper.value(), 0x1d9b)
                        val metricsClassName = decodeString("") { i, v -> v - (i xor metricsKey) }
                        val metricsFieldName = MemberNameDecoder.decode(
                            "",
                            (SeedBank.value() xor 0x5a0c).toShort(),
                            (SeedBank.value() xor 0x44c1).toShort()
                        )
                        (readStaticField(metricsClassName, metricsFieldName) as WindowManager)
                            .defaultDisplay.getMetrics(metrics)
                        // Coordinates are truncated to ints before comparing them with the pixel
                        // bounds.
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        // All four bounds are strict. On a 1080×2340 display, x must be 76 to 1004
                        // and y 76 to 2264 for the event to be forwarded.
                        if ((x > TOUCHABLE_EDGE) && (x < metrics.widthPixels - TOUCHABLE_EDGE) && (y > TOUCHABLE_EDGE) && (y < metrics.heightPixels - TOUCHABLE_EDGE)) {
                            TouchMonitor.record(ev)
                            TouchMonitor.process(ev)
                        }
                    }
                }
            }
        }
        // The normal dispatch runs after the lock whether or not the event was forwarded, so
        // monitoring never consumes a touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySupport.install(this)
        // Registering the checker as a lifecycle observer lets it see this activity's state
        // changes, which drive returnToGlucoseScreen below.
        lifecycle.addObserver(appInBackgroundChecker)
        binding = VideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val urlKey = shortKey(SeedRegistry.value(), 0x45f7)
        // A missing URL extra throws and stops creation. The local is a var because a substitute
        // URL may replace it below.
        var videoUrl: String = intent.getStringExtra(decodeString("") { i, v -> (keyAt(i) xor (urlKey * 2 + i)) + v })
            ?: run {
                val messageKey = shortKey(SeedStore.value(), 0x1a25)
                val messageStep = shortKey(SeedStore.value(), 0x294f)
                throw IllegalArgumentException(decodeString("") { i, v -> (messageKey xor (i * messageStep)) + v })
            }
        // The type extra is required in the same way.
        val videoType = intent.getStringExtra(TypeExtraDecoder.decode("", (SeedStore.value() xor 0x432c).toShort()))
            ?: run {
                val messageKey = shortKey(SeedStore.value(), 0x03e0)
                val messageStep = shortKey(SeedStore.value(), 0x4564)
                throw IllegalArgumentException(decodeString("") { i, v -> (keyAt(i) xor (messageKey * 2 + i * messageStep)) + v })
            }

        // On error, a dialog that cannot be cancelled is shown, and its only button finishes the
        // activity.
        videoViewModel.onErrorAction = {
            val finishAction = { finish() }
            val builder = MaterialAlertDialogBuilder(this, ResourceIds69.style)
                .setTitle(StringIds.video_timeout_title)
                .setMessage(StringIds.video_timeout_message)
                .setPositiveButton(StringIds.ok, DismissClickListener2(finishAction))
                .setCancelable(false)
            builder.showDialog(DisableDialogCancelAction())
        }
        // The type must be stored before the key selection below, which reads it back from the
        // view model.
        videoViewModel.videoType = videoType

        // Substitutes a failing URL when the view model is set up to make videos fail.
        if (runBlocking { VideoViewModelMakeVideosFail(videoViewModel)() }) {
            val failKey = shortKey(SeedTable.value(), 0x25da)
            val failStep = shortKey(SeedTable.value(), 0x24ca)
            videoUrl = decodeString("") { i, v -> v - (keyAt(i) xor (i * failStep + failKey)) }
        }
        // This is stored after the optional substitution, so playback and logging both use the URL
        // that was finally chosen.
        videoViewModel._videoUrl = videoUrl

        val type = videoViewModel.videoType
        // The hash only narrows the candidates; each branch still compares the full string,
        // because different strings can share a hash. A failed comparison or an unknown hash
        // reports a video error and leaves the key null.
        videoViewModel._videoKey = when (type.hashCode()) {
            -1679010978 -> {
                val compareKey = shortKey(SeedKeeper.value(), 0x7069)
                // The key comes from a second decoded string, so each accepted type maps to
                // exactly one key.
                if (type == decodeString("") { i, v -> v - (i xor compareKey) }) {
                    val keyBase = shortKey(SeedSource.value(), 0x022e)
                    val keyOffset = shortKey(SeedSource.value(), 0x7f5e)
                    decodeString("") { i, v -> v - (keyBase + i) - keyOffset }
                } else {
                    videoViewModel.onVideoError()
                    null
                }
            }
            -1407177256 -> {
                // Here the expected type comes from ExtraNameDecoder rather than decodeString.
                if (type == ExtraNameDecoder.decode("", (SeedBank.value() xor 0x60fa).toShort())) {
                    val keyBase = shortKey(SeedProvider.value(), 0x7ce8)
                    decodeString("") { i, v -> keyBase + i + v }
                } else {
                    videoViewModel.onVideoError()
                    null
                }
            }
            -49183576 -> {
                val compareKey = shortKey(SeedSource.value(), 0x61a3)
                val compareStep = shortKey(SeedSource.value(), 0x670b)
                if (type == decodeString("") { i, v -> v - (compareKey xor (i * compareStep)) }) {
                    val keyBase = shortKey(SeedStore.value(), 0x4524)
                    decodeString("") { i, v -> (keyBase xor i) + v }
                } else {
                    videoViewModel.onVideoError()
                    null
                }
            }
            255489068 -> {
                val compareKey = shortKey(SeedStore.value(), 0x2bd3)
                if (type == decodeString("") { i, v -> v - (compareKey * 2 + i) }) {
                    // For this type the key is produced by TypeKeyDecoder.
                    TypeKeyDecoder.decode("", (SeedRegistry.value() xor 0x3547).toShort())
                } else {
                    videoViewModel.onVideoError()
                    null
                }
            }
            1631160499 -> {
                val compareKey = shortKey(SeedTable.value(), 0x72ea)
                val compareOffset = shortKey(SeedTable.value(), 0x7e60)
                if (type == decodeString("") { i, v -> v - (compareKey + i) + compareOffset }) {
                    val keyBase = shortKey(SeedKeeper.value(), 0x64c1)
                    val keyOffset = shortKey(SeedKeeper.value(), 0x267f)
                    decodeString("") { i, v -> keyBase + i + v - keyOffset }
                } else {
                    videoViewModel.onVideoError()
                    null
                }
            }
            else -> {
                // Any other type reports the error, which shows the dialog set up above, and
                // stores no key.
                videoViewModel.onVideoError()
                null
            }
        }
        // Handing the view model to the binding lets the layout read its state.
        binding.viewModel = videoViewModel

        // The parsed URI is the possibly substituted URL read back from the view model.
        val uri = Uri.parse(videoViewModel._videoUrl)
        // The prepared listener is attached before setVideoURI, so it is in place when preparation
        // for that URI finishes.
        binding.videoView.setOnPreparedListener(
            VideoPreparedListener(
                this
            )
        )
        binding.videoView.setVideoURI(uri)
        val screenKey = shortKey(SeedTable.value(), 0x6f42)
        val screenOffset = shortKey(SeedTable.value(), 0x10d6)
        // A missing or differently typed screen-name extra makes the non-null ScreenName cast
        // throw.
        bulkDataLogger.logVideoPresented(
            intent.getSerializableExtra(decodeString("") { i, v -> screenKey + i + v + screenOffset }) as ScreenName,
            uri.toString()
        )

        // Playback is started before the opened flag is set and before the opened job is launched.
        binding.videoView.start()
        videoViewModel._hasVideoBeenOpened = true

        // The job runs through the view model's own launcher, so its lifetime follows the view
        // model rather than this activity.
        videoViewModel.launchCoroutine(VideoOpenedJob(videoViewModel))

        // The observer is bound to this activity's lifecycle, so it fires only while the activity
        // is at least started.
        appInBackgroundChecker.returnToGlucoseScreen.observe(
            this,
            CallbackObserver4 { _: Void? ->
                val mainActivityIntent = Intent(this, MainActivity::class.java)
                // NEW_TASK combined with CLEAR_TASK clears the current task and starts
                // MainActivity as its new root.
                mainActivityIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                LaunchHook.notifyLaunch()
                // The intent is handed over through a method looked up by reflection.
                val ownerKey = shortKey(SeedHolder.value(), 0x9eea)
                // The class that owns the launch method is loaded by name, and the method is
                // invoked on this activity with the intent.
                val launcherClass = Class.forName(decodeString("") { i, v -> ownerKey + i + v })
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(ClassNameDecoder.decode("", (SeedTable.value() xor 0x3d25).toShort()))
                )
                val launch = launcherClass.getMethod(
                    MemberNameDecoder.decode(
                        "",
                        (SeedBank.value() xor 0x4a5b).toShort(),
                        (SeedBank.value() xor 0x4777).toShort()
                    ),
                    *parameterTypes
                )
                try {
                    launch.isAccessible = true
                    // Errors from the invoked method are unwrapped and rethrown as they are.
                    launch.invoke(this, mainActivityIntent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        )

    }

    companion object {
        @JvmField
        val EXTRA_VIDEO_URL: String = ExtraKeyDecoder.decode("", (SeedHolder.value() xor 0xccdf).toShort())

        /**
         * Callers put the type under this key, which onCreate requires.
         */
        @JvmField
        val EXTRA_VIDEO_TYPE: String = TypeKeyDecoder.decode("", (SeedHolder.value() xor 0xcc7c).toShort())

        @JvmField
        val EXTRA_VIDEO_SCREEN_NAME: String = ScreenKeyDecoder.decode(
            "",
            (SeedSource.value() xor 0x6e44).toShort(),
            (SeedSource.value() xor 0x22e0).toShort()
        )
    }
}
