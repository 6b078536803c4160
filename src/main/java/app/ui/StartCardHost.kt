/*
 * Forwards media-browser child-load results and errors to an inherited delegate, checking each
 * bundle first. Its companion object groups independent static helpers: two composables (a header
 * row and a Health Connect card), float-array equality and largest-difference helpers, reflective
 * static-method invocation with an optional Context argument, and small wrappers that build
 * hook-resolved values. Several of these decode text at runtime from seed-derived keys before
 * using it as a test tag, an error message or a class or method name. The only state the companion
 * holds is its mutable public fields.
 */
package app.ui

import android.content.Context
import android.media.browse.MediaBrowser
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable

/**
 * The target is passed unchanged to ChildrenSubscriptionAdapter, and both overrides below forward
 * to the inherited delegate.
 */
class StartCardHost<T : ResultListener2>(target: T) : ChildrenSubscriptionAdapter<T>(target) {

    companion object {
        @JvmField
        var DEFAULT_SPACING = 24
        @JvmField
        var padding = 12
        @JvmField
        var byteFlag: Byte = 1
        @JvmField
        var flagCount = 0

        @Composable
        @JvmStatic
        fun DrawHeaderRow() {
            // Centers the image and the text vertically within one row.
            Row(

                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(

                    painter = painterResource(ResourceIds106.headerImage),
                    contentDescription = stringResource(ResourceIds79.labelStringId))
                // Decode the encoded tag string.
                val key = (ComposeKeySeed.value() xor 0x14d2).toShort()
                // One output code is stored per input character, so count never exceeds the array
                // size.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    // Keys cycle through the table by index modulo its size, so input longer than
                    // the table reuses keys from the start; an empty table would make the modulo
                    // throw ArithmeticException.
                    val tableKey = KeyTable.keys[count % KeyTable.keys.size]
                    // Each code is shifted back by the table key xored with the seed key plus the
                    // position, so the same character decodes differently at different indexes.
                    codes[count] = codec.fromCode(code - (tableKey.toInt() xor (key + count)))
                    count++
                }
                // The visible text reuses the string resource that also serves as the image's
                // content description; only the first count codes form the test tag.
                DexText(
                    text = stringResource(ResourceIds79.labelStringId),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 22.sp,
                    testTag = String(codes, 0, count))
            }
        }

        @JvmStatic
        fun unwrapValue(item: CardItem): Any? {
            return item.cardValue()
        }

        @JvmStatic
        fun toStateFlow(input: EventRouteInput): ActionConfig {
            // Rejects a null input before wrapping, using a message decoded from two seed-derived
            // keys.
            ConstantHolder3.requireNonNull(
                input,
                SourceStrings.decode(
                    "",
                    (SourceKeySeed.value() xor 0x2e5e).toShort(),
                    (SourceKeySeed.value() xor 0x5d8b).toShort()))
            // The input is wrapped in OptionalSource, and whatever OptionalHooks returns becomes
            // the ActionConfig.
            return OptionalHooks.resolveOptional(OptionalSource(input))
        }

        @JvmStatic
        fun readBooleanState(state: MutableState<Boolean>): Boolean {

            return state.value
        }

        @JvmStatic
        fun floatArraysEqual(fs: FloatArray?, fs1: FloatArray?): Boolean {

            // Two nulls are equal, and one null against an array is unequal; for example, (null,
            // null) gives true and (null, [1f]) gives false.
            if (fs == null || fs1 == null) {
                return (fs == null) == (fs1 == null)
            }

            if (fs.size != fs1.size) {
                return false
            }

            for (i in fs.indices) {
                // Elements are compared with the Precision2 tolerance rather than exact equality,
                // and the first mismatch ends the loop with false.
                if (!Precision2.equalsWithTolerance(fs[i], fs1[i])) {
                    return false
                }
            }


            // Empty arrays of equal size also reach this line and count as equal.
            return true
        }

        @Composable
        @JvmStatic
        fun HealthConnectCard(

            modifier: Modifier = Modifier,

            collection: HealthConnectionStringCollection,

            state: HealthConnectState

        ) {

            // The headline comes from the string collection, the supporting text from the current
            // state, and the test tag is decoded at runtime.
            DexCard(

                modifier = modifier,

                dexCardData = StartCardData.HeadlineImageSupportingText(

                    headline = collection.healthConnect,

                    supportingText = state.sourceText(),

                    headlineDexIconData = DexIconData(ResourceIds2.healthIcon)
                ),

                testTag = CardStrings.decode(
                    "",
                    (ComposeKeySeed.value() xor 0xf3f).toShort(),
                    (ComposeKeySeed.value() xor 0x5546).toShort())

            )

        }


        @JvmStatic
        fun countSteps(is_: IntArray, is1: IntArray): Int {

            // This runs before the loop, which indexes is1 with is_'s indices and so relies on
            // both arrays having the same length.
            NutritionFormatter.checkSameLength(is_, is1)

            // Despite the method name, the result is the largest absolute element-wise difference,
            // and empty arrays return 0; for example, [1,5,2] against [4,5,0] gives differences 3,
            // 0 and 2, so it returns 3.
            var max = 0

            for (i in is_.indices) {

                // The Int subtraction wraps on overflow before the magnitude is taken.
                val diff = Magnitudes.abs(is_[i] - is1[i])

                if (max <= diff) {

                    max = diff

                }

            }

            return max

        }

        /**
         * Invokes the static method [s1] of class [s]. When the class has no parameterless
         * form of it, the one-parameter form is invoked with a [Context] obtained reflectively.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeStatic(s: String, s1: String) {
            // A class that fails to load ends the call silently; only an InvocationTargetException
            // is reported, through its underlying cause.
            val clazz: Class<*> = try {
                Class.forName(s)
            } catch (e: InvocationTargetException) {
                ReflectionErrors.report(e.targetException)
                return
            } catch (e: Exception) {
                return
            }
            // A missing parameterless method becomes null, which selects the single-parameter path
            // below; any other lookup failure returns.
            var method: Method? = try {
                clazz.getDeclaredMethod(s1)
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                ReflectionErrors.report(e.targetException)
                return
            } catch (e: Exception) {
                return
            }
            // Captured before method is reassigned, so it still records which form was found.
            val withContext = method == null
            if (method == null) {
                // The single parameter's type name is decoded at runtime and then loaded by name.
                val parameterClassName = TypographyComposables.decodeString(
                    "",
                    (LookupKeySeed.value() xor 0x0950).toShort(),
                    (LookupKeySeed.value() xor 0x5d26).toShort())
                method = try {
                    clazz.getDeclaredMethod(s1, Class.forName(parameterClassName))
                } catch (e: InvocationTargetException) {
                    ReflectionErrors.report(e.targetException)
                    return
                } catch (e: Exception) {
                    return
                }
            }

            // The parameterless form is invoked with a null receiver, so it must be static; a
            // failure inside it is reported and any other failure is dropped.
            if (!withContext) {
                try {
                    method.invoke(null)
                } catch (e: InvocationTargetException) {
                    ReflectionErrors.report(e.targetException)
                } catch (e: Exception) {
                }
                return
            }

            // Holds the one argument passed to the single-parameter form.
            val args = arrayOfNulls<Any>(1)
            val contextClassName = ContextLookupStrings.decode(
                "",
                (FactoryKeySeed.value() xor -22057).toShort(),
                (FactoryKeySeed.value() xor -501).toShort())
            val contextClass: Class<*> = try {
                Class.forName(contextClassName)
            } catch (e: InvocationTargetException) {
                ReflectionErrors.report(e.targetException)
                return
            } catch (e: Exception) {
                return
            }

            // Decode the name of the method that supplies the context.
            val nameKey = (MethodKeySeed.value() xor 0x3dc1).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val ch = nameCursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                // Unlike the header tag, this uses no table: each code drops by twice the key plus
                // its position.
                nameCodes[nameLength] = codec.fromCode(code - (nameKey + nameKey + nameLength))
                nameLength++
            }
            val getterName = String(nameCodes, 0, nameLength)

            try {
                // The getter takes no parameters, is made accessible and is invoked statically, so
                // a private static getter also works.
                val getter = contextClass.getDeclaredMethod(getterName)
                val context = try {
                    getter.isAccessible = true
                    getter.invoke(null)
                } catch (e: InvocationTargetException) {
                    // Rethrows the getter's own exception so the outer handlers see it directly;
                    // an Error escapes the method under the Throwable declaration, and a null
                    // cause throws NullPointerException, which the generic catch swallows.
                    throw e.cause!!
                }
                // A non-Context result fails the cast with ClassCastException, which the generic
                // catch discards.
                args[0] = context as Context?
                method.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                ReflectionErrors.report(e.targetException)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun wrapSource(source: ChildrenCallbackTarget): ChildrenCallbackTarget {
            // Returns a new FollowerDetailsTransformer that wraps the given source.
            return FollowerDetailsTransformer(source)
        }

        @JvmStatic
        fun wrapCallable(callable: Callable<*>): DeferredValue {
            // Rejects a null callable, using a message decoded from one seed-derived key.
            ConstantHolder3.requireNonNull(
                callable,
                CallableStrings.decode("", (FactoryKeySeed.value() xor -1470).toShort()))
            // The callable is wrapped in CallableValue, and whatever CallableHooks returns is
            // handed back.
            return CallableHooks.resolve(CallableValue(callable))
        }

        @JvmStatic
        fun writeLongTo(target: BufferedTarget, value: Long): OutputSink {
            // Writing to a closed target throws IllegalStateException before the buffer is
            // touched.
            if (target.closed) {
                throw IllegalStateException(
                    StateStrings.decode("", (LookupKeySeed.value() xor 0x5b7d).toShort()))
            }
            // The long is appended first, then pending output is emitted and the resulting sink is
            // returned.
            target.buffer.appendLong(value)
            return target.emitPending()
        }


        @JvmStatic
        fun isNullOrEmptyString(s: String?): Boolean {


            // True only when s is non-null and has length zero; null returns false.
            return s != null && s.isEmpty()
        }
    }

    override fun onChildrenLoaded(
        s: String,
        list: List<MediaBrowser.MediaItem>,
        bundle: Bundle
    ) {
        // The bundle check runs before forwarding, so the delegate is reached only if the check
        // returns normally.
        BundleHelper.checkBundle(bundle)
        // Child-load results go to onResultWithList with all arguments unchanged.
        delegate.onResultWithList(s, list, bundle)

    }

    override fun onError(s: String, bundle: Bundle) {
        // Errors pass through the same bundle check and reach the delegate with the original id
        // and bundle.
        BundleHelper.checkBundle(bundle)
        delegate.onError(s, bundle)
    }
}
