package app.ui

import com.pelbera.digitalhealth.novopen.sdk.DoseLog
import com.pelbera.digitalhealth.novopen.sdk.InvalidatedLogsPeriod
import com.pelbera.digitalhealth.novopen.sdk.NovoPen
import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
import com.pelbera.digitalhealth.novopen.sdk.NovoPenExtensions
import com.pelbera.digitalhealth.novopen.sdk.PenColour
import com.pelbera.digitalhealth.novopen.sdk.PenModel
import java.util.Date
import kotlin.random.Random

@Generated
class PenRecord(
    override val serialNumber: String = generateSerialNumber(),
    penModel: PenModel = penModelEntries[Random.nextInt(penModelEntries.size)],
    penColour: PenColour = penColourEntries[Random.nextInt(penColourEntries.size)],
    penFriendlyName: String = StringCipher.decode(
        "",
        (CipherKey.value() xor 0x63b0).toShort(),
        (CipherKey.value() xor 0x2f2a).toShort()
    ),
    penBigNumber: String = Random.nextInt(100).let { number ->
        // The prefix is stored encoded and decoded character by character at runtime
        val key = (CipherKey.value() xor 0x5514).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromValue(codec.toValue(ch) + (index xor key.toInt()))
            index++
        }
        String(codes, 0, index) + number
    },
    doseLogEntries: List<DoseEntry> = mutableListOf(
        PenDose()
    )
) : NovoPen {
    override val systemId: Long = Random.nextLong()
    override val companyCode: Int = Random.nextInt(1000, 9999)
    override val productCode: Int = Random.nextInt(1, 10)
    override val novoPenConfiguration: NovoPenConfiguration = PenConfiguration()
    override val lastInternalClockStart: Date = Date()

    override var doseLog: DoseLog = DoseLogRecord(doseLogEntries)

    override var doseLogErrorDose: DoseEntry = PenDose()
        private set

    override val extensions: NovoPenExtensions = NovoPenData(
        penModel = penModel,
        penColour = penColour,
        penFriendlyName = penFriendlyName,
        penBigNumber = penBigNumber
    )

    override val doseLogInvalidPeriods: List<InvalidatedLogsPeriod> = mutableListOf(
        InvalidatedLogsPeriodData()
    )
}
