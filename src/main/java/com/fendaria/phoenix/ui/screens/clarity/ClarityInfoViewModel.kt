/*
 * Backs the Clarity info screen with LiveData that the layout observes. The init block collects
 * target range settings from settingsService and updates whether custom ranges differ from the
 * defaults and whether a night range exists. displayNighttimeEnabledTable also requires a feature
 * flag before showing that night range. Both link handlers log the press, then call
 * openClarityApp, which gets a package name through a reflective lookup and publishes either that
 * app's launch intent or a URL intent on launchIntent. The observer must call launchIntentDone
 * after acting on an intent, so that the intent is not delivered again.
 */
package com.fendaria.phoenix.ui.screens.clarity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.ButtonName
import app.ui.ClassKeySeed
import app.ui.CodePointCursor
import app.ui.CodePointMapper
import app.ui.GlucoseThresholds
import app.ui.KeyTable2
import app.ui.LookupKeySeed
import app.ui.MarkerAnnotation
import app.ui.NameKeySeed
import app.ui.NavigationViewModel
import app.ui.ResourceIds79
import app.ui.ScreenName
import app.ui.SeedRandom
import app.ui.targetRangeSettings
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.dexcomone.ui.uiutils.PackageManagerUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.common.annotations.VisibleForTesting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class ClarityInfoViewModel(
    val resourceProvider: ResourceProvider,
    val settingsService: ISettingsService,
    private val packageManagerUtils: PackageManagerUtils,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    bulkDataLogger: IBulkDataLogger
) : NavigationViewModel(bulkDataLogger) {
    /**
     * Set from the settings collector in init; true means the screen should show the user's custom
     * ranges.
     */
    val _shouldShowCustomTargetRanges = MutableLiveData<Boolean>()
    val shouldShowCustomTargetRanges: LiveData<Boolean> = _shouldShowCustomTargetRanges

    val _targetRangeValueText = MutableLiveData<String>()
    val targetRangeValueText = _targetRangeValueText as LiveData<String>

    val _targetRangeLabelText = MutableLiveData<String>()
    val targetRangeLabelText = _targetRangeLabelText as LiveData<String>

    val _veryHighValueText = MutableLiveData<String>()
    val veryHighValueText = _veryHighValueText as LiveData<String>

    private val _veryLowValueText = MutableLiveData<String>()
    val veryLowValueText = _veryLowValueText as LiveData<String>

    /**
     * Holds the intent the view should start. Null means nothing is pending, both at start and
     * after launchIntentDone.
     */
    private val _launchIntent = MutableLiveData<Intent?>()
    val launchIntent = _launchIntent as LiveData<Intent?>

    val _dayTargetRangeValueText = MutableLiveData<String>()
    val dayTargetRangeValueText = _dayTargetRangeValueText as LiveData<String>

    val _nightTargetRangeValueText = MutableLiveData<String>()
    val nightTargetRangeValueText = _nightTargetRangeValueText as LiveData<String>

    val _dayTargetRangeTime = MutableLiveData<String>()
    val dayTargetRangeTime = _dayTargetRangeTime as LiveData<String>

    val _nightTargetRangeTime = MutableLiveData<String>()
    val nightTargetRangeTime = _nightTargetRangeTime as LiveData<String>

    /**
     * True when the latest settings hold more than one target range. It is a StateFlow so that it
     * can be combined with the feature flag flow below.
     */
    val isNightTargetRangeEnabled = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared,
            // and each emitted settings value recomputes both flags.
            settingsService.targetRangeSettings.collect { settings ->
                _shouldShowCustomTargetRanges.value = isTargetRangeSettingsDifferentFromDefault(settings)
                // Null settings count as zero ranges, which gives false; two ranges give 2 > 1,
                // which is true.
                isNightTargetRangeEnabled.value = (settings?.targetRanges?.size ?: 0) > 1
            }
        }
        // Set once at construction, because it does not depend on the collected settings.
        _veryLowValueText.value = resourceProvider.getTargetRangeVeryLowText()
    }

    //region Data Bindings

    fun editTargetRangeInfo(): CharSequence = resourceProvider.getFormattedText(ResourceIds79.EDIT_TARGET_RANGE_INFO)

    /**
     * The getter has no backing field, so every read builds a new combined flow and a new
     * LiveData; read it once per observer. The value is true only when the flag flow's latest
     * value and isNightTargetRangeEnabled are both true.
     */
    val displayNighttimeEnabledTable: LiveData<Boolean>
        get() = combine(
            gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled(),
            isNightTargetRangeEnabled
        ) { a, b -> a && b }.asLiveData()

    // True when there is more than one range or any threshold differs from the defaults.
    @VisibleForTesting
    fun isTargetRangeSettingsDifferentFromDefault(targetRangeSettings: TargetRangeSettings?) =
        targetRangeSettings?.let { settings ->
            when {
                // Checked first so that an empty list returns false without reaching
                // targetRanges[0], which would throw. For example, a changed veryHigh with no
                // ranges still gives false. Null settings also give false through the elvis.
                settings.targetRanges.isEmpty() -> false
                settings.targetRanges.size > 1 -> true
                // With exactly one range, veryHigh, min or max differing from its default makes
                // the result true. One range at the default min and max with an unchanged veryHigh
                // gives false.
                settings.veryHigh != GlucoseThresholds.HIGH_MGDL -> true
                settings.targetRanges[0].min != GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL -> true
                settings.targetRanges[0].max != GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL -> true
                else -> false
            }
        } ?: false
    //endregion

    fun launchIntentDone() {
        // Clears the pending intent once the view has handled it.
        _launchIntent.value = null
    }

    /**
     * Logs under the caller's screen name, whereas onLinkClicked logs from the view's navigation
     * id through logNavId.
     */
    fun onClarityLinkClicked(screenName: ScreenName) {
        bulkDataLogger.buttonPress(screenName, ButtonName.ClarityInfoLink)
        openClarityApp()
    }

    fun onLinkClicked(v: View, navController: NavController) {
        logNavId(v, navController)
        openClarityApp()
    }

    private fun openClarityApp() {
        // The package name and the fallback URL are read through reflected string lookups whose
        // class and method names are stored encoded.
        val classKey = (ClassKeySeed.current() xor 0x1de5).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point is shifted down by 3 * key plus its index, within its mapper's value
            // space. With key 2, index 1 subtracts 7.
            classCodes[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (3 * classKey + classLength))
            classLength++
        }
        // Throws ClassNotFoundException if the built name matches no class.
        val lookupClass = Class.forName(String(classCodes, 0, classLength))

        // The key and the step come from the same seed, each xored with a different constant.
        val methodKey = (LookupKeySeed.current() xor 0xffffb838.toInt()).toShort()
        val methodStep = (LookupKeySeed.current() xor 0xffffecdb.toInt()).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CodePointCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            methodCodes[methodLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (methodKey.toInt() xor (methodLength * methodStep)))
            methodLength++
        }

        // Looks up a public method that takes one int, invokes it on the resource provider's
        // context with CLARITY_APP_ID, and casts the result to String. A result that is not a
        // String throws ClassCastException.
        val packageName = lookupClass.getMethod(
            String(methodCodes, 0, methodLength),
            Int::class.java
        ).let {
            try {
                it.isAccessible = true
                it.invoke(resourceProvider.context, ResourceIds79.CLARITY_APP_ID)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method in place of the
                // reflection wrapper.
                throw e.cause!!
            }
        } as String

        // A non-null launch intent means the package resolves to a launchable app, and that intent
        // is emitted. Otherwise a fallback intent is built.
        if (packageManagerUtils.getIntentToLaunchApp(packageName) != null) {
            _launchIntent.value = packageManagerUtils.getIntentToLaunchApp(packageName)
        } else {
            _launchIntent.value = Intent(
                KeyTable2.decodeMethodName("", (LookupKeySeed.current() xor 0xffffed23.toInt()).toShort())
            ).apply {
                // The key is complemented after the xor, then truncated to a short.
                val formatKey = (LookupKeySeed.current() xor 0x1370).inv().toShort()
                val formatCodes = IntArray("".length)
                val formatCursor = CodePointCursor("")
                var formatLength = 0
                while (formatCursor.hasNext()) {
                    val codePoint = formatCursor.next()
                    val mapper = CodePointMapper.of(codePoint)
                    // Unlike the two lookups above, this step adds 2 * key plus the index to each
                    // code point.
                    formatCodes[formatLength] = mapper.fromValue(2 * formatKey + formatLength + mapper.toValue(codePoint))
                    formatLength++
                }
                val formatClass = Class.forName(String(formatCodes, 0, formatLength))

                // Looks up a method taking an int and an Object array, and calls it with
                // CLARITY_URL_ID and an array whose single element is packageName.
                val baseUrl = formatClass.getMethod(
                    SeedRandom.decodeName(
                        "",
                        (NameKeySeed.current() xor 0x2aa8).toShort(),
                        (NameKeySeed.current() xor 0x3f3e).toShort()
                    ),
                    Int::class.java,
                    Array<Any>::class.java
                ).let {
                    try {
                        it.isAccessible = true
                        it.invoke(
                            packageManagerUtils.resourceProvider.context,
                            ResourceIds79.CLARITY_URL_ID,
                            arrayOf<Any>(packageName)
                        )
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as String
                // The string returned by the reflective call becomes the intent's data URI.
                data = Uri.parse(baseUrl)
                // Makes the started activity run in a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
