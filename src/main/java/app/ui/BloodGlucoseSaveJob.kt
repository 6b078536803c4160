/*
 * Validates and saves a blood glucose entry typed into the add/edit screen, reading the raw text
 * and unit flag from the view model's UI state. run builds three strings at runtime, cleans the
 * input with them, parses it and checks it against a unit-specific range. A bad value only sets
 * isError. A good value goes one of three ways: it shows calibration info, it calls onDone on the
 * main dispatcher, or it is passed to saveLogBGEvent. It must be called from a coroutine, since it
 * emits to a flow and switches dispatchers.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class BloodGlucoseSaveJob(
    private val model: AddEditBloodGlucoseViewModel,
    private val context: Context,
    private val onDone: () -> Unit
) {

    /**
     * Suspends. Every path returns without an error except the validation failure, which sets
     * isError and returns early without calling onDone.
     */
    suspend fun run() {
        val glucoseInput = model._uiState.value.glucoseValue
        val isMmol = model._uiState.value.isMmol

        // Pattern of the characters stripped before parsing, decoded at runtime
        val stripPattern = if (isMmol) {
            val seed = BuildSeed.value()
            val seed2 = BuildSeed.value()
            PairKeyDecoder.decode("", (seed xor 0x57c).toShort(), (seed2 xor 0x6676).toShort())
        } else {
            val patternKey = (RuntimeSeed.value() xor 0x722c).toShort()
            val patternCodes = IntArray("".length)
            val patternReader = CodePointReader("")
            var patternCount = 0
            while (patternReader.hasNext()) {
                val code = patternReader.next()
                val mapper = GlyphMapper.forCode(code)
                // Each output code point is derived from the input's offset plus twice the key
                // plus its own index, so equal input characters at different positions map
                // differently.
                patternCodes[patternCount] = mapper.fromOffset(patternKey + patternKey + patternCount + mapper.toOffset(code))
                patternCount++
            }
            String(patternCodes, 0, patternCount)
        }

        val searchKey = (SessionSeed.value() xor 0x7d3f).toShort()
        val searchShift = (SessionSeed.value() xor 0x1941).toShort()
        val searchCodes = IntArray("".length)
        val searchReader = CodePointReader("")
        var searchCount = 0
        while (searchReader.hasNext()) {
            val code = searchReader.next()
            val mapper = GlyphMapper.forCode(code)
            // Same per-index shift as above, with a second session-derived shift added to every
            // position.
            searchCodes[searchCount] = mapper.fromOffset(searchKey + searchCount + mapper.toOffset(code) + searchShift)
            searchCount++
        }
        val search = String(searchCodes, 0, searchCount)

        val replaceKey = (IntegritySeed.value() xor 0x50ba).toShort()
        val replaceCodes = IntArray(" ".length)
        val replaceReader = CodePointReader(" ")
        var replaceCount = 0
        while (replaceReader.hasNext()) {
            val code = replaceReader.next()
            val mapper = GlyphMapper.forCode(code)
            // Table keys are reused cyclically by index modulo the table size, so any input length
            // works.
            val tableKey = CipherTable.keys[replaceCount % CipherTable.keys.size]
            replaceCodes[replaceCount] =
                mapper.fromOffset(((replaceKey + replaceKey + replaceCount) xor tableKey.toInt()) + mapper.toOffset(code))
            replaceCount++
        }
        val replacement = String(replaceCodes, 0, replaceCount)

        // Replaces each occurrence of search with replacement, then removes every match of
        // stripPattern before parsing. Unparseable text becomes 0.0, which lies outside both
        // accepted ranges, so it always ends as an error.
        val glucose = Regex(stripPattern).replace(glucoseInput.replace(search, replacement), "").toDoubleOrNull() ?: 0.0

        // Accepted range depends on the unit: mmol/L or mg/dL
        val validation = if (if (isMmol) glucose in 1.1..33.3 else glucose in 20.0..600.0) {
            Result.success(Unit)
        } else {
            Result.failure<Unit>(Throwable())
        }

        if (validation.isFailure) {
            model._uiState.update { it.copy(isError = true) }
            return
        }

        if (isCalibrationRequired(model._uiState.value.calibrationState)) {
            // The preference defaults to true when the key is absent, so calibration info is shown
            // unless the flag was stored as false.
            if (model.sharedPreferences.getBoolean(
                    SingleKeyDecoder.decode("", (SessionSeed.value() xor 0x468a).toShort()), true
                )
            ) {
                model._shouldShowCalibrationInfo.emit(true)
            } else {
                // onDone is switched to the main dispatcher here, while the save path hands onDone
                // to saveLogBGEvent instead.
                withContext(model.mainDispatcher) { onDone() }
            }
        } else {
            model.saveLogBGEvent(context, onDone)
        }
    }
}
