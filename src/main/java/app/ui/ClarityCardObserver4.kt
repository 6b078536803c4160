/*
 * Reacts to each new CodeMapHolder by setting the text of the RadioButtons listed in its labels
 * map, then the text of one stats header. For each label entry it builds a class name and a
 * no-argument method name from encoded strings, loads the class, invokes that method on the
 * fragment's context and reads the string resource from the Resources it returns. The header
 * updated depends on the view model's display mode, and its text comes from the fragment's own
 * resources.
 */
package app.ui

import android.content.res.Resources
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment
import java.lang.reflect.InvocationTargetException

/**
 * Observes [CodeMapHolder] and updates the card labels and the display-mode label.
 */
class ClarityCardObserver4(
    val fragment: ClarityCardFragment,
    val cardView: View
) : Observer<CodeMapHolder> {
    override fun onChanged(data: CodeMapHolder) {
        val resText = data.labels.entries

        for (entry in resText) {
            val id = entry.key
            val resId = entry.value
            // Each key is a view id that must resolve to a RadioButton inside cardView; the !!
            // throws if findViewById returns null.
            val radio = cardView.findViewById<RadioButton>(id)!!

            val baseContext = fragment.context
            // When the fragment has no context the label is set to empty text instead of resolving
            // the resource.
            val resTextValue = if (baseContext != null) {
                // Class and method names are decoded at runtime; the method is invoked reflectively on the context.
                val classKey = (ClassLookupSeed.next() xor 0x5dfd).toShort()
                val classChars = IntArray("".length)
                val classReader = EncodedStringReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val ch = classReader.nextChar()
                    val codec = CharCodec.of(ch)
                    // Each character's mask XORs a KeyTable entry, cycling by position modulo the
                    // table size, with twice the class key plus the position; the mask is then
                    // added to the character's code.
                    val mask = KeyTable.values[classLength % KeyTable.values.size].toInt() xor
                            (classKey + classKey + classLength)
                    classChars[classLength] = codec.fromCode(mask + codec.toCode(ch))
                    classLength++
                }
                Class.forName(String(classChars, 0, classLength))
                    .let { appClass ->
                        val methodKey = (MethodLookupSeed.next() xor -6827).toShort()
                        val methodChars = IntArray("".length)
                        val methodReader = EncodedStringReader("")
                        var methodLength = 0
                        while (methodReader.hasNext()) {
                            val ch = methodReader.nextChar()
                            val codec = CharCodec.of(ch)
                            // Uses the same scheme as the class name, but adds the method key only
                            // once and subtracts the mask from the character's code instead of
                            // adding it.
                            val mask = (methodKey + methodLength) xor
                                    KeyTable.values[methodLength % KeyTable.values.size].toInt()
                            methodChars[methodLength] = codec.fromCode(codec.toCode(ch) - mask)
                            methodLength++
                        }
                        val gm = appClass.getMethod(String(methodChars, 0, methodLength))
                        try {
                            gm.isAccessible = true
                            gm.invoke(baseContext) as Resources?
                        } catch (e: InvocationTargetException) {
                            // Rethrows the exception raised inside the invoked method rather than
                            // the reflective wrapper around it.
                            throw e.cause!!
                        }
                    }?.getString(resId) ?: ""
            } else {
                ""
            }

            radio.text = resTextValue
        }

        // If the chosen header view is not found this is null and the text assignment below is
        // skipped.
        val periodTextView: TextView? =
            if (fragment.clarityCardViewModel.displayMode == DisplayMode2.GLUCOSE) {
                cardView.findViewById(ResourceIds25.glucoseStatsHeader)
            } else {
                cardView.findViewById(ResourceIds25.insulinStatsHeader)
            }

        periodTextView?.text = fragment.resources.getString(data.headerTextRes)
    }
}
