/*
 * Shows short toasts and queues snackbar requests through one SnackbarQueueManager that each
 * instance owns. Every snackbar variant builds a SnackbarConfig2 from its arguments and passes it
 * to addSnackbar, which pushes it onto that manager. Dismissal methods remove entries from the
 * manager's stack and id map, and some of them lock on the manager first. Overloads that take
 * resource ids fetch their text through getStringByReflection, using class and method names
 * produced at runtime by decodeString or the imported decode helpers. Glucose-tab snackbars are
 * tracked through the manager's separate glucose-tab calls.
 */
package com.fendaria.dexcomone.ui.uiutils

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.dexcomone.Mockable
import com.google.android.material.snackbar.Snackbar
import app.ui.CipherKeys
import app.ui.ComposeHelpers
import app.ui.CountryOfResidenceScreen
import app.ui.DualKeyDecoder
import app.ui.EventScreens2
import app.ui.FieldCodec
import app.ui.GeneratedMarker
import app.ui.HashConstants
import app.ui.MaskedStringDecoder
import app.ui.MersenneTwister
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.SeedHolder
import app.ui.SeedProviderB
import app.ui.SeededRandom2
import app.ui.SnackbarConfig2
import app.ui.SnackbarQueueManager
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.StringUnmasker
import app.ui.TextDecoder
import java.lang.reflect.InvocationTargetException

/**
 * The constructor context is used both to build toasts and as the receiver of every reflective
 * string lookup.
 */
@Mockable
@GeneratedMarker
class ToastUtil(
    val context: Context,
) {
    /**
     * Holds all queue state for this instance: every show and dismiss method acts on it, and
     * clear() resets it.
     */
    val snackStack = SnackbarQueueManager()

    fun addGlucoseTabSnackbar(msg: String) {
        snackStack.addGlucoseTabSnackbar(msg)
    }

    fun isSnackbarActiveOnGlucoseTab(): Boolean {
        // Reports only whether the manager's glucose-tab list has any entry.
        return snackStack.glucoseTabSnackbars.isNotEmpty()
    }

    fun getCurrentId(): String {
        val stack = snackStack
        // Returns the top entry's id as text, or an empty string when the stack is empty, so
        // callers can compare it without a null check.
        return if (!stack.snackbarStack.isEmpty()) stack.snackbarStack.peek().id.toString() else ""
    }

    fun popGlucoseTabSnackbar() {
        snackStack.popGlucoseTabSnackbar()
    }

    // region long snackbar
    fun showLongSnackbar(view: View, layoutResId: Int, snackBarId: Int = 0) {
        // The layout resource is turned into text before queueing, and snackBarId is stored as the
        // config's duration rather than as an id.
        addSnackbar(view, SnackbarConfig2(
            rootViewId = view.id,
            text = getStringByReflection(
                CountryOfResidenceScreen.decode(
                    "",
                    (SeedHolder.value() xor 0x1bb).toShort(),
                    (SeedHolder.value() xor 0x2e99).toShort()
                ),
                run {
                    // toShort().toInt() sign-extends, so an xor result of 0x8001 becomes -32767
                    // rather than 32769.
                    val key = (SeedHolder.value() xor 0x7fd3).toShort().toInt()
                    // Each code point value is reduced by the key plus its position.
                    decodeString("") { value, index -> value - (key + index) }
                },
                layoutResId
            ),
            duration = snackBarId,
        ))
    }

    /**
     * snackId becomes the duration, and optionalView is passed on as the view that might hide.
     */
    fun showLongSnackbar(view: View, infoDescription: CharSequence, snackId: Int = 0, optionalView: View? = null) {
        addSnackbar(view, SnackbarConfig2(
            rootViewId = view.id,
            text = infoDescription,
            duration = snackId,
            optionalViewWhichMightHide = optionalView,
        ))
    }

    /**
     * Duration is fixed at 0, and the nullable dismissal callback is passed through unchanged.
     */
    fun showLongSnackbarNew(rootView: View, text: CharSequence, onDismissed: ((snackbar: Snackbar) -> Unit)?) {
        addSnackbar(rootView, SnackbarConfig2(
            rootViewId = rootView.id,
            text = text,
            duration = 0,
            onDismissedCallback = onDismissed,
        ))
    }

    /**
     * Locks on the manager, the same lock forceRemoveAndDismissSnackbar takes. Callers that pass a
     * String resolve to the unlocked String overload instead.
     */
    fun forceDismissSnackbar(id: CharSequence) {
        val stack = snackStack
        synchronized(stack) {
            stack.dismissSnackbar(id.toString())
        }
    }

    /**
     * The default tag is only computed when the caller leaves tag out.
     */
    fun safeForceDismissSnackbar(
        activity: AppCompatActivity,
        id: String,
        tag: String = run {
            val base = (SeededRandom2.value() xor 0x759d).toShort().toInt()
            val step = (SeededRandom2.value() xor 0x298f).toShort().toInt()
            // Each code point is shifted by 2*base + index*step, xored with a CipherKeys entry
            // chosen by index modulo the table size.
            decodeString("") { value, index ->
                value + ((base + base + index * step) xor CipherKeys.values[index % CipherKeys.values.size].toInt())
            }
        }
    ) {
        // Dismissal is tried only while the activity is neither finishing nor destroyed; otherwise
        // nothing happens and nothing is logged.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                forceDismissSnackbar(id)
            } catch (e: IllegalStateException) {
                val logger: IDeveloperLogger = DeveloperLogger
                val message = run {
                    val base = (MersenneTwister.value() xor 0x606e).toShort().toInt()
                    val step = (MersenneTwister.value() xor 0x3352).toShort().toInt()
                    decodeString("") { value, index ->
                        value + (CipherKeys.values[index % CipherKeys.values.size].toInt() xor (base + base + index * step))
                    }
                }
                logger.e(tag, "$message$e")
            }
        }
    }

    fun safeForceDismissSnackbar(
        fragment: Fragment,
        id: String,
        tag: String = ComposeHelpers.decode("", (SeededRandom2.value() xor 0x5f34).toShort())
    ) {
        // Requires the fragment to be attached: it must have a context, be added and not be
        // detached.
        if (fragment.context != null && fragment.isAdded && !fragment.isDetached) {
            try {
                forceDismissSnackbar(id)
            } catch (e: IllegalStateException) {
                val logger: IDeveloperLogger = DeveloperLogger
                logger.e(
                    tag,
                    DualKeyDecoder.decode(
                        "",
                        (PcgRandom.value() xor 0x317f).toShort(),
                        (PcgRandom.value() xor 0x4ab9).toShort()
                    ) + e
                )
            }
        }
    }

    /**
     * Unlike the other two overloads, this one makes no lifecycle check before trying the
     * dismissal.
     */
    fun safeForceDismissSnackbar(
        id: String,
        tag: String = run {
            val first = (SeedHolder.value() xor 0x104a).toShort().toInt()
            val second = (SeedHolder.value() xor 0x4659).toShort().toInt()
            // Each value becomes value - (first + index) + second.
            decodeString("") { value, index -> value - (first + index) + second }
        }
    ) {
        try {
            forceDismissSnackbar(id)
        } catch (e: IllegalStateException) {
            val logger: IDeveloperLogger = DeveloperLogger
            val message = run {
                val key = (SeedProviderB.value() xor 0x2322).toShort().toInt()
                // Each value is reduced by three times the key plus its position.
                decodeString("") { value, index -> value - (key + key + key + index) }
            }
            logger.e(tag, "$message$e")
        }
    }

    /**
     * Takes no lock, unlike the CharSequence overload.
     */
    fun forceDismissSnackbar(id: String) {
        snackStack.dismissSnackbar(id)
    }
    // endregion long snackbar

    // region acknowledge snackbar
    fun showAcknowledgeSnackBar(view: View, layoutResId: Int, snackBarId: Int, viewThatMightHide: View? = null, onDismissCallback: (View) -> Unit) {
        // The text is resolved first, then passed to the full overload, which takes the callback
        // before the hiding view.
        val text = getStringByReflection(
            StringUnmasker.decode("", (MersenneTwister.value() xor 0x20db).toShort()),
            TextDecoder.decode("", (RandomSource.value() xor 0x2017).toShort()),
            layoutResId
        )
        showAcknowledgeSnackBar(view, text, snackBarId, onDismissCallback, viewThatMightHide)
    }

    fun showAcknowledgeSnackBar(view: View, layoutResId: Int, snackBarId: Int, onDismissCallback: (View) -> Unit) {
        val text = getStringByReflection(
            EventScreens2.decode(
                "",
                (SeedProviderB.value() xor 0x63f5).toShort(),
                (SeedProviderB.value() xor 0x9bb).toShort()
            ),
            StringDecoder2.decode("", (SeedHolder.value() xor 0xb86).toShort()),
            layoutResId
        )
        // With no hiding view, this goes through the CharSequence overload, which passes null for
        // it.
        showAcknowledgeSnackBar(view, text, snackBarId, onDismissCallback)
    }

    fun showAcknowledgeSnackBar(view: View, text: CharSequence, snackBarId: Int, onDismissCallback: (View) -> Unit) {
        showAcknowledgeSnackBar(view, text, snackBarId, onDismissCallback, null)
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until its action or a dismissal. The action label
     * comes from the snackBarId resource, and onDismissCallback runs as the action callback.
     */
    fun showAcknowledgeSnackBar(view: View, text: CharSequence, snackBarId: Int, onDismissCallback: (View) -> Unit, viewThatMightHide : View? = null, shouldHide: Boolean = false) {
        fun showSnackbar(hidingView: View? = null) {
            addSnackbar(view, SnackbarConfig2(
                rootViewId = view.id,
                text = text,
                duration = Snackbar.LENGTH_INDEFINITE,
                action = getStringByReflection(
                    MaskedStringDecoder.decode(
                        "",
                        (PcgRandom.value() xor 0x5893).toShort(),
                        (PcgRandom.value() xor 0x1ff3).toShort()
                    ),
                    run {
                        val key = (SeedProviderB.value() xor 0x10f4).toShort().toInt()
                        // Each value is raised by its position xored with the key.
                        decodeString("") { value, index -> value + (index xor key) }
                    },
                    snackBarId
                ),
                onActionCallback = onDismissCallback,
                optionalViewWhichMightHide = hidingView,
                shouldHideView = shouldHide,
            ))
        }

        // There are three cases: no hiding view; a view already shown, which is passed on; and a
        // VISIBLE view that is not yet shown, for which queueing waits for its next layout.
        // INVISIBLE or GONE views are dropped, and the snackbar is queued without them.
        if (viewThatMightHide == null) {
            showSnackbar()
        } else {
            if (viewThatMightHide.isShown) {
                showSnackbar(viewThatMightHide)
            } else if (viewThatMightHide.visibility == View.VISIBLE) {
                // Wait until the view has been laid out before showing the snackbar
                viewThatMightHide.doOnNextLayout { showSnackbar(it) }
            } else {
                showSnackbar()
            }
        }
    }

    /**
     * The caller's config goes to the queue unchanged, so every field the caller set is kept.
     */
    fun showCustomSnackBar(view: View, config: SnackbarConfig2) {
        addSnackbar(view, config)
    }
    // endregion acknowledge snackbar


    // region regular toast
    fun showToast(resId: Int) {
        // The resource id is resolved to text reflectively, then shown through the String
        // overload.
        showToast(getStringByReflection(
            run {
                val key = (SeededRandom2.value() xor 0x3351).toShort().toInt()
                // Each value is reduced by its position xored with the key.
                decodeString("") { value, index -> value - (index xor key) }
            },
            run {
                val first = (RandomSource.value() xor 0x4e35).toShort().toInt()
                val second = (RandomSource.value() xor 0x1469).toShort().toInt()
                // Each value becomes value - (first + index) - second.
                decodeString("") { value, index -> value - (first + index) - second }
            },
            resId
        ))
    }

    fun showToast(text: String) {
        // Always uses LENGTH_SHORT with the stored context, and bypasses the snackbar queue.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
    //endregion regular toast

    // region snackbar with icon
    fun showIconSnackBar(view: View, textResId: Int, iconResId: Int, actionResId: Int, onDismissedCallback: ((snackbar: Snackbar) -> Unit)? = null) {
        // The text resource is resolved before delegating, so the icon and action ids pass through
        // unchanged.
        val text = getStringByReflection(
            run {
                val key = (RandomSource.value() xor 0x486f).toShort().toInt()
                decodeString("") { value, index -> value + (key xor index) }
            },
            StringUnmasker.decode("", (SeededRandom2.value() xor 0x157a).toShort()),
            textResId
        )
        // The resolved String is forwarded with actionResId still acting as the duration.
        showIconSnackBar(view, text, iconResId, actionResId, onDismissedCallback)
    }

    fun showIconSnackBar(
        view: View,
        text: CharSequence,
        iconResId: Int,
        actionResId: Int,
        onDismissedCallback: ((snackbar: Snackbar) -> Unit)? = null
    ) {
        // actionResId is stored as the duration, not as an action label.
        addSnackbar(view, SnackbarConfig2(
            rootViewId = view.id,
            text = text,
            duration = actionResId,
            iconResId = iconResId,
            onDismissedCallback = onDismissedCallback,
        ))
    }

    fun showIconSnackBar(
        view: View,
        text: String,
        iconResId: Int,
        actionResId: Int = 0,
        onDismissedCallback: ((snackbar: Snackbar) -> Unit)? = null
    ) {
        addSnackbar(view, SnackbarConfig2(
            rootViewId = view.id,
            text = text,
            duration = actionResId,
            iconResId = iconResId,
            onDismissedCallback = onDismissedCallback,
        ))
    }

    /**
     * A nullable icon lets callers queue a snackbar with no icon, and this overload also forwards
     * the view that might hide.
     */
    fun showIconSnackBar(
        view: View,
        text: String,
        iconResId: Int?,
        actionResId: Int = 0,
        onDismissedCallback: ((snackbar: Snackbar) -> Unit)? = null,
        viewThatMightHide : View? = null
    ) {
        addSnackbar(view, SnackbarConfig2(
            rootViewId = view.id,
            text = text,
            duration = actionResId,
            iconResId = iconResId,
            optionalViewWhichMightHide = viewThatMightHide,
            onDismissedCallback = onDismissedCallback,
        ))
    }

    // endregion snackbar with icon

    fun showSnackBarOnTop(
        view: View,
        textResId: Int,
        scaleX: Float,
        paddingHorizontal: Int,
        topPadding: Int,
        bottomPadding: Int,
        backgroundColor: Int,
        strokeColor: Int,
        cornerRadius: Int
    ) {
        // Duration is fixed at 0, and the styling arguments are copied into the config field by
        // field.
        addSnackbar(view, SnackbarConfig2(
            rootViewId = view.id,
            text = getStringByReflection(
                run {
                    val key = (HashConstants.value() xor 0x46a9).toShort().toInt()
                    decodeString("") { value, index -> value + (key xor index) }
                },
                StringUnmasker.decode("", (SeededRandom2.value() xor 0x84b).toShort()),
                textResId
            ),
            duration = 0,
            scaleX = scaleX,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            strokeColor = strokeColor,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
        ))
    }

    /**
     * Every queued snackbar in this class passes through this single push onto the manager.
     */
    private fun addSnackbar(view: View, config: SnackbarConfig2) {
        snackStack.pushSnackbar(view, config)
    }

    /**
     * Holding the manager lock, this pops the glucose-tab entry when the id matches it. If the id
     * is also the top of the stack, it pops that entry, removes it from snackbarsById and asks the
     * manager to show the next one. Ids that match neither are left untouched.
     */
    fun forceRemoveAndDismissSnackbar(snackbarId: String) {
        val stack = snackStack
        synchronized(stack) {
            val current = stack.peekSnackbar()
            val isCurrent = snackbarId == current?.id.toString()
            if (snackbarId == stack.currentGlucoseTabSnackbarId()) {
                stack.popGlucoseTabSnackbar()
            }
            if (isCurrent) {
                val removed = stack.snackbarStack.pop()
                stack.snackbarsById.remove(removed.id.toString())
                SnackbarQueueManager.showNextSnackbar(stack)
            }
        }
    }

    @VisibleForTesting
    fun clear() {
        val stack = snackStack
        // The shown snackbar is dismissed before shownSnackbar is nulled, so the visible one is
        // taken down before its reference is lost.
        SnackbarQueueManager.dismissShownSnackbar(stack)
        stack.shownSnackbar = null
        stack.snackbarStack.clear()
        stack.snackbarsById.clear()
    }

    // Looks up a method taking a resource id on the context by name and returns its string result.
    private fun getStringByReflection(className: String, methodName: String, resId: Int): String {
        // getMethod finds only public methods with a single primitive int parameter, and invoke
        // needs context to be an instance of that class.
        val method = Class.forName(className).getMethod(methodName, Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the target's own exception; a missing
            // cause becomes a NullPointerException.
            throw e.cause!!
        }
        // A non-String result fails here with ClassCastException.
        return result as String
    }

    // Rebuilds an encoded string code point by code point, shifting each value by its position.
    private inline fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never smaller than the code point count.
        // For a single surrogate pair, the length is 2 but index ends at 1.
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = FieldCodec.of(codePoint)
            // A FieldCodec is chosen for each code point, and the shift is applied between its
            // toValue and fromValue conversions.
            codePoints[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
            index++
        }
        // Only the first index entries are used, so the unused array slots left by surrogate pairs
        // are dropped.
        return String(codePoints, 0, index)
    }
}
