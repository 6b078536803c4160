/*
 * Shows a bottom-sheet dialog about quiet mode. Each lifecycle override passes a numeric key to
 * dispatchLocal. That method reduces the key with a divisor computed at runtime and runs the
 * matching branch: the theme lookup, inflating the layout and attaching a show listener, or
 * filling in the message. When quiet mode has an end time, the message string is read through
 * Resources reached by two reflective calls, whose class and method names are decoded from code
 * points at runtime. Static helpers send dialog-show events through dispatchStatic, which expands
 * the sheet and lets it be swiped away.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.ColorResourceIds
import app.ui.DimenIds
import app.ui.DualKeyDecoder
import app.ui.FieldCodec
import app.ui.KeyTable
import app.ui.LayoutIds
import app.ui.MersenneTwister
import app.ui.NavigationBottomSheet
import app.ui.QuietModeShowListener
import app.ui.QuietModeState
import app.ui.RandomSource
import app.ui.ScreenEntryPoint
import app.ui.SeedHolder
import app.ui.SeededRandom
import app.ui.SingleKeyDecoder
import app.ui.StringCursor
import app.ui.StringIds
import app.ui.StyleIds
import app.ui.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.lang.reflect.InvocationTargetException

@ScreenEntryPoint
class QuietModeInfoFragment : NavigationBottomSheet() {
    override fun getTheme(): Int = dispatchLocal(551245) as Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = dispatchLocal(171526, inflater, container, savedInstanceState) as View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit { dispatchLocal(232777, view, savedInstanceState) }

    /**
     * Sends the parent's dispatch calls into this class's branch table, so keys not handled here
     * still reach the parent through the else branch of dispatchLocal.
     */
    override fun dispatch(i: Int, vararg a: Any?): Any? = dispatchLocal(i, *a)

    /**
     * Reduces the key modulo a divisor made by XOR-ing a constant with RandomSource.nextInt3(),
     * then picks a branch from the result. Arguments are read by position, so each caller must
     * pass them in the order its branch casts them. Unmatched keys reach super.dispatch with the
     * reduced index, not the original key.
     */
    private fun dispatchLocal(i: Int, vararg a: Any?): Any? {
        val index = i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        when (index) {
            103 -> {
                val view = a[0] as View
        val savedInstanceState = a[1] as Bundle?
        super.onViewCreated(view, savedInstanceState)

        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(DimenIds.cornerRadius))
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(resources.getColor(ColorResourceIds.sheetTint, null))

        // A non-positive end time hides the help link and leaves the message text as it is.
        if (QuietModeState.quietModeEndEpochS <= 0) {
            view.findViewById<View>(ViewIds.helpLinkContainer).visibility = View.GONE
        } else {
            view.findViewById<View>(ViewIds.helpLinkContainer).visibility = View.VISIBLE
            val textView = view.findViewById<TextView>(ViewIds.messageText)

            // The activity's context is fetched by reflection; class and method names are decoded at runtime.
            val activity: FragmentActivity = requireActivity()
            // Loads a class from a decoded name and invokes its no-argument getter on the
            // activity. The result must be a Context, or the cast throws.
            val contextOwnerClass = Class.forName(
                DualKeyDecoder.decode(
                    "",
                    (MersenneTwister.nextInt() xor 0x64e).toShort(),
                    (MersenneTwister.nextInt() xor 0x3820).toShort()
                )
            )
            val contextGetter = contextOwnerClass.getMethod(
                SingleKeyDecoder.decode("", (SeededRandom.nextInt() xor 0x7491).toShort())
            )
            // InvocationTargetException is unwrapped, so the exception thrown inside the invoked
            // method propagates in place of the reflection wrapper.
            val context = (try {
                contextGetter.isAccessible = true
                contextGetter.invoke(activity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Context

            // Decode the name of the class that supplies the resources.
            val classKeyHead = (SeedHolder.nextInt() xor 0x4473).toShort().toInt()
            val classKeyTail = (SeedHolder.nextInt() xor 0x5386).toShort().toInt()
            val classCursor = StringCursor("")
            // The array is sized by the source's char count. Code points never outnumber chars, so
            // it cannot overflow, and only the first classLength entries become the string.
            val classCodePoints = IntArray("".length)
            var classLength = 0
            // Each code point picks its own FieldCodec. The output at position n is mapped from
            // head + n + that codec's key for the code point + tail, so the same source character
            // decodes differently at different positions.
            while (classCursor.hasNext()) {
                val codePoint = classCursor.nextCodePoint()
                val codec = FieldCodec.forCodePoint(codePoint)
                classCodePoints[classLength] = codec.mapChar(classKeyHead + classLength + codec.keyOf(codePoint) + classKeyTail)
                classLength++
            }
            val resourcesOwnerClass = Class.forName(String(classCodePoints, 0, classLength))

            // Decode the name of the method that returns the resources.
            val methodKey = (SeededRandom.nextInt() xor 0x5d94).toShort().toInt()
            val methodCursor = StringCursor("")
            val methodCodePoints = IntArray("".length)
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val codePoint = methodCursor.nextCodePoint()
                val codec = FieldCodec.forCodePoint(codePoint)
                val shift = codec.keyOf(codePoint)
                // The table key repeats every KeyTable.keys.size positions. It is XOR-ed with
                // twice methodKey plus the position, and the codec's shift is then added.
                val tableKey = KeyTable.keys[methodLength % KeyTable.keys.size].toInt()
                methodCodePoints[methodLength] = codec.mapChar(shift + (tableKey xor (methodKey + methodKey + methodLength)))
                methodLength++
            }
            val resourcesGetter = resourcesOwnerClass.getMethod(String(methodCodePoints, 0, methodLength))
            // The decoded getter is invoked on the Context from the first reflective step and must
            // return Resources.
            val activityResources = (try {
                resourcesGetter.isAccessible = true
                resourcesGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Resources

            // The format string comes from the reflected Resources, while its argument is the end
            // time formatted against the fragment's own context.
            textView.text = activityResources.getString(
                StringIds.quiet_mode_message, QuietModeState.formatDuration(requireContext(), QuietModeState.quietModeEndEpochS)
            )
        }
            }
            175 -> return StyleIds.dialog_style
            82 -> {
                val inflater = a[0] as LayoutInflater
        val container = a[1] as ViewGroup?
        val savedInstanceState = a[2] as Bundle?
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog places the returned view itself. The result of
        // the parent's onCreateView is discarded.
        val view = inflater.inflate(LayoutIds.layout_quiet_mode, container, false)
        // requireDialog throws IllegalStateException if no dialog has been created yet, so this
        // branch must run after dialog creation.
        requireDialog().setOnShowListener(QuietModeShowListener())
        return view
            }
            else -> return super.dispatch(index, *a)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg a: Any?): Any? {
            when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                194 -> {
                    // The cast throws ClassCastException if the interface is not a
                    // BottomSheetDialog, and requireViewById throws if the sheet view is missing.
                    val d = a[0] as DialogInterface
        (d as BottomSheetDialog).let { dialog ->
            val bottomSheet: View = dialog.requireViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val bsb = BottomSheetBehavior.from(bottomSheet)
            // Opens fully on show. With skipCollapsed, a downward drag goes straight to hidden
            // instead of stopping at the collapsed height, and isHideable allows that hidden
            // state.
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
            bsb.skipCollapsed = true
            bsb.isHideable = true
        }
                }
                195 -> {
                    // Has the same body as the previous branch, so either key gives an expanded,
                    // hideable sheet.
                    val d = a[0] as DialogInterface
        (d as BottomSheetDialog)
            .let { dialog ->
                val bottomSheet: View = dialog.requireViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val bsb = BottomSheetBehavior.from(bottomSheet)
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isHideable = true
            }
                }
            }
            return null
        }

        // Tag text is decoded at class load time.
        @JvmField
        val TAG: String = run {
            // Runs once when the companion is initialised. Position n is mapped from startKey + n
            // + the codec's key for that code point - endKey.
            val startKey = (MersenneTwister.nextInt() xor 0x3004).toShort().toInt()
            val endKey = (MersenneTwister.nextInt() xor 0x6519).toShort().toInt()
            val cursor = StringCursor("")
            val codePoints = IntArray("".length)
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = FieldCodec.forCodePoint(codePoint)
                codePoints[length] = codec.mapChar(startKey + length + codec.keyOf(codePoint) - endKey)
                length++
            }
            String(codePoints, 0, length)
        }

        @JvmStatic
        fun onDialogShow(d: DialogInterface) {
            // Forwards the show event with a fixed key. Which branch runs depends on the divisor
            // computed at runtime.
            dispatchStatic(12440, d)
        }

        @JvmStatic
        @JvmName("onCreateView\$lambda\$1")
        fun onCreateViewLambda(d: DialogInterface) {
            dispatchStatic(881907, d)
        }
    }
}
