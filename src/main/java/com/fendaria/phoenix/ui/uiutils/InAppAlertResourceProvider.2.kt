package com.fendaria.phoenix.ui.uiutils

import android.content.Context
import app.ui.AlertKey
import app.ui.AlertRecord
import app.ui.AlertTexts
import app.ui.AlertTextsEntry
import app.ui.CharCodec
import app.ui.CodeDecoder
import app.ui.EntryDecoder
import app.ui.GlucoseReading
import app.ui.KeyDecoder
import app.ui.KeySource
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.MaskSource
import app.ui.MessageDecoder
import app.ui.NameDecoder
import app.ui.NonceSource
import app.ui.OffsetSource
import app.ui.PadSource
import app.ui.PathDecoder
import app.ui.PhraseDecoder
import app.ui.R
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftSource
import app.ui.SignDecoder
import app.ui.StringCursor
import app.ui.SymbolDecoder
import app.ui.TermDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.ValueDecoder
import app.ui.WordDecoder
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.Mockable
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import java.lang.reflect.InvocationTargetException

@Mockable
class InAppAlertResourceProvider constructor(@JvmField val context: Context) {

    // Routes a selector to one of the alert resource lookups; context getters are resolved by reflection.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        val result: Any?
        when (selector % (0xbe4e639f.toInt() xor SeedSource.value())) {
            1 -> result = AlertTextsEntry(
                    AlertTexts(
                            R.string.alert_texts_first,
                            R.string.alert_texts_second,
                            R.string.alert_texts_third,
                            R.string.alert_texts_fourth,
                            R.string.alert_texts_fifth,
                            R.string.alert_texts_sixth
                    ),
                    R.string.alert_texts_entry_label
            )
            2 -> {
                val alertKey = args[0] as AlertKey
                val alertSettingsPersistence = args[1] as AlertSettingsPersistence
                val latestGlucoseReading = args[2] as GlucoseReading?
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> {
                        val stringClass = Class.forName(NameDecoder.decode("",
                                (ShiftSource.value() xor 0x7033).toShort(), (ShiftSource.value() xor 0x3d6a).toShort()))
                        val nameKey = (OffsetSource.value() xor 0x5cf5).toShort().toInt()
                        val nameShift = (OffsetSource.value() xor 0x34b2).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            nameChars[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameLength) + nameShift)
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_urgent_low_soon_dynamic_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.RisingFastGlucose) -> {
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.risingFastAlertSetting.isEnabled) {
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleUp) {
                                val classKey = (SeedSource.value() xor 0x7ce5).toShort().toInt()
                                val classStep = (SeedSource.value() xor 0x5af1).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    classChars[classLength] = codec.encode(codec.decode(ch) - ((classLength * classStep) xor classKey))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(SymbolDecoder.decode("",
                                        (PadSource.value() xor 0x50ef).toShort()), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_rising_fast_message_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(3)), EgvUtil.getLocalizedEgvUnits(context))
                            } else {
                                val stringClass = Class.forName(WordDecoder.decode("",
                                        (KeySource.value() xor 0x4bcd).toShort()))
                                val getString = stringClass.getMethod(PhraseDecoder.decode("",
                                        (NonceSource.value() xor 0x680).toShort()), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_rising_fast_message)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(2)), EgvUtil.getLocalizedEgv(Mgdl(3)), EgvUtil.getLocalizedEgvUnits(context))
                            }
                        } else {
                            ""
                        }
                    }
                    alertKey == AlertRecord(AlertIdentifier.FallingFastGlucose) -> {
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.fallingFastAlertSetting.isEnabled) {
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleDown) {
                                val stringClass = Class.forName(SignDecoder.decode("",
                                        (MaskSource.value() xor 0xffffb4c4.toInt()).toShort()))
                                val nameOffset = (MaskSource.value() xor 0xffff902b.toInt()).toShort().toInt()
                                val nameShift = (MaskSource.value() xor 0x6e8f.inv()).toShort().toInt()
                                val nameCursor = StringCursor("")
                                val nameChars = IntArray("".length)
                                var nameLength = 0
                                while (nameCursor.hasNext()) {
                                    val ch = nameCursor.next()
                                    val codec = CharCodec.of(ch)
                                    nameChars[nameLength] = codec.encode(nameOffset + nameLength + codec.decode(ch) + nameShift)
                                    nameLength++
                                }
                                val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_falling_fast_message_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(3)), EgvUtil.getLocalizedEgvUnits(context))
                            } else {
                                val stringClass = Class.forName(CodeDecoder.decode("",
                                        (MaskSource.value() xor 0x40d.inv()).toShort()))
                                val getString = stringClass.getMethod(KeyDecoder.decode("",
                                        (NonceSource.value() xor 0x32f0).toShort()), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_falling_fast_message)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(2)), EgvUtil.getLocalizedEgv(Mgdl(3)), EgvUtil.getLocalizedEgvUnits(context))
                            }
                        } else {
                            ""
                        }
                    }
                    else -> ""
                }
            }
            3 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> {
                        val classKey = (KeySource.value() xor 0x726).toShort().toInt()
                        val classCursor = StringCursor("")
                        val classChars = IntArray("".length)
                        var classLength = 0
                        while (classCursor.hasNext()) {
                            val ch = classCursor.next()
                            val codec = CharCodec.of(ch)
                            classChars[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength))
                            classLength++
                        }
                        val stringClass = Class.forName(String(classChars, 0, classLength))
                        val getString = stringClass.getMethod(NameDecoder.decode("",
                                (SeedSource.value() xor 0x6093).toShort(), (SeedSource.value() xor 0x6f6f).toShort()),
                                Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_urgent_low_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> {
                        val stringClass = Class.forName(PathDecoder.decode("",
                                (KeySource.value() xor 0x2a21).toShort(), (KeySource.value() xor 0x27d0).toShort()))
                        val nameKey = (OffsetSource.value() xor 0x2a07).toShort().toInt()
                        val nameShift = (OffsetSource.value() xor 0x6c9e).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(ch) - nameShift)
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val template = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_urgent_low_soon_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(55)), EgvUtil.getLocalizedEgvUnits(context))
                    }
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> {
                        val stringClass = Class.forName(TokenDecoder.decode("",
                                (MaskSource.value() xor 0x18ff.inv()).toShort()))
                        val nameKey = (MaskSource.value() xor 0xffffcd0e.toInt()).toShort().toInt()
                        val nameStep = (MaskSource.value() xor 0xfffff739.toInt()).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            nameChars[nameLength] = codec.encode(codec.decode(ch) - ((nameLength * nameStep) xor nameKey))
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_low_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> {
                        val stringClass = Class.forName(SymbolDecoder.decode("",
                                (PadSource.value() xor 0x1288).toShort()))
                        val nameKey = (KeySource.value() xor 0x137d).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            nameChars[nameLength] = codec.encode(nameKey + nameKey + nameKey + nameLength + codec.decode(ch))
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_high_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    else -> ""
                }
            }
            4 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> R.color.insulin_red
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> R.color.red
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> R.color.insulin_red
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> R.color.glucose_alert_high
                    else -> R.color.insulin_red
                }
            }
            5 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> R.color.red
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> R.color.insulin_red
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> R.color.red
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> R.color.glucose_alert_high_text
                    else -> R.color.red
                }
            }
            6 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> R.drawable.ic_glucose_alert_urgent_low
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> R.drawable.ic_glucose_alert_urgent_low_soon
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> R.drawable.ic_glucose_alert_low
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> R.drawable.ic_glucose_alert_high
                    else -> R.drawable.ic_glucose_alert_low
                }
            }
            7 -> {
                val alertKey = args[0] as AlertKey
                val alertSettingsPersistence = args[1] as AlertSettingsPersistence
                val latestGlucoseReading = args[2] as GlucoseReading?
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> {
                        val classKey = (NonceSource.value() xor 0x1f01).toShort().toInt()
                        val classCursor = StringCursor("")
                        val classChars = IntArray("".length)
                        var classLength = 0
                        while (classCursor.hasNext()) {
                            val ch = classCursor.next()
                            val codec = CharCodec.of(ch)
                            val pad = KeyTable.keys[classLength % KeyTable.keys.size].toInt()
                            classChars[classLength] = codec.encode(((classKey + classKey + classLength) xor pad) + codec.decode(ch))
                            classLength++
                        }
                        val stringClass = Class.forName(String(classChars, 0, classLength))
                        val nameKey = (ShiftSource.value() xor 0x23a).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            val pad = KeyTable.keys[nameLength % KeyTable.keys.size].toInt()
                            nameChars[nameLength] = codec.encode(codec.decode(ch) - (pad xor (nameKey + nameLength)))
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_status_urgent_low_soon)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.RisingFastGlucose) -> {
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.risingFastAlertSetting.isEnabled) {
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleUp) {
                                val classKey = (ShiftSource.value() xor 0x582).toShort().toInt()
                                val classStep = (ShiftSource.value() xor 0x39e7).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    classChars[classLength] = codec.encode(((classLength * classStep) xor classKey) + codec.decode(ch))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(TextDecoder.decode("",
                                        (OffsetSource.value() xor 0x32bf).toShort()), Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_rising_fast_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                message as String?
                            } else {
                                val classOffset = (SaltSource.value() xor 0x180f).toShort().toInt()
                                val classStep = (SaltSource.value() xor 0x4257).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    val pad = KeyTable.keys[classLength % KeyTable.keys.size].toInt()
                                    classChars[classLength] = codec.encode(codec.decode(ch) - (pad xor (classLength * classStep + classOffset)))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(PathDecoder.decode("",
                                        (OffsetSource.value() xor 0x16f1).toShort(), (OffsetSource.value() xor 0x7848).toShort()),
                                        Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_rising_fast)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                message as String?
                            }
                        } else {
                            ""
                        }
                    }
                    alertKey == AlertRecord(AlertIdentifier.FallingFastGlucose) -> {
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.fallingFastAlertSetting.isEnabled) {
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleDown) {
                                val stringClass = Class.forName(LabelDecoder.decode("",
                                        (PadSource.value() xor 0x579b).toShort(), (PadSource.value() xor 0x50b7).toShort()))
                                val getString = stringClass.getMethod(MessageDecoder.decode("",
                                        (KeySource.value() xor 0x2440).toShort()), Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_falling_fast_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                message as String?
                            } else {
                                val classKey = (MaskSource.value() xor 0x6481.inv()).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    classChars[classLength] = codec.encode(codec.decode(ch) - (classKey + classKey + classKey + classLength))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(EntryDecoder.decode("",
                                        (PadSource.value() xor 0x609a).toShort(), (PadSource.value() xor 0xdd4).toShort()),
                                        Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_falling_fast)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                message as String?
                            }
                        } else {
                            ""
                        }
                    }
                    else -> ""
                }
            }
            8 -> {
                val text = args[0] as String
                val classKey = (OffsetSource.value() xor 0x69ac).toShort().toInt()
                val classCursor = StringCursor("")
                val classChars = IntArray("".length)
                var classLength = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.next()
                    val codec = CharCodec.of(ch)
                    classChars[classLength] = codec.encode(classKey + classKey + classKey + classLength + codec.decode(ch))
                    classLength++
                }
                val formatArgs = arrayOfNulls<Any>(2)
                val stringClass = Class.forName(String(classChars, 0, classLength))
                val getString = stringClass.getMethod(PhraseDecoder.decode("",
                        (ShiftSource.value() xor 0x403b).toShort()), Int::class.javaPrimitiveType)
                val argument = try {
                    getString.isAccessible = true
                    getString.invoke(context, R.string.alert_label_format_argument)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                formatArgs[0] = argument as String?
                formatArgs[1] = text
                val formatClass = Class.forName(ValueDecoder.decode("",
                        (SaltSource.value() xor 0x6fd).toShort()))
                val getFormattedString = formatClass.getMethod(TermDecoder.decode("",
                        (PadSource.value() xor 0xfd5).toShort(), (PadSource.value() xor 0x1b8b).toShort()),
                        Int::class.javaPrimitiveType, Array<Any>::class.java)
                val label = try {
                    getFormattedString.isAccessible = true
                    getFormattedString.invoke(context, R.string.alert_label_format, formatArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result = label as String
            }
            else -> return null
        }
        return result
    }

}
