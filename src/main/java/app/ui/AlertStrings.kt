/*
 * Supplies the text, colors, dimensions and styled strings for an alert notification through the
 * NotificationTextProvider getters. Several getters rebuild a class name and a method name from
 * literal strings by shifting each code point with a position-dependent key. They then load that
 * class and call the method on the held context, which yields either the title string or a
 * Resources object. The title is resolved once when the object is built and is reused as a format
 * argument by the getters that fill the body, detail, subtitle and description strings. dispatch
 * reaches every getter through a numeric selector, and two getters read sound names by blocking on
 * suspend repository calls.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.runBlocking

// Class and method names used with the context are decoded at runtime and invoked reflectively.
@ProvidesAlertText
class AlertStrings(
    val context: Context,
    private val userKeyValueRepository: UserKeyValueRepository,
    private val userAlertsRepository: UserAlertsRepository,
) : NotificationTextProvider {

    /**
     * This runs once during construction, so any failure to load the class, find the method or
     * invoke it makes the constructor throw; getTitle and the formatted getters only read the
     * stored result.
     */
    private val label: String = run {
        // toShort keeps only the low 16 bits of the xor, so the seed is a signed 16-bit value; for
        // instance 0x12345 would become 0x2345.
        val classSeed = (KeyMask.value() xor 0x62c6).toShort()
        // The array is sized by the literal's UTF-16 length, which is at least its code point
        // count, so the loop never writes past it; String(codes, 0, length) then takes only the
        // filled prefix.
        val classCodes = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is turned into a value by its codec, shifted down by the seed plus
            // its position, and turned back, so position 0 subtracts the seed, position 1 the seed
            // plus 1, and so on.
            classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classSeed + classLength))
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        val nameBase = (KeyOffset.value() xor 0x3c0).toShort()
        val nameStep = (KeyOffset.value() xor 0x6ee6).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The table entry repeats with period KEYS.size, so with four entries position 5 would
            // use entry 1, and it is xored with a term that grows by nameStep per position.
            val key = KeyTable.KEYS[nameLength % KeyTable.KEYS.size].toInt() xor (nameLength * nameStep + nameBase)
            nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - key)
            nameLength++
        }
        // The lookup asks for a public method taking one primitive int, matching the string
        // resource id passed below.
        val method: Method = contextClass.getMethod(String(nameCodes, 0, nameLength), Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            method.invoke(context, R.string.settings_alerts)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The invoked method must return a String here, otherwise the cast throws
        // ClassCastException.
        result as String
    }

    /**
     * Unlike the title, the class and method are resolved again on every call, and the method is
     * looked up with no parameters; its result must be a Resources instance or the later cast
     * throws.
     */
    override fun getSubtitle(): String {
        val classBase = (SeedRandom.nextInt() xor 0x76b7).toShort()
        val classStep = (SeedRandom.nextInt() xor 0x428c).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // classBase is added twice before the per-position step, the sum is xored with the
            // repeating table entry, and the key is added to each value rather than subtracted.
            val key = KeyTable.KEYS[classLength % KeyTable.KEYS.size].toInt() xor (classBase + classBase + classLength * classStep)
            classCodes[classLength] = codec.fromValue(key + codec.toValue(codePoint))
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        val nameKey = (KeyMask.value() xor 0x26ca).toShort()
        val nameStep = (KeyMask.value() xor 0x3eb8).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // At position 0 the xor term is zero, so the first code point is shifted by nameKey
            // alone; later positions xor nameKey with position times nameStep.
            nameCodes[nameLength] = codec.fromValue((nameKey.toInt() xor (nameLength * nameStep)) + codec.toValue(codePoint))
            nameLength++
        }
        val method: Method = contextClass.getMethod(String(nameCodes, 0, nameLength))
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        // The format receives two arguments in this order: the text form of valueInMgdl from the
        // default max-delay sound, then the label resolved at construction.
        return resources.getString(
            R.string.repeating_alerts_are_silenced_for_s_minutes,
            AlertDefaults.getMaxDelaySound().valueInMgdl.toString(),
            label
        )
    }

    override fun getStyledSummary(): SpannableString {
        // The key is the seed plus the position, xored with the repeating table entry and
        // subtracted; the result is wrapped with no spans attached.
        val seed = (KeyStep.value() xor 0x38dd).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val key = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (seed + length)
            codes[length] = codec.fromValue(codec.toValue(codePoint) - key)
            length++
        }
        return SpannableString(String(codes, 0, length))
    }

    /**
     * Colors, paddings, margins and similar values come straight from AlertAttributes or
     * AlertExtras constants and use no instance state.
     */
    override fun getTitleColor(): Int = AlertAttributes.TITLE_COLOR

    override fun getSubtitleColor(): Int = AlertAttributes.SUBTITLE_COLOR

    override fun getBody(): String {
        // The class-name key here is three times the seed plus the position, and the method name
        // comes from NameDecoder with one short key.
        val classSeed = (KeyBase.value() xor 0x3d03).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val key = classSeed + classSeed + classSeed + classLength
            classCodes[classLength] = codec.fromValue(key + codec.toValue(codePoint))
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        val method: Method = contextClass.getMethod(NameDecoder.decode("", (KeyStep.value() xor 0x4292).toShort()))
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        // Same two format arguments, in the same order, as getSubtitle.
        return resources.getString(
            R.string.alert_message_body,
            AlertDefaults.getMaxDelaySound().valueInMgdl.toString(),
            label
        )
    }

    override fun getBodyColor(): Int = AlertAttributes.BODY_COLOR

    /**
     * Decoded again on each call, with its key taken from a fresh SeedRandom.nextInt() value.
     */
    override fun getStyledTitle(): SpannableString =
        SpannableString(TextDecoder.decode("", (SeedRandom.nextInt() xor 0x7289).toShort()))

    /**
     * Returns the cached label, so repeated calls repeat no reflection.
     */
    override fun getTitle(): String = label

    override fun getIconTint(): Int = AlertExtras.ICON_TINT

    override fun getDetail(): String {
        // The class-name shift is twice the seed plus the position; the method-name shift below
        // adds base, offset and position, so it rises by one per code point.
        val classSeed = (KeyStep.value() xor 0x61e7).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            classCodes[classLength] = codec.fromValue(classSeed + classSeed + classLength + codec.toValue(codePoint))
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        val nameBase = (KeyShift.value() xor 0x1701).toShort()
        val nameOffset = (KeyShift.value() xor 0x3b5f).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            nameCodes[nameLength] = codec.fromValue(nameBase + nameLength + codec.toValue(codePoint) + nameOffset)
            nameLength++
        }
        val method: Method = contextClass.getMethod(String(nameCodes, 0, nameLength))
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        return resources.getString(
            R.string.alert_message_detail,
            AlertDefaults.getMaxDelaySound().valueInMgdl.toString(),
            label
        )
    }

    /**
     * runBlocking holds the calling thread until the suspend call finishes, and a null sound name
     * makes the assertion throw NullPointerException.
     */
    override fun getActionLabel(): String = runBlocking {
        userAlertsRepository.getActiveAlarmSoundName()
    }!!

    override fun getDetailColor(): Int = AlertExtras.DETAIL_COLOR

    override fun getPriority(): Int = AlertAttributes.PRIORITY

    override fun getPriorityColor(): Int = AlertExtras.PRIORITY_COLOR

    /**
     * The selector is reduced modulo a divisor built from a constant and SeedRandom.nextInt(), and
     * only the listed remainders reach a getter; any other remainder, including the negative ones
     * a negative i gives, returns null, and objArr is never read.
     */
    override fun dispatch(i: Int, vararg objArr: Any?): Any? = when (i % (0xbe4e639f.toInt() xor SeedRandom.nextInt())) {
        10708 -> getSubtitle()
        10956 -> getStyledSummary()
        10988 -> getTitleColor()
        11016 -> getSubtitleColor()
        11018 -> getBody()
        11139 -> getBodyColor()
        11141 -> getStyledTitle()
        11182 -> getTitle()
        11213 -> getIconTint()
        11234 -> getDetail()
        11264 -> getActionLabel()
        11307 -> getDetailColor()
        11333 -> getPriority()
        11338 -> getPriorityColor()
        11465 -> getStyledHint()
        11514 -> getStyledFooter()
        11644 -> getPaddingTop()
        11649 -> getPaddingBottom()
        11670 -> getStyledBody()
        11706 -> getMarginEnd()
        11794 -> getStrokeWidth()
        11948 -> getContentDescription()
        12040 -> getAccessibilityText()
        12073 -> getMarginStart()
        12101 -> getElevation()
        12103 -> getCornerRadius()
        12195 -> getOpacity()
        else -> null
    }

    override fun getStyledHint(): SpannableString {
        // Both keys come from SeedHolder; each position subtracts the table entry xored with
        // position times step plus base.
        val base = (SeedHolder.readInt() xor -28326).toShort()
        val step = (SeedHolder.readInt() xor -13419).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val key = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (length * step + base)
            codes[length] = codec.fromValue(codec.toValue(codePoint) - key)
            length++
        }
        return SpannableString(String(codes, 0, length))
    }

    override fun getStyledFooter(): SpannableString {
        // Both keys derive from the same KeyStep value with different constants, and the decoding
        // itself is left to PairKeyDecoder.
        val first = (KeyStep.value() xor 0x7564).toShort()
        val second = (KeyStep.value() xor 0x5518).toShort()
        return SpannableString(PairKeyDecoder.decode("", first, second))
    }

    override fun getPaddingTop(): Int = AlertAttributes.PADDING_TOP

    override fun getPaddingBottom(): Int = AlertExtras.PADDING_BOTTOM

    override fun getStyledBody(): SpannableString {
        // Two keys from one KeyBias value are handed to LabelDecoder, which does the decoding.
        val first = (KeyBias.value() xor 0x336f).toShort()
        val second = (KeyBias.value() xor 0x155).toShort()
        return SpannableString(LabelDecoder.decode("", first, second))
    }

    override fun getMarginEnd(): Int = AlertAttributes.MARGIN_END

    override fun getStrokeWidth(): Int = AlertAttributes.STROKE_WIDTH

    override fun getContentDescription(): String {
        // The class name comes from ClassNameDecoder with two SeedRandom keys and the method name
        // from MethodNameDecoder; the result is used as Resources like in getBody.
        val contextClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (SeedRandom.nextInt() xor 0x6c93).toShort(),
                (SeedRandom.nextInt() xor 0x3e57).toShort()
            )
        )
        val method: Method = contextClass.getMethod(MethodNameDecoder.decode("", (KeyBias.value() xor 0x720).toShort()))
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        return resources.getString(
            R.string.alert_message_description,
            AlertDefaults.getMaxDelaySound().valueInMgdl.toString(),
            label
        )
    }

    /**
     * Reads a different repository than getActionLabel but blocks and asserts non-null the same
     * way.
     */
    override fun getAccessibilityText(): String = runBlocking {
        userKeyValueRepository.getSelectedAlertSoundName()
    }!!

    override fun getMarginStart(): Int = AlertAttributes.MARGIN_START

    override fun getElevation(): Int = AlertAttributes.ELEVATION

    override fun getCornerRadius(): Int = AlertAttributes.CORNER_RADIUS

    override fun getOpacity(): Int = AlertAttributes.OPACITY

    companion object {

        /**
         * Computed once when AlertStrings is initialized as a class; JvmField exposes it as a
         * plain static field without a getter.
         */
        @JvmField
        val emptyText: String = ConstantDecoder.decode("", (SeedHolder.readInt() xor 0xffffc49d.toInt()).toShort())
    }
}
