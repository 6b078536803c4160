/*
 * Supplies a NovoPenExtensions instance whose descriptive fields default to random values and
 * whose four timestamps are set when the object is built.
 */
package app.ui

import com.pelbera.digitalhealth.novopen.sdk.NovoPenExtensions
import com.pelbera.digitalhealth.novopen.sdk.PenColour
import com.pelbera.digitalhealth.novopen.sdk.PenModel
import java.util.Date
import kotlin.random.Random

/**
 * penModel and penColour default to a random enum constant, while customName and penDrug default
 * to a random number from 0 to 99 as text, such as "42".
 */
class NovoPenData(
    override val penModel: PenModel = PenModel.values()[Random.nextInt(PenModel.values().size)],
    override val penColour: PenColour = PenColour.values()[Random.nextInt(PenColour.values().size)],
    override val customName: String = "" + Random.nextInt(100),
    override val penDrug: String = "" + Random.nextInt(100)
): NovoPenExtensions {

    /**
     * Each Date() reads the clock on its own, so the four times can differ slightly.
     */
    override val registrationTime: Date = Date()
    override val lastConfigurationRead: Date = Date()
    override val doseLogStartDate: Date = Date()
    override val activationTime: Date = Date()
}
