package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.ui.FieldCodec
import app.ui.SeedProviderB
import app.ui.SeededRandom2
import app.ui.StringCursor
import app.ui.StringDecoder
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.databinding.CellImageViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.JvmOverloads

/**
 * A list cell with a title, an optional summary and details line, and four icon slots; each can be
 * set from the CellImageView XML attributes or later through the properties below, whose setters
 * write straight into the inflated views.
 */
class CellImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CellView(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, so every attribute is applied before the root is added as a
     * child at the end of init.
     */
    private val binding = CellImageViewBinding.inflate(LayoutInflater.from(context), this, false)

    var title: String? = ""
        set(value) {
            binding.title.text = value
            field = value
        }

    /**
     * Blank or null hides the summary view, and only non-blank text is stored, so after a blank
     * assignment the getter still returns the previous text.
     */
    var summary: String? = ""
        set(value) {
            binding.summary.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            if (!value.isNullOrBlank()) {
                binding.summary.text = value
                field = value
            }
        }

    /**
     * Zero means no icon: it leaves the view's visibility and drawable as they were, so setting 0
     * after a real id keeps the old icon showing; the other icon and tint properties follow the
     * same rule.
     */
    var leadingIcon: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.leadingIcon.visibility = View.VISIBLE
                binding.leadingIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
        }

    /**
     * The tint goes on the image view, not on the drawable, so it may be set before or after the
     * icon.
     */
    var leadingIconTint: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.leadingIcon.imageTintList = AppCompatResources.getColorStateList(context, value)
            }
        }

    var middleIcon: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.middleIcon.visibility = View.VISIBLE
                binding.middleIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
        }

    var middleIconTint: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.middleIcon.imageTintList = AppCompatResources.getColorStateList(context, value)
            }
        }

    var trailingIcon: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.trailingIcon.visibility = View.VISIBLE
                binding.trailingIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
        }

    var trailingIconTint: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.trailingIcon.imageTintList = AppCompatResources.getColorStateList(context, value)
            }
        }

    var bottomIcon: Int = 0
        set(value) {
            if (value != 0) {
                binding.bottomIcon.visibility = View.VISIBLE
                binding.bottomIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
            field = value
        }

    var bottomIconTint: Int = 0
        set(value) {
            if (value != 0) {
                binding.bottomIcon.imageTintList = AppCompatResources.getColorStateList(context, value)
            }
            field = value
        }

    /**
     * Follows the summary rule: blank hides the view and is not stored.
     */
    var additionalDetails: String? = ""
        set(value) {
            binding.additionalDetails.visibility =
                if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            if (!value.isNullOrBlank()) {
                binding.additionalDetails.text = value
                field = value
            }
        }

    init {
        // Obtains the context's Resources.Theme through a reflective call with encoded names
        val classKey1 = SeedProviderB.seed()
        val classKey2 = SeedProviderB.seed()
        val contextClass = Class.forName(
            StringDecoder.decode(
                "",
                (classKey1 xor 0x6cb6).toShort(),
                (classKey2 xor 0x159c).toShort()
            )
        )

        // The key is a seed XORed with a constant and cut to 16 bits.
        val methodKey = (SeededRandom2.seed() xor 0x7050).toShort()
        val encodedName = ""
        val nameCodes = IntArray(encodedName.length)
        val cursor = StringCursor(encodedName)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = FieldCodec.of(code)
            // Each character's code is shifted by twice the key plus its position; with key 1, the
            // character at index 2 moves up by 4.
            nameCodes[index] = codec.fromCode(codec.toCode(code) + methodKey + methodKey + index)
            index++
        }
        // getMethod finds only public, parameterless methods, including inherited ones, and throws
        // NoSuchMethodException when the decoded name matches none.
        val method: Method = contextClass.getMethod(String(nameCodes, 0, index))
        val theme = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            // Unwrapping means callers see the exception thrown inside the invoked method rather
            // than the reflection wrapper.
            throw e.cause!!
        }

        // A result that is not a Resources.Theme fails here with a ClassCastException; the default
        // style attribute and resource are both 0.
        val attributes = (theme as Resources.Theme).obtainStyledAttributes(attrs, R.styleable.CellImageView, 0, 0)

        // The finally block recycles the TypedArray even when a setter throws, for example on a
        // drawable id that cannot be found.
        try {
            // A missing string attribute comes back as null and becomes "", which hides the
            // summary and details views through their setters.
            title = attributes.getString(R.styleable.CellImageView_title) ?: ""

            summary = attributes.getString(R.styleable.CellImageView_summary) ?: ""

            // getResourceId returns 0 when the attribute is absent, which the setters treat as no
            // icon.
            leadingIcon = attributes.getResourceId(R.styleable.CellImageView_leadingIcon, 0)

            leadingIconTint = attributes.getResourceId(R.styleable.CellImageView_leadingIconTint, 0)

            middleIcon = attributes.getResourceId(R.styleable.CellImageView_middleIcon, 0)

            middleIconTint = attributes.getResourceId(R.styleable.CellImageView_middleIconTint, 0)

            trailingIcon = attributes.getResourceId(R.styleable.CellImageView_trailingIcon, 0)
            trailingIconTint = attributes.getResourceId(R.styleable.CellImageView_trailingIconTint, 0)

            bottomIcon = attributes.getResourceId(R.styleable.CellImageView_bottomIcon, 0)
            bottomIconTint = attributes.getResourceId(R.styleable.CellImageView_bottomIconTint, 0)

            additionalDetails = attributes.getString(R.styleable.CellImageView_additionalDetails) ?: ""
        } finally {
            attributes.recycle()
        }

        // This is read only once; under Android's View rules, a later setOnClickListener call
        // still makes the cell clickable.
        isClickable = hasOnClickListeners()

        // Added last, so the view tree only shows up once all attributes are applied.
        addView(binding.root)
    }
}
