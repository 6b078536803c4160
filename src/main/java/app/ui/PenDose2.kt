/*
 * Builds a dose record whose fields default to the current time, a random clock count, random
 * units in the range 0 to under 100, and a valid status. The status sets are decoded on each read
 * from separate private bit values, not from the overridden bit-flag properties, so the two can
 * disagree.
 */
package app.ui

import android.annotation.SuppressLint
import java.util.Date
import kotlin.math.abs
import kotlin.random.Random

@SuppressLint("SimpleDateFormat")
class PenDose2(
        override val doseTime: Date = Date(),
        override val secondsSinceInternalClockStart: Int = abs(Random.nextInt()),
        override val units: Float = Random.nextFloat() * 100f,
        override val penStatusBitFlag: Int = PenStatus.VALID.bitFlag,
        override val statusReporterBitFlag: Int = 0,
        override val synchronizedDate: Date = Date(),
        private val penStatusBits: Int = PenStatus.VALID.bitFlag,
        private val statusReporterBits: Int = 0,
        private val valid: Boolean = true,
        override val priming: String = "",
        override val drug: String = ""
) : PenDoseRecord {
        override val penStatus: Set<PenStatus>
                get() = PenStatus.fromBitFlag(penStatusBits)

        override val statusReporter: Set<StatusReporter>
                get() = StatusReporter.fromBitFlag(statusReporterBits)

        /**
         * Returns the constructor flag as given; nothing here derives it from the status bits.
         */
        override val isValid: Boolean
                get() = valid

}
