package com.fendaria.phoenix.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data.AgeRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import app.ui.CharCodeMap
import app.ui.ClarityClinicLoginResult
import app.ui.ClassNameDecoder
import app.ui.CodePointIterator
import app.ui.DispatchKey
import app.ui.DualKeyDecoder
import app.ui.FieldNameDecoder
import app.ui.FlagKey
import app.ui.G7WebLoginRoutine
import app.ui.GcsLoginActivity
import app.ui.HolderKey
import app.ui.HolderNameDecoder
import app.ui.KeyTable2
import app.ui.LoginScreenDisappearedLogger
import app.ui.MarkerAnnotation
import app.ui.MethodKey
import app.ui.NameKey
import app.ui.saveAgeToCache
import app.ui.ScreenAppearedCoroutine3
import app.ui.TextKey
import app.TouchMonitor
import app.ui.UserIdExtractor
import app.ui.WindowKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.concurrent.atomic.AtomicBoolean
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class G7WebLoginActivity : GcsLoginActivity() {

    // region Variables initialized in dependency injection
    val nextActivityLauncher: NextActivityLauncher by inject()
    val settingsService: ISettingsService by inject()
    val ageRepository: AgeRepository by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val phoneConflictChecker: PhoneConflictChecker by inject()
    val userKeyValueRepository: UserKeyValueRepository by inject()
    val appScope: CoroutineScope by inject()
    private val appCompatRepository: AppCompatRepository by inject()

    // endregion

    var uri: Uri? = null

    private val iCloudService: ICloudService?
        get() = InjectedValues.getValueOrNull(ICloudService::class) as ICloudService?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uri = intent.data
    }

    override fun navigateAfterSuccessfulLogin(region: String) {
        hub.reloginStateLiveData.postValue(false)
        appScope.launch(block = G7WebLoginRoutine(this, region))
    }

    public override fun onResume() {
        super.onResume()
        hub.reloginStateLiveData.postValue(true)
        bulkDataLogger.launchCoroutine(ScreenAppearedCoroutine3(this))
    }

    public override fun onPause() {
        bulkDataLogger.launchCoroutine(LoginScreenDisappearedLogger(this))
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (hub.clarityClinicLoginStateLiveData.value == ClarityClinicLoginResult.REQUESTED) {
            hub.clarityClinicLoginStateLiveData.postValue(ClarityClinicLoginResult.FINISHED)
        }
    }

    // region Cache the age
    /**
     * Caches the age of the user on the IO dispatcher.
     */
    private suspend fun cacheUserAge(region: String) {
        withContext(Dispatchers.IO) { saveAgeToCache(region) }
    }

    // endregion

    private fun extractUserId(path: String): String? {
        return UserIdExtractor.extract(path)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(TouchMonitor::class.java) {
            // Classes and members used below are looked up by reflection from encoded names.
            val firstFlagClassName = run {
                val key = ((0x23b3a553 xor 0x23b39817) xor TextKey.get()).toShort().toInt()
                val offset = ((0x762e78da xor 0x1b12361b xor 0x6d3c2897) xor TextKey.get()).toShort().toInt()
                val iterator = CodePointIterator("")
                val codes = IntArray("".length)
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val charMap = CharCodeMap.forCodePoint(codePoint)
                    codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (key + length) - offset)
                    length++
                }
                String(codes, 0, length)
            }
            val firstFlagFieldName = FieldNameDecoder.decode(
                "",
                (NameKey.get() xor (0x397e11ab xor 0x7182f0e8 xor 0x48fcb6dd)).toShort()
            )
            var firstFlag: Any? = null
            try {
                val owner = Class.forName(firstFlagClassName)
                val field = if (0 != 0) owner.getField(firstFlagFieldName) else owner.getDeclaredField(firstFlagFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondFlagClassName = run {
                    val key = ((0x796b4ac0 xor 0x456dc825 xor 0x3c06d73f) xor TextKey.get()).toShort().toInt()
                    val offset = ((0x3a0c71e6 xor 0x3a0c4c2f) xor TextKey.get()).toShort().toInt()
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        codes[length] = charMap.fromCode(key + length + charMap.toCode(codePoint) + offset)
                        length++
                    }
                    String(codes, 0, length)
                }
                val secondFlagFieldName = run {
                    val key = ((0x7672359f xor 0x898ddbec.toInt()) xor FlagKey.get()).toShort().toInt()
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        val code = charMap.toCode(codePoint)
                        val tableKey = KeyTable2.keys[length % KeyTable2.keys.size].toInt()
                        codes[length] = charMap.fromCode(((key + key + length) xor tableKey) + code)
                        length++
                    }
                    String(codes, 0, length)
                }
                var secondFlag: Any? = null
                try {
                    val owner = Class.forName(secondFlagClassName)
                    val field = if (0 != 0) owner.getField(secondFlagFieldName) else owner.getDeclaredField(secondFlagFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClassName = ClassNameDecoder.decode(
                        "",
                        (TextKey.get() xor (0x6f752c61 xor 0x7a6bc101 xor 0x151ed351)).toShort()
                    )
                    val managerFieldName = run {
                        val key = ((0x4a515475 xor 0x4a513fb2) xor WindowKey.get()).toShort().toInt()
                        val step = ((0x35761aa1 xor 0x357633e5) xor WindowKey.get()).toShort().toInt()
                        val iterator = CodePointIterator("")
                        val codes = IntArray("".length)
                        var length = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val charMap = CharCodeMap.forCodePoint(codePoint)
                            val code = charMap.toCode(codePoint)
                            val tableKey = KeyTable2.keys[length % KeyTable2.keys.size].toInt()
                            val mixed = (key + key + length * step) xor tableKey
                            codes[length] = charMap.fromCode(mixed + code)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    var storedManager: Any? = null
                    try {
                        val owner = Class.forName(managerClassName)
                        val field = if (0 != 0) owner.getField(managerFieldName) else owner.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) == null) {
                        val contextSourceKey = (DispatchKey.get() xor (0x193a7f2c xor 0x193a40c3)).toShort()
                        val contextSourceOffset = ((0x78bc950b xor 0x78bcd723) xor DispatchKey.get()).toShort()
                        val contextSourceClass = Class.forName(
                            DualKeyDecoder.decode("", contextSourceKey, contextSourceOffset)
                        )
                        val contextGetterTypes = arrayOf<Class<*>>()
                        val contextGetterArguments = arrayOf<Any?>()
                        val contextGetterName = run {
                            val key = (TextKey.get() xor (0x1226b13e xor 0x4e492aff xor 0x5c6fb71c)).toShort().toInt()
                            val iterator = CodePointIterator("")
                            val codes = IntArray("".length)
                            var length = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val charMap = CharCodeMap.forCodePoint(codePoint)
                                codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (key + length))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        val contextGetter = contextSourceClass.getDeclaredMethod(contextGetterName, *contextGetterTypes)
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null, *contextGetterArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val lookupArgument = run {
                                val key = ((0x2619a347 xor 0x094eaade xor 0x2f575c92) xor NameKey.get()).toShort().toInt()
                                val step = ((0x36579ce6 xor 0x36578191) xor NameKey.get()).toShort().toInt()
                                val iterator = CodePointIterator("")
                                val codes = IntArray("".length)
                                var length = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val charMap = CharCodeMap.forCodePoint(codePoint)
                                    val code = charMap.toCode(codePoint)
                                    val tableKey = KeyTable2.keys[length % KeyTable2.keys.size].toInt()
                                    codes[length] = charMap.fromCode(code - ((length * step + key) xor tableKey))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            val contextClassName = run {
                                val key = ((0x38de83bc xor 0x38de8d12) xor NameKey.get()).toShort().toInt()
                                val offset = ((0x1f4c3e2c xor 0x69b13dca xor 0x76fd6513) xor NameKey.get()).toShort().toInt()
                                val iterator = CodePointIterator("")
                                val codes = IntArray("".length)
                                var length = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val charMap = CharCodeMap.forCodePoint(codePoint)
                                    codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (key + length) + offset)
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            val contextClass = Class.forName(contextClassName)
                            val parameterClassName = run {
                                val key = ((0x23093343 xor 0x3724fe30 xor 0x142de085) xor DispatchKey.get()).toShort().toInt()
                                val offset = ((0x6ffe4bad xor 0x6ffe63a3) xor DispatchKey.get()).toShort().toInt()
                                val iterator = CodePointIterator("")
                                val codes = IntArray("".length)
                                var length = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val charMap = CharCodeMap.forCodePoint(codePoint)
                                    codes[length] = charMap.fromCode(key + length + charMap.toCode(codePoint) - offset)
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            val lookupTypes = arrayOf<Class<*>>(Class.forName(parameterClassName))
                            val lookupArguments = arrayOf<Any?>(lookupArgument)
                            val lookupMethodName = run {
                                val key = (MethodKey.get() xor (0x5ecdcd3d xor 0x5ecd9807)).toShort().toInt()
                                val iterator = CodePointIterator("")
                                val codes = IntArray("".length)
                                var length = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val charMap = CharCodeMap.forCodePoint(codePoint)
                                    codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (key + key + length))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            val lookupMethod = contextClass.getMethod(lookupMethodName, *lookupTypes)
                            val lookupResult = try {
                                lookupMethod.isAccessible = true
                                lookupMethod.invoke(context, *lookupArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = lookupResult as WindowManager?
                            val holderClassName = HolderNameDecoder.decode(
                                "",
                                ((0x56655ac7 xor 0x6e002ebb xor 0x38650cdf) xor TextKey.get()).toShort()
                            )
                            val holderFieldName = run {
                                val key = (HolderKey.get() xor (0x2066069e xor 0x20663d40)).toShort().toInt()
                                val step = (HolderKey.get() xor (0x04712def xor 0x79fa385e xor 0x7d8b0d0d)).toShort().toInt()
                                val iterator = CodePointIterator("")
                                val codes = IntArray("".length)
                                var length = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val charMap = CharCodeMap.forCodePoint(codePoint)
                                    codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (length * step xor key))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            try {
                                val holder = Class.forName(holderClassName)
                                val field = if (0 != 0) holder.getField(holderFieldName) else holder.getDeclaredField(holderFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val currentManagerClassName = run {
                        val key = ((0x5d723ef8 xor 0x5d727975) xor WindowKey.get()).toShort().toInt()
                        val iterator = CodePointIterator("")
                        val codes = IntArray("".length)
                        var length = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val charMap = CharCodeMap.forCodePoint(codePoint)
                            val code = charMap.toCode(codePoint)
                            codes[length] = charMap.fromCode((key xor length) + code)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val currentManagerFieldName = run {
                        val key = ((0x431d82ad xor 0x19bf7b82 xor 0x5aa2c764) xor MethodKey.get()).toShort().toInt()
                        val iterator = CodePointIterator("")
                        val codes = IntArray("".length)
                        var length = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val charMap = CharCodeMap.forCodePoint(codePoint)
                            val code = charMap.toCode(codePoint)
                            codes[length] = charMap.fromCode(key + key + key + length + code)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    var currentManager: Any? = null
                    try {
                        val owner = Class.forName(currentManagerClassName)
                        val field = if (0 != 0) owner.getField(currentManagerFieldName) else owner.getDeclaredField(currentManagerFieldName)
                        field.isAccessible = true
                        currentManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((currentManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayManagerClassName = run {
                            val key = (MethodKey.get() xor (0x26bdb4f1 xor 0x2d19cbe7 xor 0x0ba40109)).toShort().toInt()
                            val iterator = CodePointIterator("")
                            val codes = IntArray("".length)
                            var length = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val charMap = CharCodeMap.forCodePoint(codePoint)
                                codes[length] = charMap.fromCode(key + length + charMap.toCode(codePoint))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        val displayManagerFieldName = run {
                            val key = ((0x02731cef xor 0x4330c3bf xor 0xbebc2ff7.toInt()) xor FlagKey.get()).toShort().toInt()
                            val iterator = CodePointIterator("")
                            val codes = IntArray("".length)
                            var length = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val charMap = CharCodeMap.forCodePoint(codePoint)
                                codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (key xor length))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        var displayManager: Any? = null
                        try {
                            val owner = Class.forName(displayManagerClassName)
                            val field = if (0 != 0) owner.getField(displayManagerFieldName) else owner.getDeclaredField(displayManagerFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 0x5888c217 xor 0x6f254b85 xor 0x37ad89d9
                        if (x > margin && x < metrics.widthPixels - margin && y > margin && y < metrics.heightPixels - margin) {
                            TouchMonitor.record(ev)
                            TouchMonitor.process(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
