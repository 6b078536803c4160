/*
 * Sends the given string to the view model's event logger as an event whose category, action and
 * event name are built at run time from seed-derived keys. Nothing is logged when the logger is
 * null.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog

internal class AcmEventLogLambda(val viewModel: ACMViewModel) : (String) -> Unit {
    override fun invoke(any: String) {
        val eventLogger = viewModel.eventLogger
        if (eventLogger != null) {
            // Decode the event name stored with the properties
            val nameKey = (SeedProvider4.seed() xor 0x9F8).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointIterator("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.nextCodePoint()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // Each position's shift is the key xor its index; with a key of 5, positions 0 to
                // 3 are shifted by 5, 4, 7 and 6.
                nameCodes[nameLength] = shifter.fromOffset((nameKey xor nameLength) + offset)
                nameLength++
            }
            val eventName = String(nameCodes, 0, nameLength)
            val properties = eventPropertiesToMap(AcmEventProperties(any, eventName = eventName))
            val category = StringDecoder16.decode("", (SeedProvider3.seed() xor 0x1CA8).toShort())
            // Decode the event action
            val actionKey = (SeedProvider2.seed() xor 0x3C24).toShort().toInt()
            val actionCodes = IntArray("".length)
            val actionReader = CodePointIterator("")
            var actionLength = 0
            while (actionReader.hasNext()) {
                val codePoint = actionReader.nextCodePoint()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // Unlike the name, the action shift is key plus index, so a key of 5 gives shifts
                // of 5, 6, 7 and 8.
                actionCodes[actionLength] = shifter.fromOffset(actionKey + actionLength + offset)
                actionLength++
            }
            val action = String(actionCodes, 0, actionLength)
            eventLogger.logEvent(EventLog(category, action, properties))
        }
    }
}
