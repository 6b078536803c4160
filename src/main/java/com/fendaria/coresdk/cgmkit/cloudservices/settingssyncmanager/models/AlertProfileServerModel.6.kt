package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.sdkutils.reflect.BaseProvider
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantDecoder
import com.fendaria.sdkutils.reflect.KeyProvider
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.LiteralDecoder
import com.fendaria.sdkutils.reflect.MaskProvider
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.OffsetProvider
import com.fendaria.sdkutils.reflect.SaltProvider
import com.fendaria.sdkutils.reflect.SeedProvider
import com.fendaria.sdkutils.reflect.ShiftProvider
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TokenDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ValueDecoder
import com.fendaria.sdkutils.reflect.WordDecoder

class AlertProfileServerModel {

    companion object {

        // Resolves a stored alert sound name to its AlertSound; names that match nothing fall back to VIBRATE_ONLY.
        // Selectors other than 3 are handed to the shared dispatcher.
        private fun findAlertSound(selector: Int, vararg args: Any?): Any? {
            val bucket = selector % (ValueCache.getValue() xor 0xdaf37513.toInt())
            if (bucket != 3) {
                return dispatchAlertSound(bucket, *args)
            }
            val key = args[0] as String
            when (key.hashCode()) {
                -2099563020 -> {
                    val raw = MaskProvider.getValue()
                    if (key == StringDecoder.decode("",
                            ((raw.inv() or 0x5da) and (raw or 0xfffffa25.toInt())).toShort(),
                            (MaskProvider.getValue() xor 0xffffb3ce.toInt()).toShort())) {
                        return AlertSound.G7_HIGH_SOFT
                    }
                }
                -1851135384 -> {
                    val raw = SeedProvider.getValue()
                    if (key == TextDecoder.decode("", ((raw.inv() and 0x24e3) or (0x24e3.inv() and raw)).toShort())) {
                        return AlertSound.LOW_ALERT
                    }
                }
                -1596559466 -> {
                    val raw = KeyProvider.getValue()
                    val base = ((raw.inv() and 0x2e94.inv()) or (0x2e94 and raw)).toShort()
                    val codes = IntArray(14)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val doubled = base + base
                        val offset = (doubled and index) + (doubled or index)
                        codes[index] = codec.fromCode((offset and code) + (code or offset))
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_LOW_SOFT
                    }
                }
                -1510161040 -> {
                    val base = (OffsetProvider.getValue() xor 0xed5).toShort()
                    val raw = OffsetProvider.getValue()
                    if (key == CharDecoder.decode("",
                            base, ((raw.inv() and 0x1146) or (0x1146.inv() and raw)).toShort())) {
                        return AlertSound.G7_URGENT_LOW_SOON_SOFT
                    }
                }
                -1410159817 -> {
                    val raw = KeyProvider.getValue()
                    val raw2 = KeyProvider.getValue()
                    if (key == SymbolDecoder.decode("",
                            ((raw.inv() or 0x5537) and (raw or 0xffffaac8.toInt())).toShort(),
                            ((raw2.inv() or 0x4b8) and (raw2 or 0xfffffb47.toInt())).toShort())) {
                        return AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT
                    }
                }
                -1297125635 -> {
                    val raw = SaltProvider.getValue()
                    if (key == LabelDecoder.decode("",
                            ((raw.inv() and 0x640d) or (0x640d.inv() and raw)).toShort())) {
                        return AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE
                    }
                }
                -1263604356 -> {
                    val base = (ValueCache.getValue() xor 0x69b0).toShort()
                    val extra = (ValueCache.getValue() xor 0x3f90).toShort()
                    val codes = IntArray(10)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - ((base.toInt() and index) + (base.toInt() or index)) + extra)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.BLAMO_DINGS
                    }
                }
                -1228866685 -> {
                    val raw = KeyProvider.getValue()
                    val base = ((raw.inv() and 0x571.inv()) or (0x571 and raw)).toShort()
                    val codes = IntArray(11)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() and sum) or (sum.inv() and tableKey.toInt())))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.FALL_RATE
                    }
                }
                -1227017534 -> {
                    val raw = ValueCache.getValue()
                    if (key == TokenDecoder.decode("", ((raw.inv() and 0x5bb0) or (0x5bb0.inv() and raw)).toShort(),
                            (ValueCache.getValue() xor 0x76ad).toShort())) {
                        return AlertSound.RISE_RATE
                    }
                }
                -1171398687 -> {
                    if (key == KeyTable.decode("", (SeedProvider.getValue() xor 0x5f3d).toShort())) {
                        return AlertSound.G7_LOW_MEDIUM
                    }
                }
                -1067539763 -> {
                    val raw = ShiftProvider.getValue()
                    val base = ((raw.inv() or 0xffffd191.toInt()) and (raw or 0x2e6e)).toShort()
                    val codes = IntArray(19)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        var sum = base + base
                        var carry = base.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        var indexCarry = index
                        while (indexCarry != 0) {
                            val partial = sum xor indexCarry
                            indexCarry = (sum and indexCarry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - sum)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_FALLING_FAST_SOFT
                    }
                }
                -941541479 -> {
                    val raw = SaltProvider.getValue()
                    val base = ((raw.inv() or 0xfffffbd5.toInt()) and (raw or 0x42a)).toShort()
                    val extra = (SaltProvider.getValue() xor 0x1104).toShort()
                    val codes = IntArray(22)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() and index) + (base.toInt() or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum - extra)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_RISING_FAST_INTENSE
                    }
                }
                -936355266 -> {
                    val raw = KeyProvider.getValue()
                    val base = ((raw.inv() and 0x27f8.inv()) or (0x27f8 and raw)).toShort()
                    val codes = IntArray(17)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() and index) + (base.toInt() or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_LOW_INTENSE
                    }
                }
                -876500586 -> {
                    val raw = ValueCache.getValue()
                    val base = ((raw.inv() or 0xffffefd2.toInt()) and (raw or 0x102d)).toShort()
                    val codes = IntArray(8)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - ((index.inv() and base.toInt()) or (base.toInt().inv() and index)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.TACATACA
                    }
                }
                -825869379 -> {
                    val raw = KeyProvider.getValue()
                    val raw2 = KeyProvider.getValue()
                    if (key == WordDecoder.decode("",
                            ((raw.inv() or 0x61d3) and (raw or 0xffff9e2c.toInt())).toShort(),
                            ((raw2.inv() or 0x6d52) and (raw2 or 0xffff92ad.toInt())).toShort())) {
                        return AlertSound.G7_SIGNAL_LOSS_SOFT
                    }
                }
                -824118948 -> {
                    val raw = SaltProvider.getValue()
                    val base = ((raw.inv() and 0x6523) or (0x6523.inv() and raw)).toShort()
                    val codes = IntArray(27)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - ((base.toInt() and index) + (base.toInt() or index)))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_TECHNICAL_ALERT_MEDIUM
                    }
                }
                -774336736 -> {
                    if (key == NameDecoder.decode("",
                            (MaskProvider.getValue() xor 0xffffd4a6.toInt()).toShort(),
                            (MaskProvider.getValue() xor 0xffff9497.toInt()).toShort())) {
                        return AlertSound.G7_HIGH_INTENSE
                    }
                }
                -720834342 -> {
                    val raw = ValueCache.getValue()
                    val base = ((raw.inv() or 0xffffa23a.toInt()) and (raw or 0x5dc5)).toShort()
                    val codes = IntArray(9)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        var carry = base.toInt()
                        var sum = carry
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        var baseCarry = base.toInt()
                        while (baseCarry != 0) {
                            val partial = sum xor baseCarry
                            baseCarry = (baseCarry and sum) shl 1
                            sum = partial
                        }
                        var indexCarry = index
                        while (indexCarry != 0) {
                            val partial = sum xor indexCarry
                            indexCarry = (indexCarry and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum + code)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.HIGH_ALERT
                    }
                }
                -461003823 -> {
                    val base = (ShiftProvider.getValue() xor 0x4ced).toShort()
                    val raw = ShiftProvider.getValue()
                    val extra = ((raw.inv() or 0xffffa58e.toInt()) and (raw or 0x5a71)).toShort()
                    val codes = IntArray(25)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = index * extra
                        var carry = base.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() and sum) or (sum.inv() and tableKey.toInt())))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_TECHNICAL_ALERT_SOFT
                    }
                }
                -358070689 -> {
                    val raw = SaltProvider.getValue()
                    val base = ((raw.inv() and 0x3481) or (0x3481.inv() and raw)).toShort()
                    val codes = IntArray(23)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = base + base
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode((tableKey.toInt() xor sum) + code)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_URGENT_LOW_INTENSE
                    }
                }
                -347747020 -> {
                    val raw = BaseProvider.getValue()
                    val base = ((raw.inv() or 0xffff9678.toInt()) and (raw or 0x6987)).toShort()
                    val codes = IntArray(7)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val offset = base + base + index
                        codes[index] = codec.fromCode((offset and code) + (code or offset))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.BABY_CRY
                    }
                }
                -307372267 -> {
                    val raw = ShiftProvider.getValue()
                    if (key == CharDecoder.decode("",
                            ((raw.inv() or 0xfffff4ed.toInt()) and (raw or 0xb12)).toShort(),
                            (ShiftProvider.getValue() xor 0x6cd3).toShort())) {
                        return AlertSound.G7_URGENT_LOW_SOFT
                    }
                }
                -298843981 -> {
                    val raw = SeedProvider.getValue()
                    if (key == SymbolDecoder.decode("", ((raw.inv() and 0x28d5) or (0x28d5.inv() and raw)).toShort(),
                            (SeedProvider.getValue() xor 0x693f).toShort())) {
                        return AlertSound.NERD_ALERT
                    }
                }
                -136115154 -> {
                    val base = (KeyProvider.getValue() xor 0xffffad6e.toInt()).toShort()
                    val codes = IntArray(13)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = base.toInt() xor index
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.URGENT_LOW_SOON
                    }
                }
                107348 -> {
                    val raw = OffsetProvider.getValue()
                    val base = ((raw.inv() and 0xb18) or (0xb18.inv() and raw)).toShort()
                    val extra = (OffsetProvider.getValue() xor 0x6c4e).toShort()
                    val codes = IntArray(3)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val shifted = codec.getCode(codePoint) - ((base.toInt() and index) + (base.toInt() or index))
                        codes[index] = codec.fromCode((shifted and extra.toInt()) + (shifted or extra.toInt()))
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.LOW
                    }
                }
                3019822 -> {
                    val base = (OffsetProvider.getValue() xor 0x1087).toShort()
                    val codes = IntArray(4)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() or sum.inv()) and (tableKey.toInt() or sum)))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.BEEP
                    }
                }
                3202466 -> {
                    val raw = SeedProvider.getValue()
                    val base = ((raw.inv() and 0x6f66) or (0x6f66.inv() and raw)).toShort()
                    val raw2 = SeedProvider.getValue()
                    val extra = ((raw2.inv() and 0x4d80) or (0x4d80.inv() and raw2)).toShort()
                    val codes = IntArray(4)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val shifted = base + index + codec.getCode(codePoint)
                        codes[index] = codec.fromCode((shifted and extra.toInt()) + (shifted or extra.toInt()))
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.HIGH
                    }
                }
                3588044 -> {
                    if (key == KeyTable.decode("", (ValueCache.getValue() xor 0x6ce2).toShort())) {
                        return AlertSound.UH_OH
                    }
                }
                13370451 -> {
                    val raw = MaskProvider.getValue()
                    val base = ((raw.inv() and 0x3500.inv()) or (0x3500 and raw)).toShort()
                    val codes = IntArray(9)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        var sum = base + base
                        var carry = base.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - ((sum and index) + (sum or index)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.URGENT_LOW
                    }
                }
                58671550 -> {
                    val raw = BaseProvider.getValue()
                    val raw2 = BaseProvider.getValue()
                    if (key == ValueDecoder.decode("", ((raw.inv() and 0x3679) or (0x3679.inv() and raw)).toShort(),
                            ((raw2.inv() or 0xffff8a06.toInt()) and (raw2 or 0x75f9)).toShort())) {
                        return AlertSound.URGENT_LOW_ALARM
                    }
                }
                205307238 -> {
                    val raw = KeyProvider.getValue()
                    val base = ((raw.inv() or 0x7dc8) and (raw or 0xffff8237.toInt())).toShort()
                    val codes = IntArray(9)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum + code)
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.SONAR_HORN
                    }
                }
                253110075 -> {
                    val raw = BaseProvider.getValue()
                    if (key == LiteralDecoder.decode("",
                            ((raw.inv() and 0x4b84) or (0x4b84.inv() and raw)).toShort())) {
                        return AlertSound.G7_URGENT_LOW_SOON_MEDIUM
                    }
                }
                273743396 -> {
                    val base = (KeyProvider.getValue() xor 0xffffc436.toInt()).toShort()
                    val extra = (KeyProvider.getValue() xor 0xffffbb03.toInt()).toShort()
                    val codes = IntArray(27)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val scaled = index * extra
                        codes[index] = codec.fromCode(code - ((scaled.inv() and base.toInt()) or (base.toInt().inv() and scaled)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_URGENT_LOW_SOON_INTENSE
                    }
                }
                313826917 -> {
                    val base = (ShiftProvider.getValue() xor 0x2811).toShort()
                    val codes = IntArray(18)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - (base + index))
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_SYSTEM_MEDIUM
                    }
                }
                410394968 -> {
                    val raw = MaskProvider.getValue()
                    val base = ((raw.inv() or 0x16b1) and (raw or 0xffffe94e.toInt())).toShort()
                    val extra = (MaskProvider.getValue() xor 0xffff969d.toInt()).toShort()
                    val codes = IntArray(21)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - (base + index) - extra)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_FALLING_FAST_MEDIUM
                    }
                }
                727400008 -> {
                    val raw = OffsetProvider.getValue()
                    val base = ((raw.inv() or 0xffffe57c.toInt()) and (raw or 0x1a83)).toShort()
                    val codes = IntArray(23)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        val tripled = base + base + base
                        var sum = (tripled and index) + (tripled or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_SIGNAL_LOSS_MEDIUM
                    }
                }
                773490367 -> {
                    val base = (ShiftProvider.getValue() xor 0x7d05).toShort()
                    val raw = ShiftProvider.getValue()
                    val extra = ((raw.inv() or 0xffffb2f4.toInt()) and (raw or 0x4d0b)).toShort()
                    val codes = IntArray(17)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        val offset = index * extra + base
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() or offset.inv()) and (tableKey.toInt() or offset)))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_HIGH_MEDIUM
                    }
                }
                786918304 -> {
                    val base = (KeyProvider.getValue() xor 0xffffdcd4.toInt()).toShort()
                    val codes = IntArray(22)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        val doubled = base + base
                        val offset = (doubled and index) + (doubled or index)
                        codes[index] = codec.fromCode(((tableKey.toInt().inv() or offset.inv()) and (tableKey.toInt() or offset)) + code)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_URGENT_LOW_MEDIUM
                    }
                }
                854607783 -> {
                    val base = (MaskProvider.getValue() xor 0xffffaf8e.toInt()).toShort()
                    val codes = IntArray(22)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = base + base
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_FALLING_FAST_INTENSE
                    }
                }
                1183738662 -> {
                    val raw = BaseProvider.getValue()
                    val base = ((raw.inv() and 0x25ff) or (0x25ff.inv() and raw)).toShort()
                    val raw2 = BaseProvider.getValue()
                    val extra = ((raw2.inv() or 0xffffc1ac.toInt()) and (raw2 or 0x3e53)).toShort()
                    val codes = IntArray(21)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var carry = base.toInt()
                        var sum = carry
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        val offset = sum + index * extra
                        val mixed = (tableKey.toInt().inv() and offset) or (offset.inv() and tableKey.toInt())
                        codes[index] = codec.fromCode((mixed and code) + (code or mixed))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_RISING_FAST_MEDIUM
                    }
                }
                1201219025 -> {
                    val raw = OffsetProvider.getValue()
                    val raw2 = OffsetProvider.getValue()
                    if (key == SymbolDecoder.decode("", ((raw.inv() and 0x6f3) or (0x6f3.inv() and raw)).toShort(),
                            ((raw2.inv() or 0xffff961e.toInt()) and (raw2 or 0x69e1)).toShort())) {
                        return AlertSound.DOOR_BELL
                    }
                }
                1239382051 -> {
                    val raw = OffsetProvider.getValue()
                    val base = ((raw.inv() or 0xffffa440.toInt()) and (raw or 0x5bbf)).toShort()
                    val codes = IntArray(28)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() or index) and (base.toInt().inv() or index.inv())
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_TECHNICAL_ALERT_INTENSE
                    }
                }
                1282383645 -> {
                    val base = (MaskProvider.getValue() xor 0xffffe883.toInt()).toShort()
                    val raw = MaskProvider.getValue()
                    if (key == ConstantDecoder.decode("", base,
                            ((raw.inv() or 0x306a) and (raw or 0xffffcf95.toInt())).toShort())) {
                        return AlertSound.BUZZER_ALARM_CLOCK
                    }
                }
                1520205361 -> {
                    val raw = ShiftProvider.getValue()
                    val base = ((raw.inv() and 0x3e57) or (0x3e57.inv() and raw)).toShort()
                    val codes = IntArray(15)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        val offset = (base.toInt() and index) + (base.toInt() or index)
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() or offset.inv()) and (tableKey.toInt() or offset)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.SIGNAL_LOSS_ALERT
                    }
                }
                1538747113 -> {
                    val base = (OffsetProvider.getValue() xor 0x21f9).toShort()
                    val extra = (OffsetProvider.getValue() xor 0x5eb7).toShort()
                    val codes = IntArray(10)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode((sum and extra.toInt()) + (sum or extra.toInt()))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.SHORT_BEEPS
                    }
                }
                1581641735 -> {
                    val raw = OffsetProvider.getValue()
                    val base = ((raw.inv() and 0x2e6a) or (0x2e6a.inv() and raw)).toShort()
                    val codes = IntArray(11)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val doubled = base + base
                        codes[index] = codec.fromCode(code - ((doubled and index) + (doubled or index)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.POLICE_SIREN
                    }
                }
                1645001062 -> {
                    val raw = OffsetProvider.getValue()
                    if (key == KeyTable.decodeString("", ((raw.inv() or 0xffffc4d3.toInt()) and (raw or 0x3b2c)).toShort())) {
                        return AlertSound.TRUCK_SIREN
                    }
                }
                1666875940 -> {
                    val base = (ValueCache.getValue() xor 0x23f4).toShort()
                    val raw = ValueCache.getValue()
                    val extra = ((raw.inv() and 0x3991) or (0x3991.inv() and raw)).toShort()
                    val codes = IntArray(7)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum - extra)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.DINGING
                    }
                }
                1677395995 -> {
                    val raw = ValueCache.getValue()
                    val base = ((raw.inv() or 0xffffe5d3.toInt()) and (raw or 0x1a2c)).toShort()
                    val codes = IntArray(19)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() and index) + (base.toInt() or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_RISING_FAST_SOFT
                    }
                }
                1865004866 -> {
                    val raw = ShiftProvider.getValue()
                    if (key == LiteralDecoder.decode("",
                            ((raw.inv() and 0x6271) or (0x6271.inv() and raw)).toShort())) {
                        return AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM
                    }
                }
                2091829431 -> {
                    val raw = ValueCache.getValue()
                    val raw2 = ValueCache.getValue()
                    if (key == WordDecoder.decode("",
                            ((raw.inv() and 0x63fd) or (0x63fd.inv() and raw)).toShort(),
                            ((raw2.inv() or 0xffff8b7c.toInt()) and (raw2 or 0x7483)).toShort())) {
                        return AlertSound.G7_SIGNAL_LOSS_INTENSE
                    }
                }
            }
            return AlertSound.VIBRATE_ONLY
        }
    }
}
