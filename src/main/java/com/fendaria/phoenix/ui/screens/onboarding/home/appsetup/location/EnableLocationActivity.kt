/*
 * Shows the enable-location onboarding screen and watches touches made on it. onCreate starts
 * EnableLocationFlow on the injected coroutine scope, then fills the header, message and image
 * description with strings from methods looked up by name and called through invokeUnwrapped.
 * dispatchTouchEvent holds a lock on the TouchMonitor class and checks two static AtomicBoolean
 * flags. It then caches a WindowManager in a static field if none is cached, and hands touches
 * that fall inside a 75-pixel inner margin to TouchMonitor. All class, method and field names used
 * by reflection are built at runtime by decodeText or the app.ui decoders, and the static-field
 * helpers swallow every failure.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.AppNames
import app.TouchMonitor
import app.ui.ActivitySupport
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DrawableIds
import app.ui.IdentifierDecoder
import app.ui.KeyBase
import app.ui.KeyDecoder
import app.ui.KeyMask
import app.ui.KeyOffset
import app.ui.KeyPad
import app.ui.KeySalt
import app.ui.KeySeed
import app.ui.KeyShift
import app.ui.KeyStep
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.EnableLocationFlow
import app.ui.LoginPreparation
import app.ui.MarkerAnnotation
import app.ui.MemberDecoder
import app.ui.MockLocationCheck
import app.ui.NameDecoder
import app.ui.NavigationGraphs
import app.ui.NavigatorState
import app.ui.PathDecoder
import app.ui.ReferenceDecoder
import app.ui.StringIds
import app.ui.ToolbarNavFragment
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.ViewIds
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import com.fendaria.phoenix.system.QuickGlance
import com.fendaria.phoenix.ui.G7WebLoginActivity
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import com.fendaria.phoenix.util.ICountryValidator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity hosting the enable-location navigation graph; its injected services are resolved lazily
 * by Koin on first access.
 */
@MarkerAnnotation
class EnableLocationActivity : NavigatorState() {

    /**
     * Assigned at the end of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: View

    /**
     * Holds the data of the intent that started the activity; stays null until onCreate runs and
     * when the intent carries no data.
     */
    private var uri: Uri? = null

    /**
     * Like contentView, assigned only in the last lines of onCreate.
     */
    private lateinit var veilingView: View

    override val navViewDelegate: ToolbarNavFragment = ToolbarNavFragment(this)

    override val navigationGraphResourceId: Int = NavigationGraphs.enableLocation

    /**
     * Scoped to this activity by Koin's viewModel delegate, so the same instance is returned
     * across configuration changes.
     */
    private val viewModel: EnableLocationViewModel by viewModel()

    /**
     * Scope that onCreate uses to launch EnableLocationFlow.
     */
    val scope: CoroutineScope by inject()

    val keyValue: KeyValueDAOWrapper by inject()

    private val nextActivityLauncher: NextActivityLauncher by inject()

    private val quickGlance: QuickGlance by inject()

    val countryValidator: ICountryValidator by inject()

    val countryOfResidenceService: CountryOfResidenceService by inject()

    val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    /**
     * Touches are only observed here; whatever happens inside the lock, the event is always passed
     * on to the superclass at the end.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Locking on the TouchMonitor class object serialises this block with any other code that
        // locks the same object.
        synchronized(TouchMonitor::class.java) {
            // Each key is an xor result cut to 16 bits and sign-extended: an xor giving 0x18000
            // keeps 0x8000 and becomes -32768.
            val flagOwnerKey = (KeyBase.value() xor 0x4902).toShort().toInt()
            val flagOwnerStep = (KeyBase.value() xor 0x1594).toShort().toInt()
            // The transform maps each code point's offset o at index i to ((i * flagOwnerStep) xor
            // flagOwnerKey) + o; with step 3, key 5 and i = 2 that is (6 xor 5) + o = o + 3.
            val flagOwner = decodeText("") { offset, index -> ((index * flagOwnerStep) xor flagOwnerKey) + offset }
            val flagName = IdentifierDecoder.decode("", (KeyStep.value() xor 0x7fd8).toShort())
            // Monitoring continues only while this first static flag is false.
            if (!(readStaticField(flagOwner, flagName) as AtomicBoolean).get()) {
                val secondFlagOwner = ReferenceDecoder.decode(
                    "",
                    (KeyOffset.value() xor 0x4790).toShort(),
                    (KeyOffset.value() xor 0x3327).toShort()
                )
                val secondFlagKey = (KeyShift.value() xor -0x5c5c).toShort().toInt()
                val secondFlagOffset = (-0x6c13 xor KeyShift.value()).toShort().toInt()
                val secondFlagName = decodeText("") { offset, index -> offset - (secondFlagKey + index) + secondFlagOffset }
                // A second static flag must also be false before any window manager work or
                // recording happens.
                if (!(readStaticField(secondFlagOwner, secondFlagName) as AtomicBoolean).get()) {
                    val cachedOwner = TextDecoder.decode(
                        "",
                        (KeySalt.value() xor 0x4065).toShort(),
                        (KeySalt.value() xor 0x68f3).toShort()
                    )
                    val cachedKey = (KeyBase.value() xor 0x5cd5).toShort().toInt()
                    val cachedName = decodeText("") { offset, index -> offset - (2 * cachedKey + index) }
                    // Resolve and cache the window manager once when none is cached yet.
                    if (readStaticField(cachedOwner, cachedName) as WindowManager? == null) {
                        // The class and its no-argument method are resolved by name, and the
                        // method is invoked statically (null target) to obtain a Context.
                        val contextOwnerKey = (KeyMask.value() xor 0x301c).toShort().toInt()
                        val contextOwner = Class.forName(
                            decodeText("") { offset, index -> offset - (3 * contextOwnerKey + index) }
                        )
                        val contextGetterKey = (KeyStep.value() xor 0x5cff).toShort().toInt()
                        val contextGetterStep = (KeyStep.value() xor 0x5c52).toShort().toInt()
                        val contextGetter = contextOwner.getDeclaredMethod(
                            decodeText("") { offset, index -> offset - ((index * contextGetterStep) xor contextGetterKey) }
                        )
                        val context = invokeUnwrapped(contextGetter, null) as Context?
                        if (context != null) {
                            val serviceKey = (KeySeed.value() xor 0x35b0).toShort().toInt()
                            val serviceName = decodeText("") { offset, index -> (serviceKey xor index) + offset }
                            val serviceOwnerKey = (KeyMask.value() xor 0x5463).toShort().toInt()
                            val serviceOwner = Class.forName(
                                decodeText("") { offset, index -> 3 * serviceOwnerKey + index + offset }
                            )
                            // The service getter is looked up as a public method taking one
                            // parameter of this type, then called on the Context with serviceName.
                            val parameterType = Class.forName(KeyDecoder.decode("", (KeyStep.value() xor 0x5eec).toShort()))
                            val serviceGetterKey = (KeyStep.value() xor 0x485c).toShort().toInt()
                            val serviceGetter = serviceOwner.getMethod(
                                decodeText("") { offset, index -> offset - (index xor serviceGetterKey) },
                                parameterType
                            )
                            // The result is written to the cache even if it is null, so a failed
                            // lookup leaves the cached slot empty and is retried on the next
                            // touch.
                            val manager = invokeUnwrapped(serviceGetter, context, serviceName) as WindowManager?
                            val cacheOwnerKey = (KeyStep.value() xor 0x6ae9).toShort()
                            val cacheOwner = NameDecoder.decode("", cacheOwnerKey, (KeyStep.value() xor 0x61ab).toShort())
                            val cacheFieldKey = (KeyStep.value() xor 0x2868).toShort().toInt()
                            val cacheField = decodeText("") { offset, index -> 2 * cacheFieldKey + index + offset }
                            // writeStaticField ignores failures, so a wrong class or field name
                            // leaves the cache unchanged without raising an error.
                            writeStaticField(cacheOwner, cacheField, manager)
                        }
                    }
                    val displayOwnerKey = (KeyPad.value() xor 0x1c8a).toShort().toInt()
                    val displayOwnerOffset = (KeyPad.value() xor 0x64cf).toShort().toInt()
                    val displayOwner = decodeText("") { offset, index -> displayOwnerKey + index + offset + displayOwnerOffset }
                    val displayName = ActivitySupport.decode("", (-0x76df xor KeyShift.value()).toShort())
                    // Touches are measured only when a window manager can be read back from the
                    // static field.
                    if (readStaticField(displayOwner, displayName) as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val metricsOwnerKey = (KeySeed.value() xor 0x0889).toShort().toInt()
                        // This transform also mixes in KeyTable, cycling through its values by
                        // index modulo the table size.
                        val metricsOwner = decodeText("") { offset, index ->
                            offset - ((metricsOwnerKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
                        }
                        val metricsName = SymbolDecoder.decode(
                            "",
                            (KeyOffset.value() xor 0x7864).toShort(),
                            (KeyOffset.value() xor 0x4f62).toShort()
                        )
                        (readStaticField(metricsOwner, metricsName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        // Converting to Int drops the fractional part of the coordinate, so 75.9
                        // counts as 75 and falls outside the margin.
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Only touches at least this many pixels away from every screen edge are recorded.
                        val margin = 75
                        // On a 1080-pixel-wide display x must be 76 to 1004, because both bounds
                        // are strict; the same rule applies to y against the height.
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            // The event is recorded before it is processed, and both calls happen
                            // only inside the margin.
                            TouchMonitor.record(event)
                            TouchMonitor.process(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flow is launched before super.onCreate; launch returns at once, so the view setup
        // below runs while the flow is still going.
        scope.launch { EnableLocationFlow(this@EnableLocationActivity).run() }
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the activity is already initialised when ActivitySupport
        // receives it.
        ActivitySupport.install(this)
        uri = intent.data

        // The !! throws if the content layout has no view with this id; the same holds for every
        // later findViewById here.
        val headerText = findViewById<TextView>(ViewIds.headerText)!!
        val headerId = StringIds.enableLocationHeader
        val headerArgs = arrayOf<Any?>(AppNames.displayName(this))
        val headerOwnerFirst = KeySeed.value()
        val headerOwnerSecond = KeySeed.value()
        val headerOwner = Class.forName(
            LabelDecoder.decode("", (headerOwnerFirst xor 0x3472).toShort(), (headerOwnerSecond xor 0xd7f).toShort())
        )
        val headerKey = (KeySeed.value() xor 0x53b8).toShort().toInt()
        // The method is looked up as a public one taking an int and an Object array, then called
        // on this activity with the header string id and the app display name as the array's one
        // element.
        val headerFormatter = headerOwner.getMethod(
            decodeText("") { offset, index -> offset - (headerKey + index) },
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        // The cast requires the invoked method to return a String; any exception it throws reaches
        // onCreate unwrapped.
        headerText.text = invokeUnwrapped(headerFormatter, this, headerId, headerArgs) as String

        val messageText = findViewById<TextView>(ViewIds.messageText)!!
        val messageId = StringIds.enableLocationMessage
        val messageArgumentId = StringIds.enableLocationMessageArgument
        val messageArgumentOwnerKey = (KeyPad.value() xor 0x4be0).toShort().toInt()
        val messageArgumentOwnerStep = (KeyPad.value() xor 0x853).toShort().toInt()
        val messageArgumentOwner = Class.forName(
            decodeText("") { offset, index ->
                offset - (KeyTable.values[index % KeyTable.values.size].toInt() xor
                    (index * messageArgumentOwnerStep + messageArgumentOwnerKey))
            }
        )
        val messageArgumentKey = (KeyPad.value() xor 0x3d2).toShort().toInt()
        val messageArgumentOffset = (KeyPad.value() xor 0x4554).toShort().toInt()
        val messageArgumentGetter = messageArgumentOwner.getMethod(
            decodeText("") { offset, index -> offset - (messageArgumentKey + index) + messageArgumentOffset },
            Int::class.javaPrimitiveType
        )
        // The message argument string is resolved first, because it becomes the only element of
        // the array passed to the message method.
        val messageArgs = arrayOf<Any?>(invokeUnwrapped(messageArgumentGetter, this, messageArgumentId) as String)
        val messageOwnerFirst = (KeySeed.value() xor 0x32d9).toShort()
        val messageOwnerSecond = KeySeed.value()
        val messageOwner = Class.forName(
            TextDecoder.decode("", messageOwnerFirst, (messageOwnerSecond xor 0x17b3).toShort())
        )
        val messageFormatterKey = KeyPad.value()
        val messageFormatter = messageOwner.getMethod(
            MemberDecoder.decode("", (messageFormatterKey xor 0xf9).toShort()),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        messageText.text = invokeUnwrapped(messageFormatter, this, messageId, messageArgs) as String

        val image = findViewById<ImageView>(ViewIds.image)!!
        image.setImageResource(DrawableIds.enableLocationImage)
        val imageDescriptionId = StringIds.enableLocationImageDescription
        val imageOwnerKey = KeySalt.value()
        // The image description comes from a method taking only an int, called with the
        // description string id.
        val imageOwner = Class.forName(PathDecoder.decode("", (imageOwnerKey xor 0x705f).toShort()))
        val imageKey = (KeyBase.value() xor 0x3c9a).toShort().toInt()
        val imageStep = (KeyBase.value() xor 0x23a5).toShort().toInt()
        val imageGetter = imageOwner.getMethod(
            decodeText("") { offset, index -> offset - ((index * imageStep) xor imageKey) },
            Int::class.javaPrimitiveType
        )
        image.contentDescription = invokeUnwrapped(imageGetter, this, imageDescriptionId) as String

        // Both views are looked up last, after all text has been set.
        veilingView = findViewById<View>(ViewIds.veilingView)!!
        contentView = findViewById<View>(ViewIds.contentView)!!
    }

    /**
     * Back always finishes this activity directly instead of running the superclass handling; the
     * annotation silences the lint warning about the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    /**
     * Builds the text in a fixed order: intro string, a separator made by decodeText, detail
     * string, then the caller's s appended last.
     */
    private fun getMockLocationDialogMessage(s: String): String {
        val builder = SpannableStringBuilder()
        val introId = StringIds.mockLocationIntro
        val introOwnerKey = (KeyMask.value() xor 0x2e07).toShort().toInt()
        val introOwner = Class.forName(decodeText("") { offset, index -> 3 * introOwnerKey + index + offset })
        val introGetterKey = (KeySalt.value() xor 0x1b22).toShort().toInt()
        val introGetter = introOwner.getMethod(
            decodeText("") { offset, index -> introGetterKey + index + offset },
            Int::class.javaPrimitiveType
        )
        // StringBuilder-style append returns the same builder, so withIntro, withSeparator and
        // builder are one object.
        val withIntro = builder.append(invokeUnwrapped(introGetter, this, introId) as String)
        val separatorKey = (KeyMask.value() xor 0x5278).toShort().toInt()
        val withSeparator = withIntro.append(decodeText("") { offset, index -> offset - (separatorKey xor index) })
        val detailId = StringIds.mockLocationDetail
        val detailOwnerFirst = KeyShift.value()
        val detailOwnerSecond = KeyShift.value()
        val detailOwner = Class.forName(
            NameDecoder.decode(
                "",
                (detailOwnerFirst xor 0x296f).inv().toShort(),
                (detailOwnerSecond xor 0x2ad5).inv().toShort()
            )
        )
        val detailGetterKey = (KeyMask.value() xor 0x4024).toShort().toInt()
        val detailGetter = detailOwner.getMethod(
            decodeText("") { offset, index -> 2 * detailGetterKey + index + offset },
            Int::class.javaPrimitiveType
        )
        return withSeparator.append(invokeUnwrapped(detailGetter, this, detailId) as String).append(s).toString()
    }

    /**
     * Prepares login state, launches G7WebLoginActivity through a reflected one-parameter method
     * of this activity, then finishes it.
     */
    private fun showCORIssueError() {
        val loginIntent = Intent(this, G7WebLoginActivity::class.java)
        // Runs before the intent is launched, so preparation is done before the login screen
        // starts.
        LoginPreparation.prepare()
        val ownerKey = KeyShift.value()
        val owner = Class.forName(ActivitySupport.decode("", (ownerKey xor -0x5c40).toShort()))
        val parameterKey = KeyStep.value()
        val parameterType = Class.forName(TokenDecoder.decode("", (parameterKey xor 0x29b5).toShort()))
        val launcherKey = KeyOffset.value()
        val launcher = owner.getMethod(
            SymbolDecoder.decode("", (launcherKey xor 0x655c).toShort(), (KeyOffset.value() xor 0x3da2).toShort()),
            parameterType
        )
        invokeUnwrapped(launcher, this, loginIntent)
        // Finishing after the launch call removes this screen from the back stack, so Back from
        // login does not return here.
        finish()
    }

    /**
     * Runs the MockLocationCheck block on the main dispatcher and returns its Boolean to the
     * suspended caller.
     */
    private suspend fun verifyLocationIsNotMocked(): Boolean =
        withContext(Dispatchers.Main, MockLocationCheck(this))

    // Rebuilds a string code point by code point; the transform gets the code point's offset and its index.
    private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
        // Walks the input by Unicode code point, so a surrogate pair is handled as one unit.
        val iterator = CodePointIterator(encoded)
        // Sized by UTF-16 length, which is never less than the code point count, so index cannot
        // run past the array; a string with one surrogate pair has length 2 but fills one slot.
        val chars = IntArray(encoded.length)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is turned into an offset by its CharCodec, passed through the
            // transform with its index, and mapped back with the same codec.
            chars[index] = codec.fromOffset(transform(codec.toOffset(codePoint), index))
            index++
        }
        // Only the filled slots become the result, so unused trailing entries are dropped.
        return String(chars, 0, index)
    }

    // Invokes the method and rethrows the exception thrown inside it.
    private fun invokeUnwrapped(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            // Making the method accessible lets non-public methods be called; other reflection
            // errors such as a wrong argument type still propagate unchanged.
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause lets callers see the exception thrown inside the invoked method
            // rather than the reflection wrapper.
            throw e.cause!!
        }
    }

    // Reads a static field by reflection; any failure leaves the result null.
    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val owner = Class.forName(className)
            // The condition is constant false, so getDeclaredField is always used: it finds fields
            // of any visibility declared on that class, but not inherited ones.
            val field = if (0 != 0) owner.getField(fieldName) else owner.getDeclaredField(fieldName)
            field.isAccessible = true
            // A null target reads the field as static.
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    // Writes a static field by reflection; any failure is ignored.
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val owner = Class.forName(className)
            // Same lookup as readStaticField: only fields declared directly on the named class are
            // found.
            val field = if (0 != 0) owner.getField(fieldName) else owner.getDeclaredField(fieldName)
            field.isAccessible = true
            // Setting with a null target writes the static value; a type mismatch throws and is
            // swallowed below.
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }
}
