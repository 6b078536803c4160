/*
 * Provides a stateless MedicationSearchModel callback that ignores its argument, for places that
 * need a one-argument handler but want no reaction.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel
import kotlin.jvm.internal.Lambda

class MedicationSearchNoOp : Lambda<Unit>(1), Function1<MedicationSearchModel, Unit> {

    public fun dispatch(k: Int, vararg v: Any?): Any? {
        return when (k % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                invoke(v[0] as MedicationSearchModel)
            }
            else -> null
        }
    }

    // Accepts the model without doing anything with it.
    override operator fun invoke(it: MedicationSearchModel) {
    }

    /**
     * It holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = MedicationSearchNoOp()
    }
}
