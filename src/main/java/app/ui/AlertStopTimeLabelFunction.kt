/*
 * Builds a LiveData label for an alert schedule's stop time, and is used as a one-argument
 * function bound to the alerts settings view model. invoke forwards its argument with a fixed
 * selector to dispatch. dispatch picks a branch by the remainder of that selector against a value
 * mixed from a constant and RandomSource.nextInt3(), and any other remainder gives null. In the
 * chosen branch, a stop time above one day's worth of seconds is formatted and placed into a
 * resource string, which is fetched by reflection on the provider's context. A smaller stop time
 * is shown as the plain formatted time.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * The view model is exposed as a JVM field and supplies the resource provider whose context
 * resolves the label string.
 */
class AlertStopTimeLabelFunction(
    @JvmField val viewModel: AlertsSettingsScreenViewModel
) : (Any?) -> Any? {

    private fun dispatch(i: Int, vararg p1: Any?): Any? {
        // The remainder decides the branch, and it depends on the value from
        // RandomSource.nextInt3() as well as on the selector.
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                // The argument must be an AlertSettingsPersistence, otherwise the cast throws
                // ClassCastException.
                val alertSettings = p1[0] as AlertSettingsPersistence
                val stopTimeLabel: MutableLiveData<String> =
                    if (alertSettings.alertSchedule.stopTime - TimeUnit.DAYS.toSeconds(1L) > 0L) {
                        val resourceProvider = viewModel.resourceProvider
                        // The single formatted time becomes the only format argument for the
                        // resource string.
                        val formatArgs = arrayOfNulls<Any>(1)
                        formatArgs[0] = TimeFormatter.INSTANCE.formatForLiveDataDisplay(
                            alertSettings.alertSchedule.stopTime
                        )
                        val context = resourceProvider.context
                        val resId = ResourceIds.stopTimeLabelId

                        // Decodes the name of the class whose method is called on the context
                        val seed = SeedSource.value()
                        val classKey = ((9449.inv() and seed) or (seed.inv() and 0x24e9)).toShort()
                        val classNameCodes = IntArray("".length)
                        val classNameReader = CodePointReader("")
                        var classNameLength = 0
                        while (classNameReader.hasMore()) {
                            val codePoint = classNameReader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val encoded = codec.toKey(codePoint)
                            val tableKey = KeyTable.keys[classNameLength % KeyTable.keys.size]
                            val key = classKey.toInt()
                            // (a and b) + (a or b) equals a + b, so doubledKey is twice the key,
                            // and the mask mixes that sum with the current position.
                            val doubledKey = (key and key) + (key or key)
                            val mask = tableKey.toInt() xor
                                ((doubledKey and classNameLength) + (doubledKey or classNameLength))
                            classNameCodes[classNameLength] = codec.fromKey((mask and encoded) + (mask or encoded))
                            // This carry loop adds one to classNameLength without the plus
                            // operator, which advances the write position.
                            var carry = 1
                            while (carry != 0) {
                                val sum = classNameLength xor carry
                                carry = (classNameLength and carry) shl 1
                                classNameLength = sum
                            }
                        }
                        val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))
                        // The looked-up method must take an int resource id and an Object array of
                        // format arguments, in that order.
                        val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
                        val invokeArgs = arrayOf<Any?>(resId, formatArgs)
                        val salt = SaltSource.value()
                        val method = targetClass.getMethod(
                            NameCipher.decode("", ((16239.inv() and salt) or (salt.inv() and 0x3f6f)).toShort()),
                            *parameterTypes
                        )
                        // Exceptions thrown inside the reflectively called method are unwrapped so
                        // the caller sees the underlying one; a null cause would make the !! throw
                        // NullPointerException instead.
                        val result: Any? = try {
                            method.isAccessible = true
                            method.invoke(context, *invokeArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        // The reflective result must be a String or this cast throws.
                        val label = result as String
                        MutableLiveData(label)
                    } else {
                        MutableLiveData(
                            TimeFormatter.INSTANCE.formatForLiveDataDisplay(
                                alertSettings.alertSchedule.stopTime
                            )
                        )
                    }
                return stopTimeLabel
            }

            else -> return null
        }
    }

    /**
     * Returns the MutableLiveData built by dispatch, or null when the selector routes to no
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        return dispatch(
            691591,
            p1
        )
    }

    /**
     * Lets callers reach dispatch with any selector and arguments.
     */
    fun dispatchEntry(i: Int, vararg p1: Any?): Any? = dispatch(i, *p1)
}
