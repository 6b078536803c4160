/*
 * Supplies the error dialog shown when pairing a G7 pen fails, choosing which error view to show
 * from the G7PenErrors value passed in at construction, along with the title and description ids,
 * the button text and a Try Again action. Every public getter and the action pass a numeric code
 * to one private dispatch method, which reduces the code and returns the matching stored field.
 * All fields are immutable values set while constructing, and the two app description strings are
 * formatted then, so construction fails if either lookup throws.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.content.Context
import androidx.navigation.NavController
import app.ui.BaseViewModel
import app.ui.ButtonAction
import app.ui.CharCodeMap
import app.ui.CodePointIterator
import app.ui.ErrorViewIds
import app.ui.KeyHolder
import app.ui.KeyProvider
import app.ui.KeySource
import app.ui.MarkerAnnotation
import app.ui.NavIds
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.StringCipher
import app.ui.StringDecoder
import app.ui.StringIds
import app.ui.StringUnscrambler
import app.ui.TextCipher
import app.ui.TextDecoder
import app.ui.TextUnscrambler
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class G7PensPairingErrorsDialogViewModel (private val navigationArgG7pensOnboardingError: G7PenErrors, logger: IBulkDataLogger, resource: G7PenOnBoardingResource) : BaseViewModel(logger) {
    /**
     * Ids are stored once here, and the getters return these stored values through dispatch.
     */
    private val phoneBluetoothOffDesc =   StringIds.phoneBluetoothOffDesc
    private val phoneBluetoothOffTitle =   StringIds.phoneBluetoothOffTitle
    /**
     * Unlike the others, this value comes from the injected resource rather than StringIds.
     */
    private val buttonTryAgainText =   resource.g7PensPairingErrorsTryAgainText
    private val phoneLocationOffTitle =   StringIds.phoneLocationOffTitle
    private val phoneLocationOffDesc =   StringIds.phoneLocationOffDesc
    private val appLocationOffTitle =   StringIds.appLocationOffTitle

    // Formats the description through reflection, with the shared argument string as its only argument.
    private val appLocationOffDesc: String = run {
        // The context is the receiver for both reflective calls below, so the string lookup and
        // the formatting both run against it.
        val context: Context = resource.context
        val formatId = StringIds.appLocationOffDesc
        // Both app descriptions use this same argument id, so they share one inserted string.
        val argumentId = StringIds.offDescArgument
        val shift = (SeedHolder.seed() xor -24907).toShort()
        // The array is sized by the input string's length, and only the first index entries are
        // filled, which String(codes, 0, index) then reads.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            val map = CharCodeMap.forChar(next)
            val code = map.toCode(next)
            // Each code point is moved down by twice the shift plus its position before being
            // mapped back.
            codes[index] = map.fromCode(code - (shift + shift + index))
            index++
        }
        // A one-element array matches the single placeholder passed to the format call.
        val args = arrayOfNulls<Any>(1)
        val argumentClass = Class.forName(String(codes, 0, index))
        // The method is looked up with one primitive int parameter, so it is called with the
        // argument id.
        val argumentMethod = argumentClass.getMethod(StringDecoder.decode("", (SeedSource.seed() xor 0x7d8f).toShort()), Int::class.javaPrimitiveType)
        val argument: Any? = try {
            argumentMethod.isAccessible = true
            argumentMethod.invoke(context, argumentId)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the exception raised inside the called method instead of the
            // reflection wrapper; a null cause would raise NullPointerException here instead.
            throw e.cause!!
        }
        // A null result is passed through as the format argument, while a non-String result throws
        // ClassCastException.
        args[0] = argument as String?
        val formatClass = Class.forName(TextDecoder.decode("", (SeedProvider.seed() xor 0x3a6c).toShort(), (SeedProvider.seed() xor 0x22ff).toShort()))
        // This lookup takes an int id and an Object array, so the args array fills the varargs
        // slot.
        val formatMethod = formatClass.getMethod(StringUnscrambler.decode("", (SeedSource.seed() xor 0xd61).toShort()), Int::class.javaPrimitiveType, Array<Any>::class.java)
        val formatted: Any? = try {
            formatMethod.isAccessible = true
            formatMethod.invoke(context, formatId, args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This throws if the formatted result is null or not a String, which aborts construction.
        formatted as String
    }
    private val appBluetoothOffTitle =   StringIds.appBluetoothOffTitle

    // Formats the description through reflection, with the shared argument string as its only argument.
    private val appBluetoothOffDesc: String = run {
        val context: Context = resource.context
        val formatId = StringIds.appBluetoothOffDesc
        val argumentId = StringIds.offDescArgument
        val shift = (SeedHolder.seed() xor 0xffff9844.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            val map = CharCodeMap.forChar(next)
            val code = map.toCode(next)
            // Here each code point is moved up by the shift plus its position, a single shift
            // rather than the doubled one above.
            codes[index] = map.fromCode(shift + index + code)
            index++
        }
        val args = arrayOfNulls<Any>(1)
        val argumentClass = Class.forName(String(codes, 0, index))
        val argumentMethod = argumentClass.getMethod(TextUnscrambler.decode("", (SeedProvider.seed() xor 0x1116).toShort()), Int::class.javaPrimitiveType)
        val argument: Any? = try {
            argumentMethod.isAccessible = true
            argumentMethod.invoke(context, argumentId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        args[0] = argument as String?
        val formatClass = Class.forName(StringCipher.decode("", (KeySource.seed() xor 0xf39).toShort(), (KeySource.seed() xor 0x1c2b).toShort()))
        val formatMethod = formatClass.getMethod(TextCipher.decode("", (KeyHolder.seed() xor 0x4e4e).toShort()), Int::class.javaPrimitiveType, Array<Any>::class.java)
        val formatted: Any? = try {
            formatMethod.isAccessible = true
            formatMethod.invoke(context, formatId, args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        formatted as String
    }
    private val searchWasCanceledTitle =   StringIds.searchWasCanceledTitle
    private val searchWasCanceledDesc =   StringIds.searchWasCanceledDesc

    /**
     * Returns the error view id chosen from the constructor's error value.
     */
    fun getErrorView(): Int = dispatch(318419) as Int


    /**
     * The controller is passed on as the only extra argument that the action branch reads.
     */
    fun goToPairToApp(controller: NavController) {
        dispatch(1114423, controller)
    }

    fun getNavigationArgG7pensOnboardingError(): G7PenErrors = dispatch(857250) as G7PenErrors

    fun getPhoneBluetoothOffDesc(): Int = dispatch(930727) as Int

    fun getPhoneBluetoothOffTitle(): Int = dispatch(832760) as Int

    fun getButtonTryAgainText(): Int = dispatch(465370) as Int

    fun getPhoneLocationOffTitle(): Int = dispatch(820516) as Int

    fun getPhoneLocationOffDesc(): Int = dispatch(808269) as Int

    fun getAppLocationOffTitle(): Int = dispatch(1126653) as Int

    fun getAppLocationOffDesc(): String = dispatch(673550) as String

    fun getAppBluetoothOffTitle(): Int = dispatch(146971) as Int

    fun getAppBluetoothOffDesc(): String = dispatch(673548) as String

    fun getSearchWasCanceledTitle(): Int = dispatch(1028700) as Int

    fun getSearchWasCanceledDesc(): Int = dispatch(881747) as Int

    /**
     * Gives public access to dispatch with any code and arguments.
     */
    fun dispatchOverride(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    // Routes getter and action calls by their reduced code; unknown codes answer null.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        // Kotlin's % keeps the sign of i, so a negative code gives a non-positive remainder that
        // matches no branch.
        val i2: Int = i % (KeyProvider.seed() xor 0xbe4e639f.toInt())
        when (i2) {
            19 -> {o = appBluetoothOffTitle}
            22 -> {o = buttonTryAgainText}
            18 -> {o = appBluetoothOffDesc}
            21 -> {o = appLocationOffTitle}
            20 -> {o = appLocationOffDesc}
            35 -> {o = searchWasCanceledDesc}
            30 -> {o = navigationArgG7pensOnboardingError}
            31 -> {o = phoneBluetoothOffDesc}
            36 -> {o = searchWasCanceledTitle}
            32 -> {o = phoneBluetoothOffTitle}
            34 -> {o = phoneLocationOffTitle}
            // This is the only branch that reads os and leaves o null; a missing argument or one
            // that is not a NavController throws.
            37 -> {
                var controller: NavController = os[0] as NavController
                logNavId(controller, ButtonAction.TryAgain)
                // Passing false keeps the pairToApp destination on the stack so it becomes the
                // visible screen; the Boolean result is ignored.
                controller.popBackStack(NavIds.pairToApp, false)
            }
            33 -> {o = phoneLocationOffDesc}
            23 -> {
                // Used as an expression over the enum, this when must cover every G7PenErrors
                // constant, so adding one requires a new branch here.
                o = when (navigationArgG7pensOnboardingError) {
                    G7PenErrors.PHONE_LOCATION -> { ErrorViewIds.phoneLocationError }
                    G7PenErrors.APP_LOCATION -> { ErrorViewIds.appLocationError }
                    G7PenErrors.APP_BLUETOOTH -> { ErrorViewIds.appBluetoothError }
                    G7PenErrors.PHONE_BLUETOOTH -> { ErrorViewIds.phoneBluetoothError }
                    G7PenErrors.SEARCH_WAS_CANCELED -> { ErrorViewIds.searchWasCanceledError }
                }}
            else -> return null
        }
        return o
    }
}
