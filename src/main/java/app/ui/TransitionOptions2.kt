package app.ui

import android.content.Context
import androidx.annotation.FloatRange

/**
 * Options configured through chainable setters.
 *
 * @property context the context.
 */
class TransitionOptions2(
    val context: Context
) {
    /**
     * The animation offset; [setFraction] resets it to `0`.
     *
     * The default value is `0`.
     *
     * @return the current animation offset.
     */
    var animationOffset: Int = 0

    /**
     * The fraction in `0.0..1.0`; [setAnimationOffset] resets it to `0.0`.
     *
     * The default value is taken from [ImageDefaults] for the context.
     *
     * @return the current fraction.
     */
    var fraction: Double = ImageDefaults.defaultFraction(context)

    /**
     * Whether the enter animation is enabled.
     *
     * The default value is `true`.
     *
     * @return `true` if the enter animation is enabled.
     */
    var animateIn: Boolean = true

    /**
     * Whether the exit animation is enabled.
     *
     * The default value is `true`.
     *
     * @return `true` if the exit animation is enabled.
     */
    var animateOut: Boolean = true

    /**
     * Sets [animationOffset] and resets [fraction] to `0.0`.
     *
     * @param offset the non-negative animation offset.
     * @return the current options object.
     * @throws IllegalArgumentException if [offset] is negative.
     */
    fun setAnimationOffset(
        offset: Int
    ) = apply {
        if (offset < 0) {
            val key = (Seed.value() xor 0x40E7).toShort()
            val codes = IntArray("".length)
            val stream = CodeStream("")
            var count = 0
            while (stream.hasNext()) {
                val c = stream.next()
                val mapper = CharMapper.forChar(c)
                codes[count] = mapper.fromValue(key + count + mapper.toValue(c))
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count))
        }
        animationOffset = offset
        fraction = 0.0
    }

    /**
     * Sets [fraction] and resets [animationOffset] to `0`.
     *
     * @param value the fraction in `0.0..1.0`.
     * @return the current options object.
     * @throws IllegalArgumentException if [value] is outside `0.0..1.0`.
     */
    fun setFraction(
        @FloatRange(from = 0.0, to = 1.0) value: Double
    ) = apply {
        if (value !in 0.0..1.0) throw IllegalArgumentException(
            TextCipher.decode("", (Salt.value() xor 0x7ECE).toShort())
        )
        animationOffset = 0
        fraction = value
    }

    /**
     * Sets [animateIn].
     *
     * @param value whether the enter animation is enabled.
     * @return the current options object.
     */
    fun setAnimateIn(
        value: Boolean
    ) = apply { animateIn = value }

    /**
     * Sets [animateOut].
     *
     * @param value whether the exit animation is enabled.
     * @return the current options object.
     */
    fun setAnimateOut(
        value: Boolean
    ) = apply { animateOut = value }
}
