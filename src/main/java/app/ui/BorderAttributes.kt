/*
 * Reads a view's outline, shadow, background, insets, focus outline, enabled flag and opacity from
 * XML attributes, all inside the constructor, and exposes them as properties. The init block first
 * gets a TypedArray from a reflective call on the context. It then reads each attribute in turn. A
 * missing attribute falls back to a color from the context, or to a dimension or boolean from a
 * Resources object, which is itself fetched by a reflective no-argument call on the context. The
 * values are grouped into OutlineStyle, ShadowStyle, BackgroundStyle and EdgeInsets objects, and
 * the TypedArray is recycled in a finally block whether reading succeeds or throws.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException

/**
 * All work happens in the constructor. attrs may be null; it is passed unchanged to the reflective
 * call that produces the TypedArray.
 */
@Styled
class BorderAttributes(context: Context, attrs: AttributeSet?) {

    /**
     * Starts true and is overwritten near the end of init by the attribute, or by the resource
     * boolean if the attribute is absent. It stays a public var, so callers can change it
     * afterwards.
     */
    var enabled = true

    /**
     * Starts at 0f and is replaced at the end of init by a value read with getDimension.
     */
    var opacity: Float = 0f

    /**
     * The four lateinit properties have private setters and are assigned once, in the order
     * outline, shadow, background, focusOutline. If any read throws first, the exception leaves
     * the constructor, so no instance with unassigned properties is ever returned.
     */
    lateinit var shadow: ShadowStyle
        private set
    lateinit var outline: OutlineStyle
        private set
    lateinit var background: BackgroundStyle
        private set
    lateinit var focusOutline: OutlineStyle
        private set

    init {
        // Class and member names are decoded at runtime and resolved reflectively.
        val owner = Class.forName(
            NameDecoder.decode(
                "",
                (OffsetKey.value() xor 0x4853).toShort(),
                (OffsetKey.value() xor 0x6e90).toShort()
            )
        )
        // Builds a string one code point at a time. Each code point goes through the CharCodec
        // chosen for it, is lowered by twice the key plus its position, and is converted back.
        // With a key of 5, the code point at index 2 drops by 5 + 5 + 2 = 12. codes is sized by
        // the input's char count, which is never less than its code point count, so index cannot
        // overrun it. String(codes, 0, index) keeps only the filled slots.
        val parameterClassName = run {
            val key = (MaskKey.value() xor 0x6ebe).toShort()
            val codes = IntArray("".length)
            val chars = CodePointIterator("")
            var index = 0
            while (chars.hasNext()) {
                val c = chars.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.fromCode(codec.toCode(c) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        // getMethod matches the exact signature: the resolved class followed by IntArray. If no
        // public method has that signature, it throws NoSuchMethodException.
        val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterClassName), IntArray::class.java)
        // Same loop as above, but each code point drops by three times the key plus its index. For
        // example, a key of 4 at index 1 gives 4 + 4 + 4 + 1 = 13.
        val methodName = run {
            val key = (BaseKey.value() xor 0x4bfb).toShort()
            val codes = IntArray("".length)
            val chars = CodePointIterator("")
            var index = 0
            while (chars.hasNext()) {
                val c = chars.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.fromCode(codec.toCode(c) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        val method = owner.getMethod(methodName, *parameterTypes)
        // Invoked with context as the receiver, so it must be an instance method available on the
        // context's class. Unwrapping InvocationTargetException means callers see the underlying
        // exception instead of the reflection wrapper. The cast throws if the result is null or
        // not a TypedArray.
        val array = (try {
            method.isAccessible = true
            method.invoke(context, attrs, ResourceIds.attributes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as TypedArray

        // The try/finally guarantees recycle runs even if a lookup or read partway through throws.
        try {
            // The attribute wins when present. Otherwise the color resource is resolved through
            // ContextCompat against the same context.
            val outlineColor = array.getColor(
                ResourceIds.outlineColor,
                ContextCompat.getColor(context, ResourceIds20.outlineColor)
            )
            // This Resources object is only used to supply the default for the width below. It is
            // fetched by a reflective no-argument call on the context and unwrapped the same way
            // as above.
            val outlineWidthResources = Class.forName(
                LabelDecoder.decode("", (ShiftKey.value() xor 0x1c68).toShort())
            )
                .getMethod(TokenDecoder.decode("", (SaltKey.value() xor 0x555).toShort()))
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            // TypedArray.getDimension returns the attribute's dimension when it is set, and
            // otherwise returns the resource dimension passed as the default.
            val outlineWidth = array.getDimension(
                ResourceIds.outlineWidth,
                outlineWidthResources.getDimension(DimenResourceIds.outlineWidth)
            )

            // Here the shift is added rather than subtracted: key + index + code. A key of 7
            // raises the first code point by 7 and the second by 8.
            val outlineFlagOwnerName = run {
                val key = (StepKey.value() xor 0x6c7d).toShort()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val c = chars.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(key + index + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)
            }
            val outlineFlagResources = Class.forName(outlineFlagOwnerName)
                .getMethod(SymbolDecoder.decode("", (StepKey.value() xor 0x1ea3).toShort()))
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            // Same pattern for a boolean: the attribute if set, otherwise the resource boolean.
            val outlineEnabled = array.getBoolean(
                ResourceIds.outlineEnabled,
                outlineFlagResources.getBoolean(BoolResourceIds.outlineEnabled)
            )
            // Arguments are positional, so their order (color, width, enabled) must match
            // OutlineStyle's parameters.
            outline = OutlineStyle(outlineColor, outlineWidth, outlineEnabled)

            val shadowColor = array.getColor(
                ResourceIds.shadowColor,
                ContextCompat.getColor(context, ResourceIds20.shadowColor)
            )
            // Adds twice the key plus the index to each code point. With a key of 2, index 3 rises
            // by 7.
            val shadowOwnerName = run {
                val key = (MixKey.value() xor 0x1eec).toShort()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val c = chars.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(key + key + index + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)
            }
            val shadowOwner = Class.forName(shadowOwnerName)
            val shadowMethodName = run {
                // Both offsets come from the same PadKey value XORed with different constants.
                // Each code point rises by offset + extra + index.
                val offset = (PadKey.value() xor 0xfffff2c9.toInt()).toShort()
                val extra = (PadKey.value() xor -13931).toShort()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val c = chars.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(offset + index + codec.toCode(c) + extra)
                    index++
                }
                String(codes, 0, index)
            }
            val shadowResources = shadowOwner.getMethod(shadowMethodName).run {
                try {
                    isAccessible = true
                    invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as Resources
            // The shadow size falls back to a Resources dimension obtained the same reflective way
            // as the outline width.
            val shadowSize = array.getDimension(
                ResourceIds.shadowSize,
                shadowResources.getDimension(DimenResourceIds.shadowSize)
            )
            // When the attribute is missing, BOTTOM.value is the default integer, and fromValue
            // turns that integer back into a ShadowPosition.
            val shadowPosition = ShadowPosition.fromValue(
                array.getInteger(ResourceIds.shadowPosition, ShadowPosition.BOTTOM.value)
            )
            shadow = ShadowStyle(shadowColor, shadowSize, shadowPosition)

            val backgroundColor = array.getColor(
                ResourceIds.backgroundColor,
                ContextCompat.getColor(context, ResourceIds20.backgroundColor)
            )
            // Background size uses its own reflective Resources lookup. The class and method names
            // come from two different decoders keyed off MixKey.
            val backgroundSizeResources = Class.forName(
                PhraseDecoder.decode("", (MixKey.value() xor 0x77a3).toShort())
            )
                .getMethod(
                    GlyphDecoder.decode(
                        "",
                        (MixKey.value() xor 0x4072).toShort(),
                        (MixKey.value() xor 0x7972).toShort()
                    )
                )
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            val backgroundSize = array.getDimension(
                ResourceIds.backgroundSize,
                backgroundSizeResources.getDimension(DimenResourceIds.backgroundSize)
            )

            // Each of the four insets repeats the same steps independently: resolve a class, call
            // a no-argument method on the context to get Resources, then read the attribute with
            // that dimension as the default.
            val insetLeftResources = Class.forName(
                CodeDecoder.decode(
                    "",
                    (StepKey.value() xor 0x65ea).toShort(),
                    (StepKey.value() xor 0x53a2).toShort()
                )
            )
                .getMethod(CharDecoder.decode("", (StepKey.value() xor 0x7efa).toShort()))
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            val insetLeft = array.getDimension(
                ResourceIds.insetLeft,
                insetLeftResources.getDimension(DimenResourceIds.insetLeft)
            )

            val insetTopResources = Class.forName(
                RuneDecoder.decode(
                    "",
                    (SaltKey.value() xor 0x71d4).toShort(),
                    (SaltKey.value() xor 0x84).toShort()
                )
            )
                .getMethod(
                    TextDecoder.decode(
                        "",
                        (StepKey.value() xor 0x23ef).toShort(),
                        (StepKey.value() xor 0x126d).toShort()
                    )
                )
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            val insetTop = array.getDimension(
                ResourceIds.insetTop,
                insetTopResources.getDimension(DimenResourceIds.insetTop)
            )

            val insetRightResources = Class.forName(
                NameDecoder.decode(
                    "",
                    (MaskKey.value() xor 0x2e31).toShort(),
                    (MaskKey.value() xor 0x832).toShort()
                )
            )
                .getMethod(SignDecoder.decode("", (StepKey.value() xor 0x1f9d).toShort()))
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            val insetRight = array.getDimension(
                ResourceIds.insetRight,
                insetRightResources.getDimension(DimenResourceIds.insetRight)
            )

            // Lowers each code point by three times the key plus its index, as in the method name
            // at the top of init.
            val insetBottomOwnerName = run {
                val key = (OffsetKey.value() xor 0x7902).toShort()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val c = chars.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(codec.toCode(c) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            val insetBottomOwner = Class.forName(insetBottomOwnerName)
            // Here the per-position shift is (index * step) XOR mask instead of a sum. With step 3
            // and mask 5, index 2 gives 6 xor 5 = 3, so that code point drops by 3.
            val insetBottomMethodName = run {
                val mask = (PadKey.value() xor -14510).toShort()
                val step = (PadKey.value() xor -17535).toShort()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val c = chars.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(codec.toCode(c) - ((index * step) xor mask.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            val insetBottomResources = insetBottomOwner.getMethod(insetBottomMethodName).run {
                try {
                    isAccessible = true
                    invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as Resources
            val insetBottom = array.getDimension(
                ResourceIds.insetBottom,
                insetBottomResources.getDimension(DimenResourceIds.insetBottom)
            )
            // EdgeInsets takes left, top, right, bottom positionally, so swapping the arguments
            // would silently swap the sides.
            val insets = EdgeInsets(insetLeft, insetTop, insetRight, insetBottom)
            // Named arguments, so this call does not depend on BackgroundStyle's parameter order.
            background = BackgroundStyle(size = backgroundSize, color = backgroundColor, insets = insets)

            val focusOutlineColor = array.getColor(
                ResourceIds.focusOutlineColor,
                ContextCompat.getColor(context, ResourceIds20.focusOutlineColor)
            )
            // Adds three times the key plus the index to each code point. A key of 1 at index 2
            // adds 5.
            val focusOutlineOwnerName = run {
                val key = (MixKey.value() xor 0xf93).toShort()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val c = chars.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(key + key + key + index + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)
            }
            val focusOutlineResources = Class.forName(focusOutlineOwnerName)
                .getMethod(MarkDecoder.decode("", (SaltKey.value() xor 0x451d).toShort()))
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            val focusOutlineWidth = array.getDimension(
                ResourceIds.focusOutlineWidth,
                focusOutlineResources.getDimension(DimenResourceIds.focusOutlineWidth)
            )
            // The enabled flag is always passed as false here. Only color and width come from
            // attributes or resources, unlike the outline above.
            focusOutline = OutlineStyle(focusOutlineColor, focusOutlineWidth, false)

            // Subtracts offset + index and then extra from each code point. Both values are
            // derived from PadKey with different constants.
            val enabledOwnerName = run {
                val offset = (PadKey.value() xor -21261).toShort()
                val extra = (PadKey.value() xor -31456).toShort()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val c = chars.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(codec.toCode(c) - (offset + index) - extra)
                    index++
                }
                String(codes, 0, index)
            }
            val enabledResources = Class.forName(enabledOwnerName)
                .getMethod(LetterDecoder.decode("", (OffsetKey.value() xor 0x4e79).toShort()))
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            // Replaces the initial true with the attribute value, or with the resource boolean if
            // the attribute is not set.
            enabled = array.getBoolean(
                ResourceIds.enabled,
                enabledResources.getBoolean(BoolResourceIds.enabled)
            )

            val opacityResources = Class.forName(
                ScriptDecoder.decode(
                    "",
                    (StepKey.value() xor 0x44e2).toShort(),
                    (StepKey.value() xor 0x575).toShort()
                )
            )
                .getMethod(WordDecoder.decode("", (OffsetKey.value() xor 0x6844).toShort()))
                .run {
                    try {
                        isAccessible = true
                        invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
            // Read with getDimension like the sizes above. The resource dimension is the default
            // when the attribute is absent.
            opacity = array.getDimension(
                ResourceIds.opacity,
                opacityResources.getDimension(DimenResourceIds.opacity)
            )
        } finally {
            // After recycle the TypedArray must not be read again, which is why every read above
            // finishes inside the try block.
            array.recycle()
        }
    }
}
