/*
 * Provides a list cell with a title, an optional summary and a button that the cell toggles when
 * clicked. Construction inflates the binding, reads the title and summary from XML attributes
 * through a theme fetched reflectively from the context, then attaches the layout. Assigning
 * summary re-lays out the cell: a blank summary hides the text, uses the smaller preferred height
 * and centres the button, while a non-blank one shows it and adds a top margin to the button.
 * Clicks are forwarded only after setOnCellClick has been called while the view is enabled.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.databinding.CellCheckboxBinding
import app.ui.BaseSeed
import app.ui.ChainSeed
import app.ui.CharCodec
import app.ui.CodePointCursor
import app.ui.CounterSeed
import app.ui.DualKeyDecoder
import app.ui.KeyDecoder
import app.ui.MixSeed
import app.ui.OffsetKeyDecoder
import app.ui.PrimeSeed
import java.lang.reflect.InvocationTargetException

class CellCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CellView(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field directly without running the setter, so binding is
     * not touched before init assigns it.
     */
    var title = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * Every assignment rebuilds the button constraints from the current layout, so the same view
     * can switch between the one-line and two-line forms repeatedly.
     */
    var summary : String? = ""
        set(value) {
            // Cloning starts from the constraints already on binding.root, so only the connections
            // and margins changed below differ when the set is applied back.
            val constraintSet = ConstraintSet().apply {
                clone(binding.root)
            }
            if (value == null || value.isBlank()) {
                binding.summary.visibility = GONE
                // Class and method names are decoded at runtime and resolved reflectively
                val classKey = (MixSeed.value() xor 0x16fa).toShort()
                val classChars = IntArray("".length)
                val classCursor = CodePointCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val codePoint = classCursor.next()
                    val codec = CharCodec.of(codePoint)
                    classChars[classLength] = codec.fromCode((classLength xor classKey.toInt()) + codec.toCode(codePoint))
                    classLength++
                }
                val resourcesSourceClass = Class.forName(String(classChars, 0, classLength))
                val methodKey = (MixSeed.value() xor 0x2723).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = CodePointCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val codePoint = methodCursor.next()
                    val codec = CharCodec.of(codePoint)
                    methodChars[methodLength] = codec.fromCode(methodKey + methodKey + methodKey + methodLength + codec.toCode(codePoint))
                    methodLength++
                }
                val resourcesGetter = resourcesSourceClass.getMethod(String(methodChars, 0, methodLength))
                // Reflective invocation wraps anything the target method throws; unwrapping the
                // cause lets callers see the original exception instead.
                val contextResources = try {
                    resourcesGetter.isAccessible = true
                    resourcesGetter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The small preferred item height suits a cell with only a title line.
                setMinHeight((contextResources as Resources).getDimensionPixelOffset(R.dimen.listPreferredItemHeightSmall))
                // Pinning the button to both the parent's top and bottom centres it vertically in
                // the shorter cell.
                constraintSet.connect(binding.button.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constraintSet.connect(binding.button.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(binding.root)
            } else {
                val classKey = (ChainSeed.value() xor 0x3a43).toShort()
                val classStep = (ChainSeed.value() xor 0x3021).toShort()
                val classChars = IntArray("".length)
                val classCursor = CodePointCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val codePoint = classCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Here a second seed-derived step is subtracted as well, so the shift is key
                    // plus position minus step.
                    classChars[classLength] = codec.fromCode(classKey + classLength + codec.toCode(codePoint) - classStep)
                    classLength++
                }
                val resourcesSourceClass = Class.forName(String(classChars, 0, classLength))
                val resourcesGetter = resourcesSourceClass.getMethod(
                    OffsetKeyDecoder.decode("", (PrimeSeed.value() xor 0x1475).toShort())
                )
                val contextResources = try {
                    resourcesGetter.isAccessible = true
                    resourcesGetter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // With a summary present the cell uses the regular preferred item height to fit
                // two lines of text.
                setMinHeight((contextResources as Resources).getDimensionPixelOffset(R.dimen.listPreferredItemHeight))
                val buttonId = binding.button.id
                val marginClassKey = (CounterSeed.value() xor 0x4834).toShort()
                val marginClassChars = IntArray("".length)
                val marginClassCursor = CodePointCursor("")
                var marginClassLength = 0
                while (marginClassCursor.hasNext()) {
                    val codePoint = marginClassCursor.next()
                    val codec = CharCodec.of(codePoint)
                    marginClassChars[marginClassLength] = codec.fromCode(codec.toCode(codePoint) - (marginClassKey + marginClassKey + marginClassKey + marginClassLength))
                    marginClassLength++
                }
                val marginSourceClass = Class.forName(String(marginClassChars, 0, marginClassLength))
                val methodKey = (MixSeed.value() xor 0x53c3).toShort()
                val methodStep = (MixSeed.value() xor 0x60a6).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = CodePointCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val codePoint = methodCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The shift is the key XOR position times step, so it varies non-linearly from
                    // one character to the next.
                    methodChars[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey.toInt() xor (methodLength * methodStep)))
                    methodLength++
                }
                val marginResourcesGetter = marginSourceClass.getMethod(String(methodChars, 0, methodLength))
                val marginResources = try {
                    marginResourcesGetter.isAccessible = true
                    marginResourcesGetter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Only the top margin is set here; the button keeps whatever bottom constraint the
                // cloned set already had.
                constraintSet.setMargin(buttonId, ConstraintSet.TOP, (marginResources as Resources).getDimensionPixelOffset(R.dimen.radioButtonMargin))
                constraintSet.applyTo(binding.root)
                // The summary is made visible only after the constraints are applied, so the text
                // appears in the updated layout.
                binding.summary.visibility = VISIBLE
                binding.summary.text = value
                field = value
            }
        }

    val binding: CellCheckboxBinding

    init {
        // Inflating with attachToParent false defers attachment until addView at the end of init,
        // after the attributes have been applied.
        binding = CellCheckboxBinding.inflate(LayoutInflater.from(context), this, false)

        val themeSourceClass = Class.forName(
            DualKeyDecoder.decode("", (BaseSeed.value() xor 0x25c4).toShort(), (BaseSeed.value() xor 0x3056).toShort())
        )
        val themeGetter = themeSourceClass.getMethod(KeyDecoder.decode("", (CounterSeed.value() xor 0x48b5).toShort()))
        val theme = try {
            themeGetter.isAccessible = true
            themeGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast assumes the reflective call returned a Resources.Theme; any other result fails
        // here with a ClassCastException.
        val typedArray = (theme as Resources.Theme).obtainStyledAttributes(attrs, R.styleable.CellCheckboxView, 0, 0)
        try {
            // Both values fall back to an empty string when the attribute is absent, so the
            // summary setter takes its blank branch and the cell starts in the one-line form.
            title = typedArray.getString(R.styleable.CellCheckboxView_title) ?: ""
            summary = typedArray.getString(R.styleable.CellCheckboxView_summary) ?: ""
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws while applying
            // an attribute.
            typedArray.recycle()
        }
        // Clearing the background leaves the cell itself to provide the pressed and focus visuals.
        binding.button.background = null

        addView(binding.root)
    }

    /**
     * The enabled state is checked only once, at this call, so a cell that is disabled at that
     * moment gets no listener even if it is enabled later.
     */
    fun setOnCellClick(cellListener: CellRadioButtonView.OnCellClickListener) {
        if (isEnabled) {
            setOnClickListener(CheckboxClickListener(this, cellListener))
        }
    }

    /**
     * Holding the cell rather than only the button lets the listener reach the binding when a
     * click arrives.
     */
    private class CheckboxClickListener(private val cellCheckboxView: CellCheckboxView, private val cellListener: CellRadioButtonView.OnCellClickListener) : OnClickListener {
        override fun onClick(v: View?) {
            // The button is toggled before the callback runs, so the listener already sees the new
            // checked state.
            cellCheckboxView.binding.button.toggle()
            cellListener.handleCellClick()
        }
    }

    /**
     * As a fun interface, the handler can be passed as a Kotlin lambda.
     */
    fun interface OnCellClickListener {
        fun handleCellClick()
    }
}
