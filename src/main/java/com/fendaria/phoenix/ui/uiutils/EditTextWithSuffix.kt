/*
 * A Material text input that restricts numeric entry through one InputFilter and draws a suffix
 * text, held in placeholder, just after the typed value. The constructors install the filter and,
 * when attributes are given, first read placeholder, padding, decimal digits, maximum length and
 * empty value. onFinishInflate styles the suffix paint that onDraw uses. onFocusChanged switches
 * between a gray emptyValue while unfocused and real input while focused, and toggles the
 * enclosing TextInputLayout's end icon. The filter compares the current text with emptyValue and
 * maxLength, so these fields decide what input is accepted.
 */
package com.fendaria.phoenix.ui.uiutils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.ui.InflateException
import app.ui.R
import app.ui._u1ac3u865
import app.ui._u1acau868u1ac6
import app.ui._u1acbu1acb_6
import app.ui._u1acdu1abf_6
import app.ui._u1ad2u1ad1_6
import app.ui._u1ad5u1ad1_6
import app.ui._u1ad8_6
import app.ui._u1ada_u1ac6
import app.ui.getParentIfInstance
import app.ui.u860u873
import app.ui.u868
import app.ui.u868_u1ac6
import app.ui.u870_u1ac6
import app.ui.u871_u1ac6
import app.ui.u873_u1ac6

import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.max

class EditTextWithSuffix : TextInputEditText {
    private val decimalSeparators = listOf('.', ',')
    /**
     * Built once per view; the filter rejects any insertion whose first character is not contained
     * in this string.
     */
    private val allowedChars: String = _u1ad5u1ad1_6.`ࡳ`().let {
        _u1acau868u1ac6.`_᫋_6`("", ((27835.inv() and it) or (it.inv() and 0x6cbb)).toShort())
    }
    /**
     * Uses the default locale at construction time; the filter only reads its separator when the
     * instance is a DecimalFormat.
     */
    private var numberFormat: NumberFormat = NumberFormat.getInstance(Locale.getDefault())
    private val suffixPaint: TextPaint = TextPaint()
    /**
     * These values are set by loadAttributes; with the context-only constructor they keep the
     * initial values shown here.
     */
    var minPaddingStart = 0f
    var placeholder = ""
    var decimalDigits = 0
    var maxLength = 0
    var emptyValue = ""

    // Returns null to accept the input, "" to reject it, or a replacement text.
    private val suffixFilter = InputFilter { source, _, _, _, dstart, _ ->
        val userFormat = numberFormat is DecimalFormat
        // The branches below treat a source equal to either this string or system as a
        // decimal-separator keystroke.
        val user = u871_u1ac6.___58("",
            _u1ad5u1ad1_6.`ࡳ`().let { ((11028.inv() and it) or (it.inv() and 0x2b14)).toShort() },
            _u1ad5u1ad1_6.`ࡳ`().let { ((it or 0x72f4) and (it.inv() or 29428.inv())).toShort() })
        val system = _u1ada_u1ac6.`_᫊_6`("",
            u860u873.`ࡳ`().let { ((it or 0x1ace) and (it.inv() or 6862.inv())).toShort() },
            u860u873.`ࡳ`().let { ((it or 0x394c) and (it.inv() or 14668.inv())).toShort() })
        when {
            // This check runs before the length check, so a first separator is accepted even at
            // maxLength and is replaced by the locale's own separator, for example turning "12"
            // into "12,".
            userFormat && arrayOf(system, user).contains(source) &&
                    !text.toString().contains(',') &&
                    !text.toString().contains('.') -> {
                (numberFormat as DecimalFormat).decimalFormatSymbols.decimalSeparator.toString()
            }
            // Other input is accepted only while the text still equals emptyValue or is shorter
            // than maxLength; with maxLength 5, "12345" takes no more characters.
            text.toString() == emptyValue ||
                    text.toString().length < maxLength -> {
                // A source equal to emptyValue and an empty source are both let through unchanged.
                if (source == emptyValue) {
                    null
                } else if (source == null || source.length == 0) {
                    null
                } else {
                    when {
                        // Only the first character of a multi-character source is checked against
                        // allowedChars.
                        !allowedChars.contains(source[0].toString()) -> ""
                        text == null -> null
                        else -> {
                            val current = text.toString()
                            val rejectedInput = u868_u1ac6.___42("",
                                (_u1ad2u1ad1_6.`ࡳ`() xor 0x15e7).toShort(),
                                _u1ad2u1ad1_6.`ࡳ`().let { ((23520.inv() and it) or (it.inv() and 0x5be0)).toShort() })
                            if (current == rejectedInput && source == rejectedInput) {
                                ""
                            } else {
                                // This is the text as it would read after inserting source at
                                // dstart; any replaced range is not removed.
                                val sourceTmp = StringBuilder(text.toString()).insert(dstart, source)
                                val nonNullSourceTmp = sourceTmp.indexOfAny(decimalSeparators.toCharArray())
                                // Worked example: "12.34" gives separator index 2, and substring(2
                                // until 4) is ".3", which has length 2, so with decimalDigits 1
                                // the input is rejected and with 2 it is accepted.
                                when {
                                    // With no decimal digits allowed, separators are always
                                    // rejected; in mmol mode, a second separator is rejected.
                                    decimalDigits == 0 && arrayOf(system, user).contains(source) -> ""
                                    EgvUtil.usesMmol() && arrayOf(system, user).contains(source) &&
                                            text.toString().contains(',') -> ""
                                    EgvUtil.usesMmol() && arrayOf(system, user).contains(source) &&
                                            text.toString().contains('.') -> ""
                                    // In mmol mode, three digits without a separator accept no
                                    // further characters; for example "123" then "4" is rejected.
                                    EgvUtil.usesMmol() && text.toString().length == 3 &&
                                            !text.toString().contains(',') &&
                                            !text.toString().contains('.') -> ""
                                    nonNullSourceTmp == -1 -> null
                                    // Number of digits after the separator
                                    sourceTmp.substring(nonNullSourceTmp until sourceTmp.length - 1).length
                                            <= decimalDigits -> null
                                    else -> ""
                                }
                            }
                        }
                    }
                }
            }
            else -> ""
        }
    }

    constructor(context: Context) : super(context) {
        // Assigning filters replaces the whole array, so suffixFilter is the only filter left on
        // the view.
        filters = arrayOf(suffixFilter)
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        loadAttributes(context, attrs, 0)
        filters = arrayOf(suffixFilter)
    }
    constructor(context: Context, attrs: AttributeSet, defAttrStyle: Int)
            : super(context, attrs, defAttrStyle) {
        loadAttributes(context, attrs, defAttrStyle)
        filters = arrayOf(suffixFilter)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet, defAttrStyle: Int) {
        val styleable = R.styleable.EditTextWithSuffix
        // Obtains the TypedArray through a reflective call on the context
        val contextClass = Class.forName(u870_u1ac6.`ࡡ`("",
            _u1acbu1acb_6.`ࡳ`().let { ((it or 0x70cc) and (it.inv() or 28876.inv())).toShort() }))
        // These types must match the arguments below in order: attrs, the styleable int array,
        // defAttrStyle and a trailing 0.
        val parameterTypes = arrayOf<Class<*>?>(
            Class.forName(u873_u1ac6.`_᫛_6`("",
                (_u1ad8_6.`ࡳ`() xor 0xffffba2d.toInt()).toShort(),
                (_u1ad8_6.`ࡳ`() xor 0xffffc7e4.toInt()).toShort())),
            IntArray::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        val arguments = arrayOf<Any?>(attrs, styleable, defAttrStyle, 0)
        val method = contextClass.getMethod(_u1acdu1abf_6.___62("",
            _u1ad5u1ad1_6.`ࡳ`().let { ((it or 0x6913) and (it.inv() or 26899.inv())).toShort() },
            (_u1ad5u1ad1_6.`ࡳ`() xor 0x1058).toShort()), *parameterTypes)
        // Setting isAccessible lets the call go through even for a non-public method. An
        // InvocationTargetException is unwrapped so that callers see the exception the target
        // method threw.
        val result = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // If the call returns anything other than a TypedArray, this cast throws
        // ClassCastException.
        val typedArray = result as TypedArray
        placeholder = typedArray.getString(R.styleable.EditTextWithSuffix_placeholder).orEmpty()
        minPaddingStart = typedArray.getDimension(R.styleable.EditTextWithSuffix_minimumPaddingStart, 0f)
        decimalDigits = typedArray.getInteger(R.styleable.EditTextWithSuffix_decimalDigits, 0)
        // maxLength falls back to 5 when the attribute is absent, unlike the field's initial 0.
        maxLength = typedArray.getInteger(R.styleable.EditTextWithSuffix_maxLength, 5)
        emptyValue = typedArray.getString(R.styleable.EditTextWithSuffix_emptyValue).orEmpty()
        // Recycled only after every attribute has been read; typedArray must not be used after
        // this line.
        typedArray.recycle()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The suffix x position is the text width measured with suffixPaint plus the start
        // padding, but never less than minPaddingStart; for example, width 40 plus padding 16
        // gives 56, while a minPaddingStart of 80 moves it to 80.
        val inputWidth = suffixPaint.measureText(text.toString()) + paddingStart
        // When unfocused the text is emptyValue, so the suffix still shows if emptyValue is
        // non-empty.
        if (hasFocus() || text.toString().length > 0) {
            canvas.drawText(placeholder, max(inputWidth, minPaddingStart), baseline.toFloat(), suffixPaint)
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only after XML inflation; a view built in code keeps TextPaint's
        // default color and size.
        suffixPaint.apply {
            color = currentTextColor
            textSize = getTextSize()
            textAlign = Paint.Align.LEFT
        }
    }
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Built before the branch so that both lookups of the parent layout can wrap their
        // failures with it.
        val errorMessage = u868.`_ᫍ_9`("",
            _u1ac3u865.`ࡳ`().let { ((13613.inv() and it) or (it.inv() and 0x352d)).toShort() })
        when (focused) {
            true -> {
                // The gray emptyValue is swapped for editable text, and the suffix paint is
                // recolored to match the new black text.
                if (text.toString() == emptyValue) setText(R.string.empty_text)
                setTextColor(getResources().getColor(R.color.black, null))
                suffixPaint.setColor(getCurrentTextColor())
                // The end icon shows when the text is empty or differs from emptyValue; if the
                // parent is not a TextInputLayout, the failure is rethrown as InflateException.
                try { 
	                (findViewById<View>(id).getParentIfInstance() as TextInputLayout).isEndIconVisible = 
	                	text.toString().length == 0 || text.toString() != emptyValue
                } catch (e: Exception) {
                    throw InflateException(errorMessage, e.cause)
                }
            }
            else -> {
                // Only empty text is replaced, with emptyValue in cool gray; any typed value keeps
                // its current color.
                if (text.toString().length == 0) {
                    setText(emptyValue)
                    setTextColor(resources.getColor(R.color.cool_gray, null))
                    suffixPaint.color = currentTextColor
                }
                // The end icon is hidden on every loss of focus, whatever the text is.
                try {
                	(findViewById<View>(id).getParentIfInstance() as TextInputLayout).isEndIconVisible = false
                } catch (e: Exception) {
                    throw InflateException(errorMessage, e.cause)
                }
            }
        }
    }
}
