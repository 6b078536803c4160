/*
 * Reads and writes the clinic onboarding state through KeyValueDAOWrapper, building each store key
 * at run time from code points shifted by seed values. The init block sets onboardingState once,
 * as LiveData from the wrapper's flow mapped by OnboardingStateSwitchMap. getState turns one
 * stored value into the enum, isCompleted compares it with COMPLETED, and setState writes the enum
 * name, which is the form valueOf reads back.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker

/**
 * Keeps the clinic onboarding state in the key-value store of [KeyValueDAOWrapper].
 */
@AppScope
class OnboardingStateStore2(
    val wrapper: KeyValueDAOWrapper,
) : IClarityClinicOnboardingStateChecker {
    override val onboardingState: LiveData<OnboardingState>

    init {
        // The store key is decoded from its stored code points with a rolling shift table.
        val base = (FlowKeySeed.value() xor 0x4c5a).toShort()
        val step = (FlowKeySeed.value() xor 0x54d7).toShort()
        // The array is sized to the source text, and index counts the code points written, so
        // String(codes, 0, index) uses only the filled part.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.forCodePoint(point)
            // The modulo wraps the table, so with four shifts the character at index 5 uses
            // SHIFTS[1].
            val shift = KeyTable.SHIFTS[index % KeyTable.SHIFTS.size]
            // mix grows by step per character, for example index 2 gives 2 * step + base.
            val mix = index * step + base
            codes[index] = codec.fromValue(codec.toValue(point) - (shift.toInt() xor mix))
            index++
        }
        onboardingState = wrapper.getFlowValue(String(codes, 0, index)).asLiveData()
            .switchMap(OnboardingStateSwitchMap())
    }

    override suspend fun getState(): OnboardingState {
        val value = wrapper.getValue(
            PairCipher.decode(
                "",
                (ValueSeed.value() xor 0x7c69).toShort(),
                (ValueSeed.value() xor 0x163c).toShort(),
            )
        )
        // A missing or empty stored value means onboarding has not started.
        return if (value.isNullOrEmpty()) OnboardingState.OVERVIEW else OnboardingState.valueOf(value)
    }

    override suspend fun isCompleted(): Boolean {
        return getState() == OnboardingState.COMPLETED
    }

    override val isCompletedLiveData: LiveData<Boolean>
        get() {
            val seed = (DispatchSeed.value() xor 0x571d).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[index] = codec.fromValue(codec.toValue(point) - (seed + seed + seed + index))
                index++
            }
            return wrapper.getFlowValue(String(codes, 0, index)).asLiveData()
                .switchMap(CompletedSwitchMap())
        }

    override suspend fun setState(state: OnboardingState) {
        val key = MixCipher.decode(
            "",
            (InsertKeySeed.value() xor 0x6fc1).toShort(),
            (InsertKeySeed.value() xor 0x7e6d).toShort(),
        )
        wrapper.insert(KeyValue(key, state.name))
    }
}
