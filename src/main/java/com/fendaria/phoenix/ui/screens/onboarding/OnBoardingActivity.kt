/*
 * Runs the onboarding screen: it hosts the onboarding navigation graph, fills a consent block's
 * title, description and icon text, and moves on to MainActivity once onboarding is reported
 * complete. onCreate first gets two strings through reflective calls, starts a GuardThread and
 * queues an encoded report in RuntimeGuard.pending, and only then calls super.onCreate. The class,
 * method and field names used for reflection are built at run time, either by the decoder objects
 * or by inline loops that shift each code point by keys derived from the source objects' values.
 * Completion flows from OnBoardStateChecker's LiveData into navigateAfterOnBoarding, which builds
 * the MainActivity intent carrying any deep-link URI captured in onCreate. Touch events pass
 * through several reflectively read static flags and window-manager fields before qualifying ones
 * reach TouchMonitor.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.AppNames
import app.ui.AppNavigationActivity
import app.BaseSource
import app.BiasSource
import app.BlockDecoder
import app.CharCodec
import app.CodePointReader
import app.DualKeyDecoder
import app.GuardSeed
import app.GuardThread
import app.KeyTable
import app.MaskSource
import app.OffsetSource
import app.PivotSource
import app.RotateDecoder
import app.RuntimeGuard
import app.SaltSource
import app.ui.MarkerAnnotation
import app.ShiftDecoder
import app.ShiftSource
import app.ShortKeyDecoder
import app.SimpleDecoder
import app.SplitKeyDecoder
import app.StepDecoder
import app.StepSource
import app.StrideDecoder
import app.SubtractDecoder
import app.TableDecoder
import app.ui.ToolbarNavFragment
import app.TouchMonitor
import app.TwinKeyDecoder
import app.XorDecoder
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

@MarkerAnnotation
class OnBoardingActivity : AppNavigationActivity() {

    /**
     * Built with this activity at construction time, before onCreate runs, and handed to the
     * AppNavigationActivity base through the override.
     */
    override val navViewDelegate: ToolbarNavFragment = ToolbarNavFragment(this)
    /**
     * Graph loaded by the base class's navigation host; changing it changes which onboarding
     * destinations exist.
     */
    override val navigationGraphResourceId: Int = R.navigation.onboarding_graph
    /**
     * Koin resolves this lazily on first access, which happens in onCreate when the completion
     * LiveData is observed; SYNCHRONIZED mode makes concurrent first accesses share one resolved
     * instance.
     */
    private val onBoardStateChecker: OnBoardStateChecker by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Deep-link URI taken from the launching intent in onCreate and forwarded as the MainActivity
     * intent's data; it stays null when the activity was started without data.
     */
    var uri: Uri? = null
    /**
     * Both lateinit views are assigned at the end of onCreate; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var veilingView: View
    private lateinit var contentView: View

    /**
     * Starts MainActivity unless the launching intent carries a finish flag equal to a decoded
     * value, then finishes this activity. The uri parameter shadows the property of the same name,
     * so the caller decides which URI is forwarded.
     */
    private fun finishOnBoarding(uri: Uri?) {
        // The extras key comes from XorDecoder with a 16-bit key; a missing intent or missing
        // extras gives null, which the next check treats as no flag.
        val finishFlag = intent?.extras?.getString(XorDecoder.decode("", (BiasSource.value() xor 0x4931).toShort()))
        // The flag must be present and equal to the string built in the block below; a null flag
        // never matches, so the launch goes ahead.
        val finishAfterOnboarding = finishFlag != null && finishFlag == run {
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so a result of 0x9000
            // becomes -28672 rather than 36864.
            val base = (PivotSource.value() xor 0x7e70).toShort().toInt()
            val step = (PivotSource.value() xor 0x127d).toShort().toInt()
            // The array is sized by the encoded string's char count; a string never has more code
            // points than chars, so writing one entry per code point cannot overrun it.
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The table index wraps with modulo, so position n uses entry n % size and the
                // table repeats for strings longer than it.
                val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                val mixed = length * step + base
                // Each code point is lowered by the table entry XORed with base + n * step;
                // CharCodec, picked per code point, converts to the numeric value being shifted
                // and back.
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (tableValue xor mixed))
                length++
            }
            // Only the first length entries were written, so the string is built from exactly
            // those code points.
            String(chars, 0, length)
        }
        // A matching flag returns before any intent is started, leaving this activity running.
        if (finishAfterOnboarding) {
            return
        }
        val toMainActivityIntent = Intent(this, MainActivity::class.java)
        // With no URI the intent carries no data and MainActivity is started without a deep link.
        if (uri != null) {
            toMainActivityIntent.data = uri
        }

        // The guard check runs before the reflective launch; what happens on failure is decided
        // inside RuntimeGuard.
        RuntimeGuard.check()
        // The launch call is resolved reflectively from encoded names
        val launcherClass = Class.forName(
            StrideDecoder.decode(
                "",
                (SaltSource.value() xor 0x1839).toShort(),
                (SaltSource.value() xor 0x3915).toShort()
            )
        )
        // The launch method's parameter type is also resolved by name, so getMethod matches a
        // single-argument method taking exactly that class.
        val intentClass = Class.forName(
            StepDecoder.decode(
                "",
                (BaseSource.value() xor 0x78a2).toShort(),
                (BaseSource.value() xor 0x4286).toShort()
            )
        )
        // Each code point at index n is lowered by key + key + n; with key 5 the third code point
        // (n = 2) drops by 12.
        val launchMethodName = run {
            val key = (SaltSource.value() xor 0x2c19).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length))
                length++
            }
            String(chars, 0, length)
        }
        // getMethod finds only public methods, inherited ones included, so the launch method must
        // be public on launcherClass or one of its supertypes.
        val launchMethod = launcherClass.getMethod(launchMethodName, intentClass)
        try {
            launchMethod.isAccessible = true
            // This activity is the receiver, so it must be an instance of launcherClass for the
            // call to succeed.
            launchMethod.invoke(this, toMainActivityIntent)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the exception the invoked method threw, so callers see that
            // exception rather than the reflection wrapper.
            throw e.cause!!
        }
        // Runs only after the launch call returns normally; a thrown exception leaves this
        // activity open.
        finish()
    }

    /**
     * All guard setup happens before super.onCreate, so base setup runs only if every reflective
     * lookup succeeds; ClassNotFoundException or NoSuchMethodException from any lookup escapes
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        RuntimeGuard.check()
        // Two values read reflectively from encoded class and method names
        val firstClass = Class.forName(
            BlockDecoder.decode(
                "",
                (BaseSource.value() xor 0x4be5).toShort(),
                (BaseSource.value() xor 0x173b).toShort()
            )
        )
        // Each code point at index n is lowered by key + n.
        val firstMethodName = run {
            val key = (MaskSource.value() xor 0x89e4).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length))
                length++
            }
            String(chars, 0, length)
        }
        // getDeclaredMethod with no parameter types matches a zero-argument method declared
        // directly on firstClass, not an inherited one.
        val firstMethod = firstClass.getDeclaredMethod(firstMethodName)
        val firstValue = try {
            firstMethod.isAccessible = true
            // A null receiver means the method must be static; its result is used as a String.
            firstMethod.invoke(null) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each code point at index n is lowered by (n * step + base) XOR the table entry at n %
        // size.
        val secondClassName = run {
            val base = (ShiftSource.value() xor 0x6694).toShort().toInt()
            val step = (ShiftSource.value() xor 0x5fd1).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                val mixed = length * step + base
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (mixed xor tableValue))
                length++
            }
            String(chars, 0, length)
        }
        val secondClass = Class.forName(secondClassName)
        val secondMethodName = run {
            // inv() flips every bit before truncation, so base is the complement of the XOR
            // result's low 16 bits; each code point is then lowered by base + n and raised by
            // offset.
            val base = (MaskSource.value() xor 0x55b1).inv().toShort().toInt()
            val offset = (MaskSource.value() xor 0xdc62).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (base + length) + offset)
                length++
            }
            String(chars, 0, length)
        }
        val secondMethod = secondClass.getDeclaredMethod(secondMethodName)
        val secondValue = try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // nextInt(Int.MAX_VALUE) yields a value from 0 to Int.MAX_VALUE - 1, never negative.
        val nextInt = SecureRandom().nextInt(Int.MAX_VALUE)
        // The thread gets the random value and both strings but is not started until its report is
        // queued below.
        val guardThread = GuardThread(nextInt, firstValue, secondValue)
        // The token combines the random value with this thread's id, so the report is tied to this
        // particular thread.
        val token = GuardSeed.combine(nextInt, guardThread.id)
        // Queuing the report and starting the thread both happen while holding the lock on
        // pending, and the report is added before start is called.
        synchronized(RuntimeGuard.pending) {
            val id = guardThread.id
            val separator = StepDecoder.decode(
                "",
                (SaltSource.value() xor 0x67e3).toShort(),
                (SaltSource.value() xor 0x6db9).toShort()
            )
            // The report text is assembled as token, separator, hashed thread id, separator, first
            // value, separator, second value, separator, timestamp.
            val prefix = token.toString() + separator
            val builder = StringBuilder().append(prefix)
            // The hash method found below takes a single primitive int and is called statically.
            val hashClass = Class.forName(ShortKeyDecoder.decode("", (PivotSource.value() xor 0x5338).toShort()))
            val hashMethodName = run {
                val key = (SaltSource.value() xor 0x4b37).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point at index n is lowered by three times key plus n.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length))
                    length++
                }
                String(chars, 0, length)
            }
            val hashMethod = hashClass.getDeclaredMethod(hashMethodName, Int::class.javaPrimitiveType)
            val hashed = try {
                hashMethod.isAccessible = true
                // The thread id is a Long; toInt() keeps only its low 32 bits before hashing.
                hashMethod.invoke(null, id.toInt()) as Int
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val withFirst = builder.append(hashed).append(separator).toString() + firstValue + separator
            val withSecond = withFirst + secondValue + separator
            // A second builder continues from the assembled text so the timestamp can be appended
            // after the second value's separator.
            val reportBuilder = StringBuilder().append(withSecond)
            // Stays 0 if any step of the timestamp lookup throws, because the catch below swallows
            // every Exception; the report is still produced.
            var stamp = 0L
            try {
                val stampClassName = run {
                    val base = (BaseSource.value() xor 0x7447).toShort().toInt()
                    val step = (BaseSource.value() xor 0x278b).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point at index n is lowered by (n * step) XOR base.
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - ((length * step) xor base))
                        length++
                    }
                    String(chars, 0, length)
                }
                val stampClass = Class.forName(stampClassName)
                // A public zero-argument method is found by a decoded name and invoked statically;
                // its result is taken as a Long.
                stamp = stampClass.getMethod(TableDecoder.decode("", (SaltSource.value() xor 0x1eca).toShort()))
                    .invoke(null) as Long
            } catch (e: Exception) {
            }
            // Encoding happens after the whole text is built, so pending only ever receives the
            // encoded form.
            val report = RuntimeGuard.encode(reportBuilder.append(stamp).toString())
            RuntimeGuard.pending.add(report)
            // Started last, after its report is already in pending.
            guardThread.start()
        }

        // Base activity setup, including its navigation host, runs only after the guard work
        // above.
        super.onCreate(savedInstanceState)

        // Shared flag set every time this activity is created; nothing in this class resets it.
        EnableLocationViewModel.isOnBoarding = true

        // Captured before the observer is registered, because navigateAfterOnBoarding reads this
        // property when the LiveData delivers a value.
        uri = intent.data
        // With this activity as lifecycle owner, values arrive only while it is at least STARTED,
        // and the current value is delivered once it becomes active.
        onBoardStateChecker.isOnBoardingCompletedLiveData()
            .observe(this) { navigateAfterOnBoarding(it) }

        // Texts are fetched through reflectively resolved resource lookups
        val titleView = findViewById<TextView>(R.id.agreement_consent_title)!!
        // The title string is formatted with the app's display name as its single argument.
        val titleId = R.string.medical_device_title
        val titleArgs = arrayOf<Any?>(AppNames.displayName(this))
        // The method found below takes an int resource id and an Object array and is invoked on
        // this activity.
        val titleClass = Class.forName(ShiftDecoder.decode("", (PivotSource.value() xor 0x52a4).toShort()))
        val titleMethodName = run {
            val key = (BaseSource.value() xor 0x7f6f).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Here the shift is added: key + n is added to each code point.
                chars[length] = codec.fromValue(key + length + codec.toValue(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        // getMethod needs the exact parameter types, a primitive int and Array<Any>, for the
        // lookup to match.
        val titleMethod = titleClass.getMethod(titleMethodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, titleId, titleArgs) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        titleView.text = title

        // The view lookups run after super.onCreate; !! throws if the current layout lacks the id.
        val descriptionView = findViewById<TextView>(R.id.agreement_consent_description)!!
        val descriptionId = R.string.onboarding_disclaimer_description
        // The description takes one argument, which is itself the text of this separate string
        // resource, fetched first.
        val argumentId = R.string.onboarding_disclaimer_argument
        // One-slot array so the argument can be filled in once it has been looked up.
        val descriptionArgs = arrayOfNulls<Any>(1)
        val argumentClass = Class.forName(SimpleDecoder.decode("", (OffsetSource.value() xor 0x32d).toShort()))
        // A public method taking one primitive int, called on this activity with the argument
        // resource id.
        val argumentMethod = argumentClass.getMethod(
            DualKeyDecoder.decode(
                "",
                (ShiftSource.value() xor 0x7ea1).toShort(),
                (ShiftSource.value() xor 0xe28).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val argument = try {
            argumentMethod.isAccessible = true
            argumentMethod.invoke(this, argumentId) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Must be filled before the description call below, which reads it as its only format
        // argument.
        descriptionArgs[0] = argument
        val descriptionClassName = run {
            // Each code point at index n is raised by key + key + n.
            val key = (ShiftSource.value() xor 0xe00).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        val descriptionClass = Class.forName(descriptionClassName)
        val descriptionMethodName = run {
            // Each code point at index n is raised by base + n + offset.
            val base = (StepSource.value() xor 0x67c7).toShort().toInt()
            val offset = (StepSource.value() xor 0x1695).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[length] = codec.fromValue(base + length + codec.toValue(codePoint) + offset)
                length++
            }
            String(chars, 0, length)
        }
        val descriptionMethod =
            descriptionClass.getMethod(descriptionMethodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
        val description = try {
            descriptionMethod.isAccessible = true
            // Same (int, Object array) call shape as the title lookup, now with the description id
            // and the one-argument array.
            descriptionMethod.invoke(this, descriptionId, descriptionArgs) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        descriptionView.text = description

        val iconView = findViewById<ImageView>(R.id.agreement_consent_icon)!!
        // The icon image is set directly; only its accessibility description goes through
        // reflection.
        iconView.setImageResource(R.drawable.ic_medical_device)
        val iconDescriptionId = R.string.medical_device_icon_description
        val iconClassName = run {
            // The key is the complement of the XOR result's low 16 bits; each code point is raised
            // by the table entry at n % size XORed with key + key + n.
            val key = (MaskSource.value() xor 0x1a68).inv().toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                val mixed = tableValue xor (key + key + length)
                chars[length] = codec.fromValue(mixed + codec.toValue(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        val iconClass = Class.forName(iconClassName)
        val iconMethod = iconClass.getMethod(
            SubtractDecoder.decode("", (SaltSource.value() xor 0x46ab).toShort()),
            Int::class.javaPrimitiveType
        )
        val iconDescription = try {
            iconMethod.isAccessible = true
            iconMethod.invoke(this, iconDescriptionId) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Used as the icon's content description, which accessibility services read instead of the
        // image.
        iconView.contentDescription = iconDescription

        // Assigned last, so both lateinit properties are ready once onCreate returns; !! throws if
        // either id is missing from the layout.
        veilingView = findViewById<View>(R.id.main_veiling)!!
        contentView = findViewById<View>(R.id.main_content)!!
    }

    /**
     * Completion observer: false means onboarding is still in progress, so nothing happens until a
     * true value arrives.
     */
    private fun navigateAfterOnBoarding(done: Boolean) {
        if (!done) {
            return
        }

        // Local copy of the mutable property: Kotlin cannot smart-cast a var property to non-null,
        // and the copy keeps the checked and forwarded value the same.
        val deepLinkedUri = uri
        val finishFlag = intent?.extras?.getString(run {
            // Each code point of the extras key is raised by key + key + n.
            val key = (OffsetSource.value() xor 0x5026).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint))
                length++
            }
            String(chars, 0, length)
        })
        // Same early-return rule as finishOnBoarding, but the expected value here comes from
        // TwinKeyDecoder.
        val finishAfterOnboarding = finishFlag != null && finishFlag == TwinKeyDecoder.decode(
            "",
            (ShiftSource.value() xor 0x468e).toShort(),
            (ShiftSource.value() xor 0x54c4).toShort()
        )
        if (finishAfterOnboarding) {
            return
        }
        val toMainActivityIntent = Intent(this, MainActivity::class.java)
        if (deepLinkedUri != null) {
            toMainActivityIntent.data = deepLinkedUri
        }

        RuntimeGuard.check()
        // The launcher and parameter classes come from decoders, and the method name from the
        // table-based loop below.
        val launcherClass = Class.forName(RotateDecoder.decode("", (PivotSource.value() xor 0xaf2).toShort()))
        val intentClass = Class.forName(SubtractDecoder.decode("", (OffsetSource.value() xor 0x7612).toShort()))
        val launchMethodName = run {
            val base = (BaseSource.value() xor 0x7af4).toShort().toInt()
            val step = (BaseSource.value() xor 0x37f2).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                val mixed = base + base + length * step
                // Each code point is raised by (base + base + n * step) XOR the table entry at n %
                // size.
                chars[length] = codec.fromValue((mixed xor tableValue) + codec.toValue(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        // A public single-argument method on launcherClass or a supertype, invoked with this
        // activity as receiver.
        val launchMethod = launcherClass.getMethod(launchMethodName, intentClass)
        try {
            launchMethod.isAccessible = true
            launchMethod.invoke(this, toMainActivityIntent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Finishing removes this activity from the back stack, so Back from MainActivity does not
        // return to onboarding.
        finish()
    }

    /**
     * The whole check holds the lock on TouchMonitor's class object, so it cannot interleave with
     * other code that locks the same object.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touches away from the screen edges are passed to the touch monitor while its flags are clear
        synchronized(TouchMonitor::class.java) {
            // Each code point at index n is raised by (n * step) XOR base.
            val primaryClassName = run {
                val base = (BiasSource.value() xor 0x64a7).toShort().toInt()
                val step = (BiasSource.value() xor 0x0b7b).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    chars[length] = codec.fromValue(((length * step) xor base) + codec.toValue(codePoint))
                    length++
                }
                String(chars, 0, length)
            }
            val primaryFieldName = XorDecoder.decode("", (ShiftSource.value() xor 0x3d65).toShort())
            // Stays null if the class or field lookup throws, because every Throwable is
            // swallowed.
            var primaryFlag: Any? = null
            try {
                val field = Class.forName(primaryClassName).getDeclaredField(primaryFieldName)
                field.isAccessible = true
                primaryFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // The field is read as an AtomicBoolean; a true value skips all monitoring for this
            // event.
            if (!(primaryFlag as AtomicBoolean).get()) {
                val secondaryClassName = run {
                    val base = (MaskSource.value() xor 0xb124).toShort().toInt()
                    val step = (MaskSource.value() xor 0xd581).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        val mixed = length * step + base
                        // Each code point is lowered by (n * step + base) XOR the table entry at n
                        // % size.
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (mixed xor tableValue))
                        length++
                    }
                    String(chars, 0, length)
                }
                val secondaryFieldName = StrideDecoder.decode(
                    "",
                    (ShiftSource.value() xor 0x2cfe).toShort(),
                    (ShiftSource.value() xor 0x1262).toShort()
                )
                var secondaryFlag: Any? = null
                try {
                    val field = Class.forName(secondaryClassName).getDeclaredField(secondaryFieldName)
                    field.isAccessible = true
                    secondaryFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // A second flag gates monitoring the same way; true skips the rest for this event.
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    val cachedHolderName = run {
                        val base = (StepSource.value() xor 0x11e7).toShort().toInt()
                        val offset = (StepSource.value() xor 0x2b5b).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Each code point at index n is raised by base + n and lowered by
                            // offset.
                            chars[length] = codec.fromValue(base + length + codec.toValue(codePoint) - offset)
                            length++
                        }
                        String(chars, 0, length)
                    }
                    val cachedFieldName = run {
                        val key = (OffsetSource.value() xor 0x0bfc).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length))
                            length++
                        }
                        String(chars, 0, length)
                    }
                    // Stays null when the holder or field cannot be read, which sends control into
                    // the block that obtains a manager.
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(cachedHolderName).getDeclaredField(cachedFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // When no manager is cached, one is obtained from a context and stored;
                    // otherwise this block is skipped.
                    if ((cachedManager as WindowManager?) == null) {
                        val contextClassName = run {
                            val key = (StepSource.value() xor 0x6250).toShort().toInt()
                            val chars = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length))
                                length++
                            }
                            String(chars, 0, length)
                        }
                        val contextClass = Class.forName(contextClassName)
                        // A zero-argument method declared directly on contextClass, invoked
                        // statically; it may return null.
                        val contextMethod = contextClass.getDeclaredMethod(
                            SplitKeyDecoder.decode(
                                "",
                                (BaseSource.value() xor 0x51de).toShort(),
                                (BaseSource.value() xor 0x0a40).toShort()
                            )
                        )
                        val context = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null) as Context?
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        // Without a context nothing is stored, and the stored-manager read below
                        // then decides whether monitoring continues.
                        if (context != null) {
                            // Passed as the single argument to the service method found below.
                            val serviceName = TableDecoder.decode("", (MaskSource.value() xor 0xee25).toShort())
                            val serviceClassName = run {
                                val key = (StepSource.value() xor 0x6e16).toShort().toInt()
                                val chars = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint))
                                    length++
                                }
                                String(chars, 0, length)
                            }
                            val serviceClass = Class.forName(serviceClassName)
                            val serviceParamClassName = run {
                                val key = (OffsetSource.value() xor 0x5d5e).toShort().toInt()
                                val chars = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    chars[length] = codec.fromValue(key + length + codec.toValue(codePoint))
                                    length++
                                }
                                String(chars, 0, length)
                            }
                            val serviceParamClass = Class.forName(serviceParamClassName)
                            val serviceMethodName = run {
                                val key = (BiasSource.value() xor 0x5651).toShort().toInt()
                                val chars = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key xor length))
                                    length++
                                }
                                String(chars, 0, length)
                            }
                            // A public one-parameter method, invoked on the context with the
                            // service name; its result is used as a WindowManager and may be null.
                            val serviceMethod = serviceClass.getMethod(serviceMethodName, serviceParamClass)
                            val manager = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName) as WindowManager?
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val targetHolderName = run {
                                val base = (StepSource.value() xor 0x2a80).toShort().toInt()
                                val offset = (StepSource.value() xor 0x713e).toShort().toInt()
                                val chars = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (base + length) - offset)
                                    // Each code point at index n is lowered by base + n and then
                                    // by offset.
                                    length++
                                }
                                String(chars, 0, length)
                            }
                            val targetFieldName = run {
                                val key = (StepSource.value() xor 0x4641).toShort().toInt()
                                val chars = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    // Each code point at index n is raised by key + key + n.
                                    chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint))
                                    length++
                                }
                                String(chars, 0, length)
                            }
                            try {
                                val field = Class.forName(targetHolderName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                // A null receiver means the field must be static; a failed write
                                // is swallowed and leaves the field as it was.
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // Another holder and field are read; the metrics and touch checks run only
                    // when the value found there is non-null.
                    val storedHolderName = run {
                        val base = (BiasSource.value() xor 0x4739).toShort().toInt()
                        val offset = (BiasSource.value() xor 0x6324).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[length] = codec.fromValue(base + length + codec.toValue(codePoint) + offset)
                            length++
                        }
                        String(chars, 0, length)
                    }
                    val storedFieldName = RotateDecoder.decode("", (BaseSource.value() xor 0x1e9f).toShort())
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(storedHolderName).getDeclaredField(storedFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        // Fresh metrics for each event, filled from the default display of the
                        // manager read below.
                        val metrics = DisplayMetrics()
                        val displayHolderName = SubtractDecoder.decode("", (OffsetSource.value() xor 0x3078).toShort())
                        val displayFieldName = run {
                            val base = (MaskSource.value() xor 0xaa48).toShort().toInt()
                            val step = (MaskSource.value() xor 0xa022).toShort().toInt()
                            val chars = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                                val mixed = (base + base + length * step) xor tableValue
                                chars[length] = codec.fromValue(mixed + codec.toValue(codePoint))
                                length++
                            }
                            String(chars, 0, length)
                        }
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(displayHolderName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        // Coordinates are truncated toward zero; the !! throws if dispatch is
                        // called with a null event.
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        // A 75-pixel band on every side is excluded, with strict bounds: on a
                        // 1080x2340 display x must be 76 to 1004 and y 76 to 2264, so x = 75 or
                        // 1005 is rejected.
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            // Recording comes before processing, and both receive the same event.
                            TouchMonitor.record(ev)
                            TouchMonitor.process(ev)
                        }
                    }
                }
            }
        }
        // The base dispatch always runs, whatever the checks above decided, so views still receive
        // every touch and its return value is passed through.
        return super.dispatchTouchEvent(ev)
    }
}
