/*
 * Holds a screen fragment's state and forwards its UI events (clicks, dialog buttons and
 * dismissals, date and time picks, editor actions, back presses) to `dispatch`, each tagged with a
 * fixed integer. The companion builds its string and character constants once, when the class
 * loads, by running stored code points through keyed arithmetic, and adds the locale's decimal
 * separator to the allowed-character set. Each static relay takes the fragment, a dialog, or both,
 * plus the event's arguments, and passes them to `dispatch`; the private instance methods do the
 * same through `dispatchPrivate` without passing the fragment. State shared across these paths is
 * a lazily created view model, a delegated view binding, three date-picker listeners built at
 * construction, the current time-picker dialog, a nullable date and two flags.
 */
package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import app.ui.AbstractNavigationFragment
import app.ui.DatePickedListener
import app.ui.FieldCodec
import app.ui.FragmentGetter
import app.ui.HashConstants
import app.ui.InsulinDismissListener
import app.ui.InsulinLogClickListener
import app.ui.LogInsulinBinding
import app.ui.LogInsulinViewModelProvider
import app.ui.MarkerAnnotation
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.SeedProvider
import app.ui.SeededRandom
import app.ui.SingleKeyDecoder
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.insulinBinding
import java.text.DecimalFormatSymbols

/**
 * Extends `AbstractNavigationFragment` with an empty argument list. The methods below only carry
 * signatures and a fixed integer each, with their work behind `dispatch` or `dispatchPrivate`.
 */
@MarkerAnnotation
class LogInsulinFragment :

    AbstractNavigationFragment(

    ) {
    companion object {

        /**
         * `const` values are inlined at each use site at compile time, so a changed value only
         * reaches callers that are recompiled.
         */
        const val MAX_SELECTABLE_DAYS_IN_PAST = 30

        /**
         * Declared as a `Long` literal, so it can be passed where a `Long` is expected without
         * conversion.
         */
        const val KEYBOARD_DISPLAY_DELAY = 100L

        /**
         * Has no initializer here; Kotlin requires the init block to assign it exactly once.
         */
        @JvmField
        val LONG_ACTING: String

        @JvmField
        val INSULIN_UNITS_ALLOWED_DIGITS: String

        @JvmField
        val GENERAL_DECIMAL_SEPARATOR: String

        @JvmField
        val FAST_ACTING: String

        /**
         * Holds one `Char`, taken from the default locale at class load; because the field is
         * never reassigned, a later locale change does not reach it.
         */
        @JvmField
        val DECIMAL_SEPARATORS: Char

        /**
         * Built in init as the decoded character set followed by `DECIMAL_SEPARATORS`, so its last
         * character is the locale separator.
         */
        @JvmField
        val INSULIN_UNITS_ALLOWED_CHARACTERS: String

        // The string constants are stored encoded and decoded when the class is loaded
        init {
            // Two separate key reads: the first feeds the seed argument, the second the mask
            // argument.
            val longActingKey = RandomSource.key()
            val longActingMask = RandomSource.key()
            // Both arguments are xors written long-hand: (~c and k) or (~k and c) equals k xor c,
            // and (m or c) and (~m or ~c) equals m xor c. `toShort` then keeps only the low 16
            // bits of each.
            LONG_ACTING = StringDecoder.decode(
                "",
                ((11868.inv() and longActingKey) or (longActingKey.inv() and 0x2e5c)).toShort(),
                ((longActingMask or 0x51a6) and (longActingMask.inv() or 20902.inv())).toShort()
            )

            // By the same identity the seed is `digitsKey` xor 0x3b7. A second, separate
            // `PcgRandom.key()` call xored with 0x6213 supplies the mask.
            val digitsKey = PcgRandom.key()
            INSULIN_UNITS_ALLOWED_DIGITS = TextDecoder.decode(
                "PRTVXZ\\^`b",
                ((digitsKey or 0x3b7) and (digitsKey.inv() or 951.inv())).toShort(),
                (PcgRandom.key() xor 0x6213).toShort()
            )

            val separatorKey = SeededRandom.key()
            // Equals `separatorKey` xor 0x57af, truncated to 16 bits.
            val separatorBase = ((separatorKey or 0x57af) and (separatorKey.inv() or 22447.inv())).toShort()
            val separatorMask = SeededRandom.key()
            // Equals `separatorMask` xor 0x1e23, truncated to 16 bits.
            val separatorOffset = ((7715.inv() and separatorMask) or (separatorMask.inv() and 0x1e23)).toShort()
            // Sized by the input's char count. `separatorLength` counts the entries actually
            // written and bounds the `String` built afterwards.
            val separatorCodePoints = IntArray(" ".length)
            val separatorCursor = StringCursor(" ")
            var separatorLength = 0
            while (separatorCursor.hasNext()) {
                val codePoint = separatorCursor.next()
                // A codec is looked up for each code point. `decode` gives a working value and
                // `encode` turns the result back, so each position can use a different codec.
                val codec = FieldCodec.lookup(codePoint)
                val value = codec.decode(codePoint)
                // Grows by one per position: base + index.
                val shift = separatorBase + separatorLength
                // (a and b) + (a or b) equals a + b, so each output is value + base + index −
                // offset. Example: base 10, offset 4 and value 50 at index 2 store encode(50 + 12
                // − 4) = encode(58).
                separatorCodePoints[separatorLength] = codec.encode((shift and value) + (shift or value) - separatorOffset)
                separatorLength++
            }
            // Only the first `separatorLength` entries become the string.
            GENERAL_DECIMAL_SEPARATOR = String(separatorCodePoints, 0, separatorLength)

            // The key xored with 0x1df3, truncated to 16 bits.
            val fastActingKey = (SeedProvider.key() xor 0x1df3).toShort()
            val fastActingCodePoints = IntArray("".length)
            val fastActingCursor = StringCursor("")
            var fastActingLength = 0
            while (fastActingCursor.hasNext()) {
                val codePoint = fastActingCursor.next()
                val codec = FieldCodec.lookup(codePoint)
                val value = codec.decode(codePoint)
                // Starts at twice the key; the loop below adds the index to it.
                var sum = fastActingKey + fastActingKey
                var carry = fastActingLength
                // Adds the current index to the sum bit by bit
                while (carry != 0) {
                    // The xor is the sum without carries, and (and) shl 1 gives the carries.
                    // Example: sum 6, carry 3 gives partial 5, carry 4; then partial 1, carry 8;
                    // then partial 9, carry 0, so the result is 9.
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Each output is therefore value − (2·key + index).
                fastActingCodePoints[fastActingLength] = codec.encode(value - sum)
                // (n and 1) + (n or 1) equals n + 1. For n = 2 that is 0 + 3 = 3; for n = 3 it is
                // 1 + 3 = 4.
                fastActingLength = (fastActingLength and 1) + (fastActingLength or 1)
            }
            FAST_ACTING = String(fastActingCodePoints, 0, fastActingLength)

            // Must be assigned before the next statement, which appends it.
            DECIMAL_SEPARATORS = getDecimalSeparator()
            val charactersKey = HashConstants.key()
            // The seed is `charactersKey` xor 0x409a. The separator is appended after decoding, so
            // it never passes through the decoder.
            INSULIN_UNITS_ALLOWED_CHARACTERS = SingleKeyDecoder.decode(
                "",
                ((16538.inv() and charactersKey) or (charactersKey.inv() and 0x409a)).toShort()
            ) + DECIMAL_SEPARATORS
        }

        /**
         * Reads the default format locale's symbols on every call, whereas `DECIMAL_SEPARATORS`
         * keeps only the value seen at class load.
         */
        fun getDecimalSeparator(): Char = DecimalFormatSymbols.getInstance().decimalSeparator

        // Static entry points; their bodies run through dispatch
        @JvmStatic
        fun relayBoolean183876(fragment: LogInsulinFragment, value: Boolean?): Unit =
            dispatch(183876, fragment, value) as Unit

        /**
         * Click relays ignore whatever `dispatch` returns, so unlike the Unit-cast relays they
         * cannot fail on its return type.
         */
        @JvmStatic
        fun relayClick61417(fragment: LogInsulinFragment, view: View) {
            dispatch(61417, fragment, view)
        }

        @JvmStatic
        fun relayClick1065590(fragment: LogInsulinFragment, view: View) {
            dispatch(1065590, fragment, view)
        }

        @JvmStatic
        fun relayClick698228(fragment: LogInsulinFragment, view: View) {
            dispatch(698228, fragment, view)
        }

        @JvmStatic
        fun relayClick673737(fragment: LogInsulinFragment, view: View) {
            dispatch(673737, fragment, view)
        }

        /**
         * Dialog relays pass the `DialogInterface` as received, without checking whether it is
         * still showing.
         */
        @JvmStatic
        fun relayDialogEvent563524(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(563524, fragment, dialog)
        }

        /**
         * Takes only the fragment; any data the target needs must come from the fragment's fields.
         */
        @JvmStatic
        fun relayAction24701(fragment: LogInsulinFragment): Unit =
            dispatch(24701, fragment) as Unit

        @JvmStatic
        fun relayAction1041134(fragment: LogInsulinFragment): Unit =
            dispatch(1041134, fragment) as Unit

        /**
         * The `Int` is passed through unchanged, with no range check.
         */
        @JvmStatic
        fun relayViewValue(fragment: LogInsulinFragment, view: View, value: Int): Unit =
            dispatch(330867, fragment, view, value) as Unit

        /**
         * Passes focus, an `Int` mask and an untyped marker straight through; this function
         * applies no default itself.
         */
        @JvmStatic
        fun `autoFocusInsulinUnits$default`(fragment: LogInsulinFragment, focus: Boolean, mask: Int, marker: Any?) {
            dispatch(967662, fragment, focus, mask, marker)
        }

        @JvmStatic
        fun `autoFocusInsulinUnits$lambda$23`(fragment: LogInsulinFragment) {
            dispatch(943171, fragment)
        }

        /**
         * Takes the time-picker dialog in place of the fragment, so this call gives `dispatch` no
         * fragment reference.
         */
        @JvmStatic
        fun relayTimePickerDialogEvent(timePickerDialog: TimePickerDialog, dialog: DialogInterface) {
            dispatch(1139108, timePickerDialog, dialog)
        }

        @JvmStatic
        fun `clearInsulinUnitsValue$default`(fragment: LogInsulinFragment, value: Boolean, mask: Int, marker: Any?) {
            dispatch(734993, fragment, value, mask, marker)
        }

        /**
         * Hour and minute are forwarded as given, with no range check here.
         */
        @JvmStatic
        fun `createTimePicker$lambda$28`(fragment: LogInsulinFragment, picker: TimePicker, hour: Int, minute: Int) {
            dispatch(428845, fragment, picker, hour, minute)
        }

        @JvmStatic
        fun `createTimePicker$lambda$32$lambda$29`(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(1016654, fragment, dialog)
        }

        @JvmStatic
        fun `createTimePicker$lambda$32$lambda$30`(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(404355, fragment, dialog)
        }

        @JvmStatic
        fun `createTimePicker$lambda$32$lambda$31`(timePickerDialog: TimePickerDialog, dialog: DialogInterface) {
            dispatch(392110, timePickerDialog, dialog)
        }

        @JvmStatic
        fun relayClick269651(fragment: LogInsulinFragment, view: View) {
            dispatch(269651, fragment, view)
        }

        /**
         * Forwards the `AlertDialog` object itself, not a `DialogInterface`, alongside the
         * fragment.
         */
        @JvmStatic
        fun relayAlertDialog(fragment: LogInsulinFragment, dialog: AlertDialog): Unit =
            dispatch(686016, fragment, dialog) as Unit

        @JvmStatic
        fun relayDialogEvent857461(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(857461, fragment, dialog)
        }

        /**
         * `which` is the `DialogInterface` button index, forwarded unchanged.
         */
        @JvmStatic
        fun relayDialogButton649280(fragment: LogInsulinFragment, dialog: DialogInterface, which: Int) {
            dispatch(649280, fragment, dialog, which)
        }

        @JvmStatic
        fun relayAutoFocus(fragment: LogInsulinFragment) {
            dispatch(759497, fragment)
        }

        @JvmStatic
        fun relayClick1163616(fragment: LogInsulinFragment, view: View) {
            dispatch(1163616, fragment, view)
        }

        /**
         * Forwards the chosen `InsulinActionType` value as received.
         */
        @JvmStatic
        fun relayActionType(fragment: LogInsulinFragment, type: InsulinActionType): Unit =
            dispatch(588055, fragment, type) as Unit

        @JvmStatic
        fun relayClick783992(fragment: LogInsulinFragment, view: View) {
            dispatch(783992, fragment, view)
        }

        @JvmStatic
        fun relayDialogEvent85971(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(85971, fragment, dialog)
        }

        @JvmStatic
        fun relayClick747256(fragment: LogInsulinFragment, view: View) {
            dispatch(747256, fragment, view)
        }

        /**
         * Forwards the `NavDirections` together with the view; nothing here navigates directly.
         */
        @JvmStatic
        fun relayNavigation(fragment: LogInsulinFragment, view: View, directions: NavDirections): Unit =
            dispatch(49235, fragment, view, directions) as Unit

        @JvmStatic
        fun relayDialogButton183942(fragment: LogInsulinFragment, dialog: DialogInterface, which: Int) {
            dispatch(183942, fragment, dialog, which)
        }

        @JvmStatic
        fun `onCancelDatePicker$lambda$26`(fragment: LogInsulinFragment, view: View) {
            dispatch(1212607, fragment, view)
        }

        /**
         * The selection is nullable here and goes on without a null check;
         * `showMaterialDatePicker$lambda$25` and `relayDateMillis` take a non-null `Long`.
         */
        @JvmStatic
        fun `onDateSelected$lambda$24`(fragment: LogInsulinFragment, selection: Long?) {
            dispatch(232928, fragment, selection)
        }

        @JvmStatic
        fun `onDismissDatePicker$lambda$27`(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(943197, fragment, dialog)
        }

        @JvmStatic
        fun `onViewCreated$lambda$1`(fragment: LogInsulinFragment, view: View) {
            dispatch(563573, fragment, view)
        }

        /**
         * `dispatch`'s result becomes the editor-action handled flag, so a null or non-Boolean
         * result makes the cast throw. The `KeyEvent` is nullable because editor actions can fire
         * without one.
         */
        @JvmStatic
        fun `onViewCreated$lambda$12$lambda$10`(
            fragment: LogInsulinFragment,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean = dispatch(906462, fragment, view, actionId, event) as Boolean

        @JvmStatic
        fun `onViewCreated$lambda$12$lambda$11`(fragment: LogInsulinFragment, view: View) {
            dispatch(1041169, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$13`(fragment: LogInsulinFragment, view: View) {
            dispatch(490100, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$14`(fragment: LogInsulinFragment, view: View) {
            dispatch(294165, fragment, view)
        }

        /**
         * Same argument shape as `relayViewValue`, under a different integer.
         */
        @JvmStatic
        fun `onViewCreated$lambda$15`(fragment: LogInsulinFragment, view: View, value: Int): Unit =
            dispatch(171706, fragment, view, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$16`(fragment: LogInsulinFragment, view: View, directions: NavDirections): Unit =
            dispatch(1077911, fragment, view, directions) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$17`(fragment: LogInsulinFragment, value: Boolean?): Unit =
            dispatch(1175880, fragment, value) as Unit

        /**
         * Forwards the back-press callback object itself, so the target receives the callback
         * rather than only the event.
         */
        @JvmStatic
        fun `onViewCreated$lambda$18`(fragment: LogInsulinFragment, callback: OnBackPressedCallback): Unit =
            dispatch(575827, fragment, callback) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$2`(fragment: LogInsulinFragment, view: View) {
            dispatch(1016684, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$21$lambda$20$lambda$19`(fragment: LogInsulinFragment, view: View) {
            dispatch(367647, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$3`(fragment: LogInsulinFragment, value: Boolean?): Unit =
            dispatch(1212622, fragment, value) as Unit

        /**
         * Receives the `InsulinActionType` as received; the four nested relays after it take only
         * the fragment.
         */
        @JvmStatic
        fun `onViewCreated$lambda$8`(fragment: LogInsulinFragment, type: InsulinActionType): Unit =
            dispatch(649307, fragment, type) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$8$lambda$4`(fragment: LogInsulinFragment): Unit =
            dispatch(808506, fragment) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$8$lambda$5`(fragment: LogInsulinFragment): Unit =
            dispatch(159469, fragment) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$8$lambda$6`(fragment: LogInsulinFragment): Unit =
            dispatch(379898, fragment) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$8$lambda$7`(fragment: LogInsulinFragment): Unit =
            dispatch(808509, fragment) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$9`(fragment: LogInsulinFragment, view: View) {
            dispatch(1163644, fragment, view)
        }

        @JvmStatic
        fun relayAction355409(fragment: LogInsulinFragment): Unit =
            dispatch(355409, fragment) as Unit

        /**
         * The `AlertDialog` comes first and the fragment second, the same order as
         * `showDiscardDialog$lambda$39$lambda$38`.
         */
        @JvmStatic
        fun relayAlertDialogEvent(alertDialog: AlertDialog, fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(808512, alertDialog, fragment, dialog)
        }

        @JvmStatic
        fun relayDateSelected(fragment: LogInsulinFragment, selection: Long?) {
            dispatch(918727, fragment, selection)
        }

        @JvmStatic
        fun relayBackPressed(fragment: LogInsulinFragment, callback: OnBackPressedCallback): Unit =
            dispatch(624824, fragment, callback) as Unit

        @JvmStatic
        fun `setToolbar$lambda$34$lambda$33`(fragment: LogInsulinFragment, view: View) {
            dispatch(894240, fragment, view)
        }

        /**
         * These three share the fragment-dialog-which shape, and the dismiss-style one after them
         * drops `which`.
         */
        @JvmStatic
        fun `showDiscardDialog$lambda$35`(fragment: LogInsulinFragment, dialog: DialogInterface, which: Int) {
            dispatch(1151408, fragment, dialog, which)
        }

        @JvmStatic
        fun `showDiscardDialog$lambda$36`(fragment: LogInsulinFragment, dialog: DialogInterface, which: Int) {
            dispatch(869751, fragment, dialog, which)
        }

        @JvmStatic
        fun `showDiscardDialog$lambda$37`(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(869752, fragment, dialog)
        }

        @JvmStatic
        fun `showDiscardDialog$lambda$39`(fragment: LogInsulinFragment, dialog: AlertDialog): Unit =
            dispatch(722801, fragment, dialog) as Unit

        @JvmStatic
        fun `showDiscardDialog$lambda$39$lambda$38`(
            alertDialog: AlertDialog,
            fragment: LogInsulinFragment,
            dialog: DialogInterface
        ) {
            dispatch(943230, alertDialog, fragment, dialog)
        }

        /**
         * The selection is a non-null `Long`, so a null from a Java caller fails at this parameter
         * before `dispatch` is reached.
         */
        @JvmStatic
        fun `showMaterialDatePicker$lambda$25`(fragment: LogInsulinFragment, selection: Long): Unit =
            dispatch(992216, fragment, selection) as Unit

        @JvmStatic
        fun relayTimeSet(fragment: LogInsulinFragment, picker: TimePicker, hour: Int, minute: Int) {
            dispatch(1175908, fragment, picker, hour, minute)
        }

        /**
         * Like the editor relay above, it returns `dispatch`'s result cast to `Boolean`.
         */
        @JvmStatic
        fun relayEditorAction(fragment: LogInsulinFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean =
            dispatch(404411, fragment, view, actionId, event) as Boolean

        @JvmStatic
        fun relayClick526872(fragment: LogInsulinFragment, view: View) {
            dispatch(526872, fragment, view)
        }

        @JvmStatic
        fun relayDateMillis(fragment: LogInsulinFragment, selection: Long): Unit =
            dispatch(490135, fragment, selection) as Unit

        @JvmStatic
        fun relayAction575858(fragment: LogInsulinFragment): Unit =
            dispatch(575858, fragment) as Unit

        @JvmStatic
        fun relayDialogEvent955485(fragment: LogInsulinFragment, dialog: DialogInterface) {
            dispatch(955485, fragment, dialog)
        }

        /**
         * Another nullable-Boolean relay with the same cast rule as `relayBoolean183876`.
         */
        @JvmStatic
        fun relayBoolean771796(fragment: LogInsulinFragment, value: Boolean?): Unit =
            dispatch(771796, fragment, value) as Unit
    }

    /**
     * Created on first read by `LogInsulinViewModelProvider`, which is given this fragment and a
     * `FragmentGetter` over it. `NONE` skips synchronization, so that first read must not race
     * across threads.
     */
    private val viewModel: LogInsulinViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LogInsulinViewModelProvider(this, null, FragmentGetter(this), null, null)
    )

    /**
     * Reads and writes go through the `insulinBinding()` delegate, not a backing field of this
     * class.
     */
    private var binding: LogInsulinBinding by insulinBinding()

    /**
     * Starts true; it is a public mutable field, so code outside this class can change it.
     */
    @JvmField
    var firstTimeAutofocus = true

    /**
     * The three date-picker listeners are built once, at construction, each given this fragment.
     */
    @JvmField
    val onDateSelected: MaterialPickerOnPositiveButtonClickListener<Long> = DatePickedListener(this)

    @JvmField
    val onCancelDatePicker: View.OnClickListener = InsulinLogClickListener(this)

    @JvmField
    val onDismissDatePicker: DialogInterface.OnDismissListener = InsulinDismissListener(this)

    /**
     * Null until a dialog is stored, so every reader must handle null.
     */
    @JvmField
    var timePicker: TimePickerDialog? = null

    /**
     * Null by default; any reader must handle the unset case.
     */
    @JvmField
    var stickyDate: Long? = null

    /**
     * Starts false and is publicly writable as a field.
     */
    @JvmField
    var isInsulinUnitsValueCleared = false

    /**
     * Instance helpers route through `dispatchPrivate` and do not pass the fragment, unlike the
     * companion relays, which take it explicitly.
     */
    private fun autoFocusInsulinUnits(focus: Boolean) {
        dispatchPrivate(845201, focus)
    }

    private fun checkAndShowDialog() {
        dispatchPrivate(343119)
    }

    private fun clearInsulinUnitsValue(value: Boolean) {
        dispatchPrivate(110446, value)
    }

    /**
     * The result is cast to `TimePickerDialog`, so a null or other object from `dispatchPrivate`
     * throws here rather than later.
     */
    private fun createTimePicker(): TimePickerDialog = dispatchPrivate(134940) as TimePickerDialog

    /**
     * Returns the `Boolean` from `dispatchPrivate`; the `KeyEvent` that the editor relays carry is
     * not passed on here.
     */
    private fun onInsulinUnitsEditorAction(v: TextView, actionId: Int): Boolean =
        dispatchPrivate(61486, v, actionId) as Boolean

    private fun setRadioButtonSelectedActionType() {
        dispatchPrivate(539104)
    }

    private fun setToolbar() {
        dispatchPrivate(306431)
    }

    private fun showDiscardDialog() {
        dispatchPrivate(453385)
    }

    /**
     * Like the other unit-returning helpers, it ignores `dispatchPrivate`'s result.
     */
    private fun showMaterialDatePicker() {
        dispatchPrivate(539113)
    }

    /**
     * Takes no arguments, so the only input this call supplies is its integer.
     */
    private fun showTimePicker() {
        dispatchPrivate(1188153)
    }
}
