package com.fendaria.phoenix.ui.screens.onboarding

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.AppNames
import app.TouchMonitor
import app.ui.ActivitySupport
import app.ui.AppNavigationActivity
import app.ui.CharCodeMap
import app.ui.CharDecoder2
import app.ui.DependencyResolver
import app.ui.KeyTable2
import app.ui.NavViewDelegate
import app.ui.ResourceIds99
import app.ui.ScreenEntryPoint
import app.ui.ScreensKt
import ui.IconResources2
import app.ui.SeedCounter
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedRandom
import app.ui.SeedSource
import app.ui.SeedState
import app.ui.SeedTable
import app.ui.SeedValue
import app.ui.StringCursor
import app.ui.StringDecoder10
import app.ui.StringDecoder13
import app.ui.StringDecoder14
import app.ui.StringDecoder15
import app.ui.StringDecoder16
import app.ui.StringDecoder3
import app.ui.StringDecoder4
import app.ui.StringDecoder6
import app.ui.StringDecoder7
import app.ui.StringDecoder8
import app.ui.StringDecoder9
import app.ui.ToolbarNavFragment
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy

@ScreenEntryPoint
class LanguageConflictOnboardingActivity : AppNavigationActivity() {
    private var uri: Uri? = null
    private val toolbarNav = ToolbarNavFragment(this)
    val launcher: Lazy<NextActivityLauncher> =
        DependencyResolver.inject(NextActivityLauncher::class.java)
    private val navigationGraphId = ResourceIds99.resourceId04

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivitySupport.install(this)
        uri = intent.data

        // Title: formatted string resource, looked up reflectively
        val titleView = findViewById<TextView>(R.id.onboardingTitle)!!
        val titleArgs = arrayOf<Any?>(AppNames.displayName(this))
        val titleClass = Class.forName(StringDecoder3.decode("", (SeedRandom.seed() xor 0x3401).toShort()))
        val titleKey = (SeedCounter.seed() xor 0x1834).toShort().toInt()
        val titleMethod = titleClass.getMethod(
            decodeString("") { index, code -> code - (index xor titleKey) },
            Int::class.javaPrimitiveType, Array<Any>::class.java
        )
        titleView.text = invokeMethod(titleMethod, this, R.string.languageConflictOnboardingPrimaryMessage, titleArgs) as String?

        // Content: a string resource formatted with a second string resource
        val contentView = findViewById<TextView>(R.id.onboardingContent)!!
        val argumentClass = Class.forName(
            StringDecoder4.decode(
                "",
                (SeedHolder.seed() xor 0x5b18).inv().toShort(),
                (SeedHolder.seed() xor -0x4aa4).toShort()
            )
        )
        val argumentKey = (SeedHolder.seed() xor -0xacd).toShort().toInt()
        val argumentMethod = argumentClass.getMethod(
            decodeString("") { index, code -> code + argumentKey + argumentKey + index },
            Int::class.javaPrimitiveType
        )
        val contentArgs = arrayOf<Any?>(
            invokeMethod(argumentMethod, this, R.string.languageConflictOnboardingSecondaryArgument) as String?
        )
        val contentClassKey = (SeedState.seed() xor 0x30fc).toShort().toInt()
        val contentClassOffset = (SeedState.seed() xor 0x3b54).toShort().toInt()
        val contentClass = Class.forName(
            decodeString("") { index, code -> contentClassKey + index + code + contentClassOffset }
        )
        val contentMethodKey = (SeedValue.seed() xor 0x1521).toShort().toInt()
        val contentMethod = contentClass.getMethod(
            decodeString("") { index, code ->
                (KeyTable2.keys[index % KeyTable2.keys.size].toInt() xor (contentMethodKey + contentMethodKey + index)) + code
            },
            Int::class.javaPrimitiveType, Array<Any>::class.java
        )
        contentView.text = invokeMethod(contentMethod, this, R.string.languageConflictOnboardingSecondaryMessage, contentArgs) as String?

        // Image and its content description
        val imageView = findViewById<ImageView>(R.id.onboardingImage)!!
        imageView.setImageResource(IconResources2.resourceId2131230954)
        val descriptionClass = Class.forName(StringDecoder6.decode("", (SeedSource.seed() xor 0x1680).toShort()))
        val descriptionMethod = descriptionClass.getMethod(
            StringDecoder7.decode("", (SeedProvider.seed() xor 0x2d2f).toShort(), (SeedProvider.seed() xor 0x4b31).toShort()),
            Int::class.javaPrimitiveType
        )
        imageView.contentDescription =
            invokeMethod(descriptionMethod, this, R.string.languageConflictOnboardingImageDescription) as String?
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(TouchMonitor::class.java) {
            val flagClassKey = (SeedCounter.seed() xor 0x29c4).toShort().toInt()
            val flagClass = decodeString("") { index, code -> flagClassKey + index + code }
            val flagFieldKey = (SeedRandom.seed() xor 0x5ff0).toShort().toInt()
            val flagField = decodeString("") { index, code -> code - (flagFieldKey xor index) }
            if (!(readStaticField(flagClass, flagField) as AtomicBoolean).get()) {
                val secondFlagClass = StringDecoder4.decode(
                    "",
                    (SeedRandom.seed() xor 0x3fd1).toShort(),
                    (SeedRandom.seed() xor 0x0ee1).toShort()
                )
                val secondFlagField = StringDecoder8.decode("", (SeedHolder.seed() xor -0x7af1).toShort())
                if (!(readStaticField(secondFlagClass, secondFlagField) as AtomicBoolean).get()) {
                    val holderClass = StringDecoder9.decode(
                        "",
                        (SeedProvider.seed() xor 0x55ff).toShort(),
                        (SeedProvider.seed() xor 0x6914).toShort()
                    )
                    val holderField = ScreensKt.decode("", (SeedValue.seed() xor 0x79a0).toShort())
                    if ((readStaticField(holderClass, holderField) as WindowManager?) == null) {
                        // No cached window manager yet: obtain one from the application context
                        val contextClassKey = (SeedSource.seed() xor 0x63a1).toShort().toInt()
                        val contextClass = Class.forName(decodeString("") { index, code ->
                            code - ((contextClassKey + index) xor KeyTable2.keys[index % KeyTable2.keys.size].toInt())
                        })
                        val contextGetter = contextClass.getDeclaredMethod(
                            StringDecoder7.decode(
                                "",
                                (SeedHolder.seed() xor -0x74fb).toShort(),
                                (SeedHolder.seed() xor -0x58ba).toShort()
                            )
                        )
                        val context = invokeMethod(contextGetter, null) as Context?
                        if (context != null) {
                            val serviceNameKey = (SeedCounter.seed() xor 0x4b17).toShort().toInt()
                            val serviceNameStep = (SeedCounter.seed() xor 0x55f7).toShort().toInt()
                            val serviceName = decodeString("") { index, code ->
                                (index * serviceNameStep xor serviceNameKey) + code
                            }
                            val contextType = Class.forName(StringDecoder10.decode("", (SeedHolder.seed() xor -0x6faa).toShort()))
                            val parameterKey = (SeedHolder.seed() xor -0x6bd2).toShort().toInt()
                            val parameterStep = (SeedHolder.seed() xor -0x248).toShort().toInt()
                            val parameterType = Class.forName(decodeString("") { index, code ->
                                code - (KeyTable2.keys[index % KeyTable2.keys.size].toInt() xor (index * parameterStep + parameterKey))
                            })
                            val methodKey = (SeedCounter.seed() xor 0x54ad).toShort().toInt()
                            val methodOffset = (SeedCounter.seed() xor 0x2845).toShort().toInt()
                            val serviceGetter = contextType.getMethod(
                                decodeString("") { index, code -> code - (methodKey + index) + methodOffset },
                                parameterType
                            )
                            val manager = invokeMethod(serviceGetter, context, serviceName) as WindowManager?
                            val targetClass = StringDecoder13.decode(
                                "",
                                (SeedCounter.seed() xor 0x07ca).toShort(),
                                (SeedCounter.seed() xor 0x18a1).toShort()
                            )
                            val targetField = StringDecoder14.decode("", (SeedTable.seed() xor 0x20ce).toShort())
                            writeStaticField(targetClass, targetField, manager)
                        }
                    }
                    val windowClass = StringDecoder15.decode("", (SeedHolder.seed() xor -0x6177).toShort())
                    val windowFieldKey = (SeedHolder.seed() xor -0x7193).toShort().toInt()
                    val windowFieldStep = (SeedHolder.seed() xor -0x4d0d).toShort().toInt()
                    val windowField = decodeString("") { index, code ->
                        code - (index * windowFieldStep xor windowFieldKey)
                    }
                    if ((readStaticField(windowClass, windowField) as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val displayClass = StringDecoder16.decode("", (SeedValue.seed() xor 0x219a).toShort())
                        val displayField = CharDecoder2.decode("", (SeedCounter.seed() xor 0x4d30).toShort())
                        (readStaticField(displayClass, displayField) as WindowManager).defaultDisplay.getMetrics(displayMetrics)

                        val x = event.x.toInt()
                        val y = event.y.toInt()

                        // touches within this margin of the screen edges are not forwarded
                        val offset = 75

                        if (x > offset && x < displayMetrics.widthPixels - offset && y > offset && y < displayMetrics.heightPixels - offset) {
                            TouchMonitor.record(event)
                            TouchMonitor.process(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun invokeMethod(method: Method, receiver: Any?, vararg args: Any?): Any? {
        try {
            method.isAccessible = true
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val cls = Class.forName(className)
            val field = if (0 != 0) cls.getField(fieldName) else cls.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
            // a failed lookup leaves the value null
        }
        return value
    }

    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val cls = Class.forName(className)
            val field = if (0 != 0) cls.getField(fieldName) else cls.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
            // a failed lookup leaves the field unchanged
        }
    }

    override val navViewDelegate: NavViewDelegate
        get() = toolbarNav

    override val navigationGraphResourceId: Int
        get() = navigationGraphId

    companion object {
        @JvmField
        val NONE: Void? = null

        @JvmField
        val CONSTANT_TWO: String = run {
            val key = (SeedProvider.seed() xor 0x499a).toShort().toInt()
            decodeString("") { index, code -> code + 3 * key + index }
        }

        // Maps each code point of an encoded string through the given transform
        private fun decodeString(encoded: String, transform: (index: Int, code: Int) -> Int): String {
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodeMap.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(transform(index, codec.toValue(codePoint)))
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
