/*
 * Builds two chained MediatorLiveData objects. The first turns alert settings, display config and
 * the target range flag into glucose settings. The second combines those settings with glucose
 * records, the time scale and the now-dot highlight flag into graph params. Each is seeded from
 * current values, then given its sources and stored on the view model. Trend graph updates are
 * then collected in a coroutine, and the dose toggle label is fetched from the context and posted.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrendGraphInitializer(
    val model: TrendGraphLandscapeViewModel,
) {
    fun run(coroutineScope: CoroutineScope) {
        val mediatorGlucoseSettingsLiveData = MediatorLiveData<GlucoseSettingsParams>()
        val mediatorGlucoseTrendGraphLiveData = MediatorLiveData<GlucoseTrendGraphParams>()
        // Reads the three inputs from the view model's mediator once, and the seeding calls below
        // use these locals.
        val (
            glucoseDisplayConfigLiveData,
            activeAlertSettingsLiveData,
            targetRangeEnabledLiveData
        ) = model.mediator.run {
            Triple(
                glucoseDisplayConfigLiveData,
                activeAlertSettingsLiveData,
                targetRangeEnabledLiveData
            )
        }

        // Seeds the settings so they have a value before any source emits: missing alert settings
        // fall back to the default persistence, a missing display config passes a null target, and
        // an unset range flag counts as enabled.
        mediatorGlucoseSettingsLiveData.value = model.getGlucoseSettingsModel(
            activeAlertSettingsLiveData.value ?: DefaultAlertSettingsFactory().settingsPersistence,
            glucoseDisplayConfigLiveData.value?.targetValue,
            targetRangeEnabledLiveData.value ?: true
        )
        // MediatorLiveData calls the updater with each alert settings emission, but only while the
        // mediator itself has an active observer.
        mediatorGlucoseSettingsLiveData.addSource(
            model.mediator.activeAlertSettingsLiveData, GlucoseSettingsUpdater2(
                mediatorGlucoseSettingsLiveData, model, targetRangeEnabledLiveData
            )
        )

        // Display config changes go to a separate updater that, unlike the alert one, is also
        // handed the alert settings source.
        mediatorGlucoseSettingsLiveData.addSource(
            model.mediator.glucoseDisplayConfigLiveData, GlucoseSettingsUpdater(
                mediatorGlucoseSettingsLiveData, model, activeAlertSettingsLiveData, targetRangeEnabledLiveData
            )
        )

        // Settings are recomputed with the same fallbacks as above. The records and highlight
        // values are forced with !!, so both must already hold values when run is called, or this
        // throws NullPointerException.
        mediatorGlucoseTrendGraphLiveData.value = GlucoseTrendGraphParams(
            model.getGlucoseSettingsModel(
                activeAlertSettingsLiveData.value ?: DefaultAlertSettingsFactory().settingsPersistence,
                glucoseDisplayConfigLiveData.value?.targetValue,
                targetRangeEnabledLiveData.value ?: true
            ),
            model.getGlucoseTrendGraphModel(
                model.getGlucoseRecordsLiveData().value!!,
                (model.mediator.activeAlertSettingsLiveData.value ?: DefaultAlertSettingsFactory().settingsPersistence),
                model.shouldHighlightNowDotLiveData.value!!
            )
        )

        // Chaining onto the settings mediator means a change from either settings source also
        // refreshes the graph params.
        mediatorGlucoseTrendGraphLiveData.addSource(
            mediatorGlucoseSettingsLiveData, GlucoseTrendGraphUpdater(
                mediatorGlucoseTrendGraphLiveData, model
            )
        )

        mediatorGlucoseTrendGraphLiveData.addSource(
            model.getGlucoseRecordsLiveData(), TrendGraphObserver(
                model, mediatorGlucoseTrendGraphLiveData, mediatorGlucoseSettingsLiveData
            )
        )

        // Time scale changes and highlight changes each get their own updater, and both updaters
        // are handed the alert settings source.
        mediatorGlucoseTrendGraphLiveData.addSource(
            model.trendTimeScaleMutableLiveData, TimeIntervalUpdater(
                model,
                mediatorGlucoseTrendGraphLiveData,
                mediatorGlucoseSettingsLiveData,
                activeAlertSettingsLiveData
            )
        )
        mediatorGlucoseTrendGraphLiveData.addSource(
            model.shouldHighlightNowDotLiveData, TrendGraphUpdater2(
                mediatorGlucoseTrendGraphLiveData,
                mediatorGlucoseSettingsLiveData,
                model,
                activeAlertSettingsLiveData
            )
        )


        // The mediators are published only after all sources are attached, so the first observer
        // of these fields activates the complete chain.
        model.glucoseFragmentLiveData = mediatorGlucoseTrendGraphLiveData
        model.glucoseSettingsLiveData = mediatorGlucoseSettingsLiveData
        // A fresh scope over the app context is not tied to viewModelScope, so this collection
        // keeps running after the view model is cleared.
        CoroutineScope(appCoroutineContext()).launch {
            collectTrendGraphUpdates(model)
        }

        val showDosesButtonText = model.showDosesButtonText
        val context = model.resourceProvider.context
        val doseButtonText: String
        // The button text is read through reflection; the class and method names are decoded from keyed code points first.
        if (1 != 0) {
            // Resource ID passed as the single int argument of the method looked up below.
            val resId = R.string.xpn_trend_graph_view_dose_toggle_title_graph_view
            // toShort keeps the low 16 bits and toInt sign-extends them, so each key lies in
            // -32768..32767; for example, 0x18000 becomes -32768.
            val classKey = (StringKey.value() xor 0x71dd.inv()).toShort().toInt()
            val classStep = (StringKey.value() xor 0x12d5.inv()).toShort().toInt()
            // The array is sized by char count, which is never below the code point count, so the
            // index cannot overrun; only the first classLength entries form the name.
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted by classKey xor (index * classStep): at index 0 the
                // shift is classKey itself, and it varies at later positions.
                classChars[classLength] = codec.encode(codec.decode(codePoint) + (classKey xor classLength * classStep))
                classLength++
            }
            val targetClass = Class.forName(String(classChars, 0, classLength))
            val methodKey = (StringKey.value() xor -305).toShort().toInt()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Here the shift is subtracted and grows by one per position: methodKey at index
                // 0, methodKey + 1 at index 1.
                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength))
                methodLength++
            }
            // getMethod finds only public methods taking one primitive int, and throws
            // NoSuchMethodException otherwise.
            val method = targetClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null or non-String result fails this cast and throws.
            doseButtonText = result as String
        } else {
            val resId = R.string.xpn_trend_graph_view_dose_toggle_title_alternate
            val classKey = (ClassNameKey.value() xor 0x53d6).toShort().toInt()
            val classStep = (ClassNameKey.value() xor 0x43c0).toShort().toInt()
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableKey = StringKeyTable.keys[classLength % StringKeyTable.keys.size].toInt()
                classChars[classLength] = codec.encode(codec.decode(codePoint) - (tableKey xor classLength * classStep + classKey))
                classLength++
            }
            val targetClass = Class.forName(String(classChars, 0, classLength))
            val methodKey = (MethodNameKey.value() xor 0x5a48).toShort().toInt()
            val methodOffset = (MethodNameKey.value() xor 0x719a).toShort().toInt()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength) + methodOffset)
                methodLength++
            }
            val method = targetClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            doseButtonText = result as String
        }
        // postValue can be called from any thread; observers receive the value on the main thread,
        // and only the last of several quick posts is delivered.
        showDosesButtonText.postValue(doseButtonText)
    }
}
