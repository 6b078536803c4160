/*
 * This coroutine body builds a formatted snackbar message from the model's name and a string
 * resource id. It then sets the model's state to show sharing as resumed: data sharing and
 * notifications enabled, the pause-follower option visible and the paused card hidden. The message
 * comes from a method found by reflection and invoked on the resource provider's context.
 */
package app.ui

import android.content.Context
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

class ShareFollowerSetupCoroutine(val model: ShareFollowerDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The name is wrapped in a one-element array so it can be passed as the Object[] argument
        // of the reflected method.
        val strArr = arrayOfNulls<Any>(1)
        val str = model.name
        strArr[0] = str
        val resourceProvider: ResourceProvider = model.resourceProvider
        val context: Context = resourceProvider.context
        val clsType = Int::class.java
        val resId = StringIds.resumeSharingSnackbar
        // These parameter types must match the target method's signature exactly, (int, Object[]),
        // or getMethod throws NoSuchMethodException.
        val paramTypes = arrayOf(clsType, Array<Any>::class.java)
        val invocationArgs = arrayOf(resId, strArr)

        // The formatted message is looked up on the context through reflection
        val contextClass = Class.forName(
            StringDecoderC.decodeString(
                "",
                (ReflectionSeed.value() xor 0x5824).toShort(),
                (ReflectionSeed.value() xor 0x38b6).toShort()
            )
        )
        val methodName = StringDecoder3.decodeString(
            "",
            (ReflectionSeed.value() xor 0x5fc0).toShort(),
            (ReflectionSeed.value() xor 0x6d5c).toShort()
        )

        val m: Method = contextClass.getMethod(methodName, *paramTypes)
        val result: String
        try {
            m.setAccessible(true)
            result = m.invoke(context, *invocationArgs) as String
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the reflected call, so callers see the original
            // error instead of the reflection wrapper.
            throw e.cause as Throwable
        }
        val name = result
        // The state updates run only after the message has been obtained, so a failed lookup
        // leaves all of them unchanged.
        model._showSnackbar.value = name
        val enabled = DataSharingSetting.ENABLED
        model._dataSharingViewSetting.value = enabled
        // Both view settings get the same ENABLED value.
        model._notificationsViewSetting.value = enabled
        model._isPauseFollowerVisible.value = true
        model._isSharingPausedCardVisible.value = false
    }
}
