/*
 * Hosts a web page for data consents and finishes with RESULT_OK once the flow completes, or with
 * RESULT_CANCELED when the user backs out or a conflict is reported. The koin-provided view model
 * supplies the auth manager, environment config, app scope, share repository and loggers that the
 * URL builder and both exit paths rely on. Both exits that use navigateToNextScreen or
 * navigateBackAndFinishActivity call resetShareSession before finishing; the back path skips it
 * while a callback URL is being processed. Touch dispatch is guarded by static state read through
 * reflection, with class and field names computed at runtime from seed values, and qualifying
 * touches are passed to TouchMonitor before normal dispatch.
 */
package com.fendaria.phoenix.ui.screens.settings.dataconsents

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import app.TouchMonitor
import com.fendaria.phoenix.system.AppInBackgroundChecker
import app.ui.ArgumentDecoder
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.DataConsentsLauncher
import app.ui.DualKeyDecoder
import app.ui.FieldNameDecoder
import app.ui.HashConstants
import app.ui.HolderDecoder
import app.ui.KeyTable
import app.ui.MemberDecoder
import app.ui.NameDecoder
import app.ui.PairedKeyDecoder
import app.ui.RandomSource
import app.ui.ScreenName
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedRandom
import app.ui.SeedStore
import app.ui.SeedSupplier
import app.ui.SeedTable
import app.ui.SplitKeyDecoder
import app.ui.StringCursor
import app.ui.StringIds
import app.ui.TextDecoder
import app.ui.TypeDecoder
import app.ui.WebLoginActivity
import app.ui.resetShareSession
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open so that subclasses can override toolbarTitle and reuse the consent flow under another
 * title.
 */
open class DataConsentsActivity : WebLoginActivity() {
    private val appInBackgroundChecker: AppInBackgroundChecker by inject()

    private val viewModel: DataConsentsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toolbarTitle is a virtual call here, so any override is already in effect when the
        // toolbar is built.
        setUpToolbar(toolbarTitle())
        lifecycle.addObserver(appInBackgroundChecker)
        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed; this exit returns RESULT_OK without resetting the share session.
        appInBackgroundChecker.returnToGlucoseScreen.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        appInBackgroundChecker.hasActiveAlertsOrBlockablePhoneConflicts.observe(this) { hasConflicts ->
            if (hasConflicts) {
                navigateBackAndFinishActivity()
            }
        }
        // The callback is created enabled, so the system back gesture always goes through
        // navigateBackAndFinishActivity instead of simply closing the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object :
                OnBackPressedCallback(
                    true
                ) {
                    override fun handleOnBackPressed() {
                        navigateBackAndFinishActivity()
                    }
                }
        )
    }

    override fun pageUrl(): String {
        val viewModel = viewModel
        val authStatus = viewModel.authManager.authStatus
        // runBlocking holds the calling thread until the token is retrieved, so this method does
        // not return before the token lookup finishes; a missing token does not abort building the
        // URL.
        val accessToken = runBlocking { viewModel.authManager.retrieveToken() }
        return viewModel.appEnvironmentConfig.getWebConsentUrl(authStatus, accessToken ?: "")
    }

    override fun navigateToNextScreen() {
        val viewModel = viewModel
        // Successful completion resets the share session unconditionally, unlike the back path.
        resetShareSession(viewModel.appScope, viewModel.authManager, viewModel.shareRepository)
        setResult(RESULT_OK)
        finish()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Logged after super.onResume, whereas onPause logs before super.onPause, so each
        // appear/disappear pair brackets the time the screen is in the foreground.
        viewModel.logScreenAppeared()
    }

    override fun onPause() {
        val viewModel = viewModel
        viewModel.logScreenDisappeared()
        super.onPause()
    }

    /**
     * Shared by the back callback and the conflict observer, so both record the same Back button
     * press and report RESULT_CANCELED to the caller.
     */
    fun navigateBackAndFinishActivity() {
        val viewModel = viewModel
        // The share session is left alone while a callback URL is being processed
        if (!isProcessingCallbackUrl) {
            resetShareSession(viewModel.appScope, viewModel.authManager, viewModel.shareRepository)
        }
        viewModel.bulkDataLogger.buttonPress(ScreenName.DataConsentsWebView, ButtonAction.Back)
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * super.dispatchTouchEvent runs after the guarded block in every case that does not throw, so
     * the monitoring never consumes an event.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touches more than 75 px away from every screen edge are handed to TouchMonitor,
        // unless one of the two reflected flags is set
        synchronized(TouchMonitor::class.java) {
            val outerFlagClass = TextDecoder.decode("", (HashConstants.seed() xor 0x454e).toShort())
            // Each key is a seed XORed with a constant and then cut to 16 bits; toShort().toInt()
            // sign-extends, so a result of 0x9000 becomes -28672 before it is used in the
            // character arithmetic.
            val outerOffset = (SeedProvider.seed() xor 0xa18).toShort().toInt()
            val outerStride = (SeedProvider.seed() xor 0x73f7).toShort().toInt()
            val outerFlagField = decodeChars("") { index, code ->
                code - ((index * outerStride + outerOffset) xor keyAt(index))
            }
            if (!(readStaticField(outerFlagClass, outerFlagField) as AtomicBoolean).get()) {
                val innerFlagClass = PairedKeyDecoder.decode(
                    "",
                    (SeedStore.seed() xor 0x7af2).toShort(),
                    (SeedStore.seed() xor 0x35cd).toShort()
                )
                val innerOffset = (RandomSource.seed() xor 0x224).toShort().toInt()
                val innerBias = (RandomSource.seed() xor 0x7b1b).toShort().toInt()
                val innerFlagField = decodeChars("") { index, code ->
                    innerOffset + index + code - innerBias
                }
                if (!(readStaticField(innerFlagClass, innerFlagField) as AtomicBoolean).get()) {
                    val cachedClassKey = (SeedTable.seed() xor 0x371).toShort().toInt()
                    val cachedManagerClass = decodeChars("") { index, code ->
                        code - (cachedClassKey + cachedClassKey + index)
                    }
                    val cachedFieldKey = (SeedTable.seed() xor 0x5f21).toShort().toInt()
                    val cachedManagerField = decodeChars("") { index, code ->
                        code - (cachedFieldKey * 3 + index)
                    }
                    // A null result here means either that nothing is cached yet or that the
                    // reflective read failed, because readStaticField turns every failure into
                    // null.
                    if ((readStaticField(cachedManagerClass, cachedManagerField) as WindowManager?) == null) {
                        // No window manager cached yet: look one up through the application context
                        val contextHolder = Class.forName(
                            DualKeyDecoder.decode(
                                "",
                                (HashConstants.seed() xor 0x2751).toShort(),
                                (HashConstants.seed() xor 0x144e).toShort()
                            )
                        )
                        val contextGetter = contextHolder.getDeclaredMethod(
                            NameDecoder.decode("", (SeedTable.seed() xor 0x4e80).toShort())
                        )
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            // invoke(null) calls the method as a static one; an
                            // InvocationTargetException is unwrapped so the method's own exception
                            // propagates instead of the wrapper.
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceArgument = ArgumentDecoder.decode("", (HashConstants.seed() xor 0x481b).toShort())
                            val serviceOwner = Class.forName(
                                TypeDecoder.decode("", (SeedTable.seed() xor 0x4754).toShort())
                            )
                            val parameterKey = (SeedProvider.seed() xor 0x1686).toShort().toInt()
                            val parameterType = Class.forName(
                                decodeChars("") { index, code -> code - (parameterKey xor index) }
                            )
                            val methodOffset = (SeedHolder.seed() xor 0x2f5).toShort().toInt()
                            val methodBias = (SeedHolder.seed() xor 0x4b1e).toShort().toInt()
                            // The method is looked up by name with one parameter of the class
                            // loaded just above, then called on the obtained context with the
                            // computed argument.
                            val serviceMethod = serviceOwner.getMethod(
                                decodeChars("") { index, code -> code - (methodOffset + index) - methodBias },
                                parameterType
                            )
                            val serviceResult = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceArgument)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetKey = (SeedStore.seed() xor 0x31ac).toShort().toInt()
                            val targetClass = decodeChars("") { index, code ->
                                targetKey + targetKey + index + code
                            }
                            val targetField = FieldNameDecoder.decode(
                                "",
                                (SeedSupplier.seed() xor 0x7d84).toShort(),
                                (SeedSupplier.seed() xor 0x6226).toShort()
                            )
                            // The result is stored in a static field so later touches can skip the
                            // lookup once the cached read returns non-null; write failures are
                            // silently ignored.
                            writeStaticField(targetClass, targetField, manager)
                        }
                    }
                    val managerKey = (SeedRandom.seed() xor 0xe4e6).toShort().toInt()
                    val managerClass = decodeChars("") { index, code ->
                        (keyAt(index) xor (managerKey + managerKey + index)) + code
                    }
                    val managerField = MemberDecoder.decode("", (SeedHolder.seed() xor 0x38a9).toShort())
                    // Edge filtering runs only when a window manager is available; with none,
                    // touches bypass TouchMonitor but are still dispatched normally.
                    if ((readStaticField(managerClass, managerField) as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val displayClass = HolderDecoder.decode(
                            "",
                            (RandomSource.seed() xor 0x21c6).toShort(),
                            (RandomSource.seed() xor 0x41ee).toShort()
                        )
                        val displayField = SplitKeyDecoder.decode(
                            "",
                            (SeedSupplier.seed() xor 0x380e).toShort(),
                            (SeedSupplier.seed() xor 0x2e84).toShort()
                        )
                        (readStaticField(displayClass, displayField) as WindowManager).defaultDisplay
                            .getMetrics(displayMetrics)
                        val x = event!!.x.toInt()
                        val y = event.y.toInt()
                        // With a 1080 by 2340 display, only x from 76 to 1004 and y from 76 to
                        // 2264 pass; a touch at x = 50 or x = 1005 is skipped.
                        val edgeMargin = 75
                        if (x > edgeMargin &&
                            x < displayMetrics.widthPixels - edgeMargin &&
                            y > edgeMargin &&
                            y < displayMetrics.heightPixels - edgeMargin
                        ) {
                            // record is called before process for the same event, both still
                            // inside the lock.
                            TouchMonitor.record(event)
                            TouchMonitor.process(event)
                        }
                    }
                }
            }
        }
        val superDispatch: Boolean = super.dispatchTouchEvent(event)
        return superDispatch
    }

    /**
     * Returns a string resource id that onCreate passes to setUpToolbar.
     */
    open fun toolbarTitle(): Int {
        return StringIds.dataConsentsTitle
    }

    /**
     * The index wraps modulo the table size, so any non-negative index stays in range; with a
     * 4-entry table, index 6 reads entry 2.
     */
    private fun keyAt(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

    /**
     * Inline, so each transform lambda is expanded at its call site.
     */
    private inline fun decodeChars(encoded: String, transform: (index: Int, code: Int) -> Int): String {
        // Sized to the input length, which bounds the number of transformed characters that can be
        // written.
        val chars = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each character is decoded to an int by its codec, shifted using its position in the
            // output, then encoded back by the same codec, so equal input characters at different
            // positions can give different results.
            chars[index] = codec.encode(transform(index, codec.decode(ch)))
            index++
        }
        // Only the filled prefix, the first index entries, is turned into the returned string,
        // read as code points.
        return String(chars, 0, index)
    }

    /** Reads a static field by reflection; any failure yields null. */
    private fun readStaticField(className: String, fieldName: String): Any? =
        try {
            val holder = Class.forName(className)
            // getDeclaredField finds fields declared on the class itself, including private ones,
            // but not inherited ones.
            val field = if (0 != 0) holder.getField(fieldName) else holder.getDeclaredField(fieldName)
            // Accessibility is forced so that non-public fields can be read.
            field.isAccessible = true
            field.get(null)
        } catch (e: Throwable) {
            // Catching Throwable means a missing class, missing field or access error all look the
            // same to callers: null.
            null
        }

    /** Writes a static field by reflection; failures are ignored. */
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val holder = Class.forName(className)
            val field = if (0 != 0) holder.getField(fieldName) else holder.getDeclaredField(fieldName)
            field.isAccessible = true
            // A null value is accepted and clears the field; a type mismatch throws and is
            // swallowed below.
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }

    companion object {
        /**
         * Starting the screen is delegated to DataConsentsLauncher, so callers need only a
         * Context.
         */
        fun launch(context: Context) = DataConsentsLauncher().launch(context)
    }
}
