/*
 * Implements DeviceEventListener2 by passing each callback's arguments, in order, to dispatch
 * along with a fixed integer code, and ignores what dispatch returns. dispatch picks a branch from
 * the remainder of that code by a divisor computed on every call from RandomSource.nextInt3(). The
 * branch then reads the arguments by position using nullable casts. The class itself has no
 * fields, so callbacks marked for the main thread and for worker threads share no data here.
 */
package app.ui

import android.graphics.Bitmap
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

/**
 * No-op [DeviceEventListener2]; every callback is routed through [dispatch].
 */
class AgreementController : DeviceEventListener2 {
    /**
     * Worker-thread callbacks like this one run dispatch on the calling thread, because dispatch
     * does no thread switching.
     */
    @WorkerThread
    override fun onBitmapLoaded(imageRequest: ImageRequest, bitmap: Bitmap) {
        // Arguments enter the vararg array in this order. Whichever branch the remainder selects
        // casts positions 0 and 1, so a branch expecting a different type at index 1 would throw
        // ClassCastException.
        dispatch(757809, imageRequest, bitmap)
    }

    @MainThread
    override fun onObjectUpdated(imageRequest: ImageRequest, any: Any) {
        dispatch(598738, imageRequest, any)
    }

    @MainThread
    override fun onDeviceEvent(imageRequest: ImageRequest, pair: DevicePair) {
        dispatch(990655, imageRequest, pair)
    }

    @MainThread
    override fun onDeviceInfo(imageRequest: ImageRequest, drawableItem: DrawableItem) {
        dispatch(942461, imageRequest, drawableItem)
    }

    @MainThread
    override fun onErrorMessage(imageRequest: ImageRequest, msg: String?) {
        // msg may be null, and the String? cast in dispatch accepts a null element.
        dispatch(452108, imageRequest, msg)
    }

    @WorkerThread
    override fun onAssetLoaded(
        imageRequest: ImageRequest,
        asyncLoader: AsyncLoader,
        imageRequest2: ImageLoadRequest,
        any: AssetLoadOptions?
    ) {
        // The nullable options value is passed unchanged. dispatch's nullable casts let a null
        // element through at index 3.
        dispatch(293513, imageRequest, asyncLoader, imageRequest2, any)
    }

    @WorkerThread
    override fun onBitmapFailed(imageRequest: ImageRequest, bitmap: Bitmap) {
        dispatch(1015068, imageRequest, bitmap)
    }

    @MainThread
    override fun onStateChanged(imageRequest: ImageRequest, dispatchCallback: DispatchCallback) {
        dispatch(269024, imageRequest, dispatchCallback)
    }

    @WorkerThread
    override fun onAssetReady(
        imageRequest: ImageRequest,
        asyncLoader: AsyncLoader,
        imageRequest2: ImageLoadRequest
    ) {
        dispatch(1175534, imageRequest, asyncLoader, imageRequest2)
    }

    @MainThread
    override fun onItemSelected(imageRequest: ImageRequest) {
        // Only one element is passed, so a branch that reads variantAs[1] would throw
        // ArrayIndexOutOfBoundsException.
        dispatch(194771, imageRequest)
    }

    @MainThread
    override fun onItemReset(imageRequest: ImageRequest) {
        dispatch(170576, imageRequest)
    }

    @WorkerThread
    override fun onDeviceLoaded(
        imageRequest: ImageRequest,
        tokenGate: TokenGate,
        imageRequest2: ImageLoadRequest,
        any: DeviceLoadOptions?
    ) {
        dispatch(122148, imageRequest, tokenGate, imageRequest2, any)
    }

    @MainThread
    override fun onValueChanged(imageRequest: ImageRequest, any: Any) {
        dispatch(378434, imageRequest, any)
    }

    @MainThread
    override fun onItemUpdated(imageRequest: ImageRequest, state: DrawableErrorState) {
        dispatch(244613, imageRequest, state)
    }

    @MainThread
    override fun onResultChanged(imageRequest: ImageRequest, dispatchCallback: DispatchCallback) {
        dispatch(61151, imageRequest, dispatchCallback)
    }

    @MainThread
    override fun onItemCleared(imageRequest: ImageRequest) {
        dispatch(1089865, imageRequest)
    }

    @MainThread
    override fun onObjectLoaded(imageRequest: ImageRequest, any: Any) {
        dispatch(587590, imageRequest, any)
    }

    @WorkerThread
    override fun onDeviceReady(
        imageRequest: ImageRequest,
        tokenGate: TokenGate,
        imageRequest2: ImageLoadRequest
    ) {
        dispatch(979460, imageRequest, tokenGate, imageRequest2)
    }

    // Each case only casts the callback's arguments; the result is always null.
    override fun dispatch(code: Int, vararg variantAs: Any?): Any? {
        // The divisor comes from xoring a constant with RandomSource.nextInt3(), so the branch
        // that runs depends on that call's result at runtime, not only on code. Every code passed
        // in is positive, and Kotlin's % keeps the sign of the dividend. The remainder therefore
        // lies from 0 up to the divisor's absolute value, and a label can match only when that
        // absolute value exceeds it. For example, any divisor greater than 194771 leaves 194771
        // unchanged, which matches no label. A divisor of zero would make % throw
        // ArithmeticException.
        when (code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            10803 -> {
                // A cast to a nullable type accepts a null element but throws ClassCastException
                // for a non-null element of another type.
                val imageRequest = variantAs[0] as ImageRequest?
                val bitmap = variantAs[1] as Bitmap?
            }

            10896 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val bitmap = variantAs[1] as Bitmap?
            }

            10930 -> {
                // There is no cast here, so any element at index 1, including null, is accepted.
                val imageRequest = variantAs[0] as ImageRequest?
                val any = variantAs[1]
            }

            10975 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val pair = variantAs[1] as DevicePair?
            }

            11054 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val any = variantAs[1]
            }

            11081 -> {
                // Only index 0 is read, so this branch ignores any extra elements the caller
                // passed.
                val imageRequest = variantAs[0] as ImageRequest?
            }

            11252 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val msg = variantAs[1] as String?
            }

            11378 -> {
                val imageRequest = variantAs[0] as ImageRequest?
            }

            11765 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val drawableItem = variantAs[1] as DrawableItem?
            }

            11855 -> {
                // This branch reads four positions. A call that passed fewer elements would throw
                // ArrayIndexOutOfBoundsException here.
                val imageRequest = variantAs[0] as ImageRequest?
                val asyncLoader = variantAs[1] as AsyncLoader?
                val imageRequest2 = variantAs[2] as ImageLoadRequest?
                val any = variantAs[3] as AssetLoadOptions?
            }

            11858 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val dispatchCallback = variantAs[1] as DispatchCallback?
            }

            11934 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val tokenGate = variantAs[1] as TokenGate?
                val imageRequest2 = variantAs[2] as ImageLoadRequest?
                val any = variantAs[3] as DeviceLoadOptions?
            }

            11939 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val state = variantAs[1] as DrawableErrorState?
            }

            12026 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val tokenGate = variantAs[1] as TokenGate?
                val imageRequest2 = variantAs[2] as ImageLoadRequest?
            }

            12028 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val any = variantAs[1]
            }

            12164 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val asyncLoader = variantAs[1] as AsyncLoader?
                val imageRequest2 = variantAs[2] as ImageLoadRequest?
            }

            12167 -> {
                val imageRequest = variantAs[0] as ImageRequest?
                val dispatchCallback = variantAs[1] as DispatchCallback?
            }

            12217 -> {
                val imageRequest = variantAs[0] as ImageRequest?
            }
        }
        return null
    }
}
