package com.fendaria.phoenix.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ze.ActivityMarker
import ze.BaseNavigationActivity
import ze.CharCodec
import ze.ClassNameSeed
import ze.CodePointIterator
import ze.ContextProviderClassDecoder
import ze.DependencyInjector
import ze.DispatchSeed
import ze.DispatcherProvider
import ze.DisplaySourceClassDecoder
import ze.FieldNameSeed
import ze.FlagClassDecoder
import ze.FlagClassSeed
import ze.FlagFieldSeed
import ze.KeyTable
import ze.MethodNameDecoder
import ze.MethodNameSeed
import ze.NavGraphIds
import ze.NavViewDelegate
import ze.OnboardingNavViewDelegate
import ze.RecorderClassDecoder
import ze.RecorderFieldDecoder
import ze.ServiceNameDecoder
import ze.TouchRecorder
import ze.WindowCacheClassDecoder
import ze.WindowCacheFieldDecoder
import ze.WindowClassSeed
import ze.WindowFieldSeed
import ze.WindowHolderClassDecoder
import ze.WindowHolderFieldDecoder
import ze.WindowSourceClassDecoder

@ActivityMarker
class AbbreviatedOnboardingActivity : BaseNavigationActivity() {
    val viewDelegate: OnboardingNavViewDelegate = OnboardingNavViewDelegate(this)

    val navigationLauncher: Lazy<NextActivityLauncher> =
        DependencyInjector.inject(NextActivityLauncher::class.java)

    val navGraphId: Int = NavGraphIds.abbreviatedOnboarding

    // Routes member calls by id; ids not handled here go to the base class
    private fun route(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = id % (0x3776f08e xor DispatchSeed.value())
        when (index) {
            55 -> {
                CoroutineScope(DispatcherProvider.dispatcher()).launch {
                    navigationLauncher.value.start(
                        activity = this@AbbreviatedOnboardingActivity,
                        nextIntentFlow = flowOf(NextActivityLauncher.NextScreen.SiteSelection)
                    )
                }
            }
            59 -> result = navGraphId
            70 -> result = viewDelegate
            1662 -> {
                val event = args[0] as MotionEvent
                synchronized(TouchRecorder::class.java) {
                    val recorderClassMask = 0x528a95e4 xor 0x6d569c39
                    val recorderClassName = RecorderClassDecoder.decode(
                        "",
                        (ClassNameSeed.value() xor
                            ((1071407789.inv() and recorderClassMask) or (recorderClassMask.inv() and 0x3fdc62ad))).toShort(),
                        (ClassNameSeed.value() xor
                            ((515881526.inv() and 0x1ebfbb50) or (515881808.inv() and 0x1ebfba36))).toShort()
                    )
                    val recorderFieldName = RecorderFieldDecoder.decode(
                        "",
                        (FieldNameSeed.value() xor (0x15486464 xor 0x15487fc7)).toShort()
                    )
                    // Static fields are read best-effort; a failed lookup leaves the value null
                    var recorderState: Any? = null
                    try {
                        val recorderClass = Class.forName(recorderClassName)
                        val field: Field = if (0 != 0) {
                            recorderClass.getField(recorderFieldName)
                        } else {
                            recorderClass.getDeclaredField(recorderFieldName)
                        }
                        field.isAccessible = true
                        recorderState = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (!(recorderState as AtomicBoolean).get()) {
                        val flagClassMask = (21998483.inv() and 0x3e577f87) or (1045921671.inv() and 0x14fab93)
                        val flagClassName = FlagClassDecoder.decode(
                            "",
                            (FlagClassSeed.value() xor
                                ((flagClassMask or 0x3f18b5d6) and (flagClassMask.inv() or 1058584022.inv()))).toShort()
                        )
                        val flagOffsetKey = (1014928550.inv() and 0x3c7ef345) or (1014952773.inv() and 0x3c7e94a6)
                        val flagStepKey = (0x6cf4013c or 0x6cf45f4e) and (1827930428.inv() or 1827954510.inv())
                        val flagOffset = (FlagFieldSeed.value() xor flagOffsetKey).toShort()
                        val flagStep = (FlagFieldSeed.value() xor flagStepKey).toShort()
                        val flagFieldCodes = IntArray("".length)
                        val flagFieldIterator = CodePointIterator("")
                        var flagFieldLength = 0
                        while (flagFieldIterator.hasNext()) {
                            val codePoint = flagFieldIterator.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            flagFieldCodes[flagFieldLength] = codec.encode(
                                codec.decode(codePoint) -
                                    (KeyTable.keys[flagFieldLength % KeyTable.keys.size].toInt() xor
                                        (flagFieldLength * flagStep + flagOffset))
                            )
                            flagFieldLength++
                        }
                        val flagFieldName = String(flagFieldCodes, 0, flagFieldLength)
                        var flag: Any? = null
                        try {
                            val flagClass = Class.forName(flagClassName)
                            val field: Field = if (0 != 0) {
                                flagClass.getField(flagFieldName)
                            } else {
                                flagClass.getDeclaredField(flagFieldName)
                            }
                            field.isAccessible = true
                            flag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(flag as AtomicBoolean).get()) {
                            val holderClassMask = 0xfe64088 xor 0x70b3fdc5
                            val holderClassKey =
                                (2136319246.inv() and holderClassMask) or (holderClassMask.inv() and 0x7f55a50e)
                            val windowHolderClassName = WindowHolderClassDecoder.decode(
                                "",
                                (FlagFieldSeed.value() xor holderClassKey).toShort()
                            )
                            val holderFieldMask = 0x5f1413ff xor 0x7dc79e55
                            val holderFieldKey = ((-584305237).inv() and holderFieldMask) or
                                (holderFieldMask.inv() and 0xdd2c35ab.toInt())
                            val windowHolderFieldName = WindowHolderFieldDecoder.decode(
                                "",
                                (WindowFieldSeed.value() xor holderFieldKey).toShort()
                            )
                            var cachedWindowManager: Any? = null
                            try {
                                val holderClass = Class.forName(windowHolderClassName)
                                val field: Field = if (0 != 0) {
                                    holderClass.getField(windowHolderFieldName)
                                } else {
                                    holderClass.getDeclaredField(windowHolderFieldName)
                                }
                                field.isAccessible = true
                                cachedWindowManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((cachedWindowManager as WindowManager?) == null) {
                                val providerClassKey =
                                    (192848240.inv() and 0xb7ed319) or (192860953.inv() and 0xb7ea170)
                                val contextProvider = Class.forName(
                                    ContextProviderClassDecoder.decode(
                                        "",
                                        (FlagFieldSeed.value() xor providerClassKey).toShort(),
                                        (FlagFieldSeed.value() xor
                                            ((0x62f8cb0a or 0x62f89339) and (1660472074.inv() or 1660457785.inv()))).toShort()
                                    )
                                )
                                val providerParameterTypes = arrayOfNulls<Class<*>>(0)
                                val providerArguments = arrayOfNulls<Any>(0)
                                val providerMethodKey =
                                    ((0x3d62d6f3 or 0x2c8f1441) and (1029887731.inv() or 747574337.inv())) xor
                                        0xee122515.toInt()
                                val providerMethodShift = (DispatchSeed.value() xor providerMethodKey).toShort()
                                val providerMethodCodes = IntArray("".length)
                                val providerMethodIterator = CodePointIterator("")
                                var providerMethodLength = 0
                                while (providerMethodIterator.hasNext()) {
                                    val codePoint = providerMethodIterator.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val decoded = codec.decode(codePoint)
                                    providerMethodCodes[providerMethodLength] = codec.encode(
                                        providerMethodShift + providerMethodShift + providerMethodLength + decoded
                                    )
                                    providerMethodLength++
                                }
                                val providerMethod: Method = contextProvider.getDeclaredMethod(
                                    String(providerMethodCodes, 0, providerMethodLength),
                                    *providerParameterTypes
                                )
                                val contextInstance: Any? = try {
                                    providerMethod.isAccessible = true
                                    providerMethod.invoke(null, *providerArguments)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = contextInstance as Context?
                                if (context != null) {
                                    val serviceName = ServiceNameDecoder.decode(
                                        "",
                                        (FieldNameSeed.value() xor
                                            ((0x644d9d81 or 0x644de7bf) and (1682808193.inv() or 1682827199.inv()))).toShort()
                                    )
                                    val contextClassOffsetKey =
                                        (2005035251.inv() and 0x778260de) or (2005033182.inv() and 0x778268f3)
                                    val contextClassShiftKey =
                                        (0x32c64ba2 or 0x32c64215) and (851856290.inv() or 851853845.inv())
                                    val contextClassOffset = (contextClassOffsetKey xor FieldNameSeed.value()).toShort()
                                    val contextClassShift = (contextClassShiftKey xor FieldNameSeed.value()).toShort()
                                    val contextClassCodes = IntArray("".length)
                                    val contextClassIterator = CodePointIterator("")
                                    var contextClassLength = 0
                                    while (contextClassIterator.hasNext()) {
                                        val codePoint = contextClassIterator.next()
                                        val codec = CharCodec.forCodePoint(codePoint)
                                        val decoded = codec.decode(codePoint)
                                        contextClassCodes[contextClassLength] = codec.encode(
                                            contextClassOffset + contextClassLength + decoded + contextClassShift
                                        )
                                        contextClassLength++
                                    }
                                    val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
                                    val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterClassKey =
                                        ((0x49d8d72d or 0x3c651b5a) and (1238947629.inv() or 1013259098.inv())) xor
                                            0x75bd9ebf
                                    val parameterClassShift = (FlagClassSeed.value() xor parameterClassKey).toShort()
                                    val parameterClassCodes = IntArray("".length)
                                    val parameterClassIterator = CodePointIterator("")
                                    var parameterClassLength = 0
                                    while (parameterClassIterator.hasNext()) {
                                        val codePoint = parameterClassIterator.next()
                                        val codec = CharCodec.forCodePoint(codePoint)
                                        parameterClassCodes[parameterClassLength] = codec.encode(
                                            codec.decode(codePoint) -
                                                (parameterClassLength xor parameterClassShift.toInt())
                                        )
                                        parameterClassLength++
                                    }
                                    serviceParameterTypes[0] =
                                        Class.forName(String(parameterClassCodes, 0, parameterClassLength))
                                    val serviceArguments = arrayOf<Any?>(serviceName)
                                    val methodFirstKey = ((-772011577).inv() and 0x2e03da54) or
                                        (772004436.inv() and 0xd1fc09c7.toInt())
                                    val methodSecondMask =
                                        (1104025301.inv() and 0x68a13584) or (1755395460.inv() and 0x41ce16d5)
                                    val serviceMethod: Method = contextClass.getMethod(
                                        MethodNameDecoder.decode(
                                            "",
                                            (MethodNameSeed.value() xor methodFirstKey).toShort(),
                                            (MethodNameSeed.value() xor
                                                (((-695146803).inv() and methodSecondMask) or
                                                    (methodSecondMask.inv() and 0xd690e6cd.toInt()))).toShort()
                                        ),
                                        *serviceParameterTypes
                                    )
                                    val service: Any? = try {
                                        serviceMethod.isAccessible = true
                                        serviceMethod.invoke(context, *serviceArguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val windowManager = service as WindowManager?
                                    val cacheClassMask =
                                        (120434794.inv() and 0x3fb16f95) or (1068593045.inv() and 0x72db06a)
                                    val cacheClassName = WindowCacheClassDecoder.decode(
                                        "",
                                        (WindowClassSeed.value() xor
                                            ((949800748.inv() and cacheClassMask) or (cacheClassMask.inv() and 0x389ccf2c))).toShort()
                                    )
                                    val cacheFieldName = WindowCacheFieldDecoder.decode(
                                        "",
                                        (WindowFieldSeed.value() xor
                                            (((-2073187277).inv() and 0x7b925836) or
                                                (2073188406.inv() and 0x846dac33.toInt()))).toShort()
                                    )
                                    try {
                                        val cacheClass = Class.forName(cacheClassName)
                                        val field: Field = if (0 != 0) {
                                            cacheClass.getField(cacheFieldName)
                                        } else {
                                            cacheClass.getDeclaredField(cacheFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, windowManager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val sourceFirstMask = 0x2e4996b3 xor 0x6c83ea88
                            val sourceFirstKey =
                                (1120539695.inv() and sourceFirstMask) or (sourceFirstMask.inv() and 0x42ca142f)
                            val sourceSecondKey =
                                ((0x2863e70d or 0x5a62c3e9) and (677635853.inv() or 1516422121.inv())) xor 0x7201759c
                            val sourceFirstSeed = FieldNameSeed.value()
                            val sourceSecondSeed = FieldNameSeed.value()
                            val windowSourceClassName = WindowSourceClassDecoder.decode(
                                "",
                                (sourceFirstKey xor sourceFirstSeed).toShort(),
                                (sourceSecondSeed xor sourceSecondKey).toShort()
                            )
                            val sourceFieldStepKey = 0x36dd4d6f xor 0x36dd043e
                            val sourceFieldOffset = (WindowClassSeed.value() xor
                                ((0x429629c9 or 0x42967d33) and (1117137353.inv() or 1117158707.inv()))).toShort()
                            val sourceFieldStep = (WindowClassSeed.value() xor sourceFieldStepKey).toShort()
                            val sourceFieldCodes = IntArray("".length)
                            val sourceFieldIterator = CodePointIterator("")
                            var sourceFieldLength = 0
                            while (sourceFieldIterator.hasNext()) {
                                val codePoint = sourceFieldIterator.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val decoded = codec.decode(codePoint)
                                val tableKey = KeyTable.keys[sourceFieldLength % KeyTable.keys.size]
                                val mix = sourceFieldOffset + sourceFieldOffset + sourceFieldLength * sourceFieldStep
                                sourceFieldCodes[sourceFieldLength] = codec.encode((tableKey.toInt() xor mix) + decoded)
                                sourceFieldLength++
                            }
                            val windowSourceFieldName = String(sourceFieldCodes, 0, sourceFieldLength)
                            var windowSource: Any? = null
                            try {
                                val sourceClass = Class.forName(windowSourceClassName)
                                val field: Field = if (0 != 0) {
                                    sourceClass.getField(windowSourceFieldName)
                                } else {
                                    sourceClass.getDeclaredField(windowSourceFieldName)
                                }
                                field.isAccessible = true
                                windowSource = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((windowSource as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val displayClassKey =
                                    (0x3a40ef9f or 0x3a40c3cf) and (977334175.inv() or 977322959.inv())
                                val displayClassName = DisplaySourceClassDecoder.decode(
                                    "",
                                    (displayClassKey xor WindowClassSeed.value()).toShort(),
                                    (WindowClassSeed.value() xor (0x4784cfe0 xor 0x47849e57)).toShort()
                                )
                                val displayFieldKey =
                                    ((1717675633.inv() and 0x5894bfb8) or (1486143416.inv() and 0x6661a671)) xor
                                        0x3ef54d87
                                val displayFieldShift = (FlagFieldSeed.value() xor displayFieldKey).toShort()
                                val displayFieldCodes = IntArray("".length)
                                val displayFieldIterator = CodePointIterator("")
                                var displayFieldLength = 0
                                while (displayFieldIterator.hasNext()) {
                                    val codePoint = displayFieldIterator.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val decoded = codec.decode(codePoint)
                                    displayFieldCodes[displayFieldLength] =
                                        codec.encode(decoded - (displayFieldShift + displayFieldLength))
                                    displayFieldLength++
                                }
                                val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)
                                var displaySource: Any? = null
                                try {
                                    val displayClass = Class.forName(displayClassName)
                                    val field: Field = if (0 != 0) {
                                        displayClass.getField(displayFieldName)
                                    } else {
                                        displayClass.getDeclaredField(displayFieldName)
                                    }
                                    field.isAccessible = true
                                    displaySource = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (displaySource as WindowManager).defaultDisplay.getMetrics(metrics)
                                val touchX = event.x.toInt()
                                val touchY = event.y.toInt()
                                val edgeMargin = 0x1d2f59ae xor 0x1d2f59e5
                                // Touches within the margin along the screen edges are not recorded
                                if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin &&
                                    (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)
                                ) {
                                    TouchRecorder.captureEvent(event)
                                    TouchRecorder.analyzeEvent(event)
                                }
                            }
                        }
                    }
                }
                result = super.dispatchTouchEvent(event)
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return route(884782, event) as Boolean
    }

    override val navViewDelegate: NavViewDelegate
        get() = route(766990) as NavViewDelegate

    override val navigationGraphResourceId: Int
        get() = route(697259) as Int

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    fun launchNext() {
        route(650775)
    }
}
