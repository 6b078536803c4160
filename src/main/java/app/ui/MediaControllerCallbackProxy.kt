/*
 * Sends media-controller callbacks to a remote Binder as one-way transactions and holds a set of
 * static helpers for the UI and stream code. Each proxy method writes the interface token, then
 * its arguments, into a pooled Parcel and hands it to the wrapped binder. The companion object's
 * helpers do not depend on each other, except that drainAfterComplete checks cancellation through
 * isCancelled. The drain helper shares an AtomicLong whose high bit marks completion and whose low
 * bits hold outstanding demand, and it expects callers to update that value atomically.
 * runOnExecutor and zipSources rebuild names and messages from encoded source strings before they
 * use them.
 */
package app.ui

import app.RuntimeGuard
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NovoPenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

import java.lang.reflect.InvocationTargetException
import java.util.Queue
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicLong

/**
 * Client side of the callback interface; the receiving stub must use the same transaction codes (1
 * to 13) and the same argument order, or calls are misread. Every call passes FLAG_ONEWAY and a
 * null reply parcel, so the sender never waits and exceptions thrown by the receiver do not come
 * back here.
 */
class MediaControllerCallbackProxy(@JvmField var remote: IBinder) : MediaControllerCallback {

    @Throws(RemoteException::class)
    override fun onEvent(event: String?, extras: Bundle?) {
        // Parcel.obtain takes a pooled parcel; the finally block recycles it even when transact
        // throws RemoteException.
        val _data = Parcel.obtain()
        try {
            // The receiver checks this token against its descriptor before reading the arguments,
            // so it must match getInterfaceDescriptor exactly.
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            _data.writeString(event)
            // A nullable argument is written as a 1 followed by its data, or as a lone 0 for null;
            // the receiver reads the int first to decide whether anything follows.
            if (extras != null) {
                _data.writeInt(1)
                extras.writeToParcel(_data, 0)
            } else {
                _data.writeInt(0)
            }
            // Transaction code 1 carries the event name and the optional bundle.
            remote.transact(1, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    override fun asBinder(): IBinder {
        // Returns the remote binder this proxy wraps, not a local object.
        return remote
    }

    /**
     * Same string that every method writes as its interface token.
     */
    fun getInterfaceDescriptor(): String {
        return "android.support.v4.media.session.IMediaControllerCallback"
    }

    @Throws(RemoteException::class)
    override fun onIndexChanged(index: Int) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            _data.writeInt(index)
            // Code 9, with the index sent as a single int.
            remote.transact(9, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onCount(index: Int) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            _data.writeInt(index)
            // Code 12; the parameter is named index but goes out as a plain int, just as in
            // onIndexChanged.
            remote.transact(12, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onToggle(toggle: Boolean) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            // Booleans go out as the int 1 or 0, so the receiver must read an int and compare it
            // with zero.
            _data.writeInt(if (toggle) 1 else 0)
            remote.transact(10, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onFlag(flag: Boolean) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            _data.writeInt(if (flag) 1 else 0)
            remote.transact(11, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onSessionDestroyed() {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            // Code 2 has no payload beyond the token.
            remote.transact(2, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onEventBare() {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            // Code 13, like code 2, sends only the token.
            remote.transact(13, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onPlaybackState(state: PlaybackState3?) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            if (state != null) {
                _data.writeInt(1)
                state.writeToParcel(_data, 0)
            } else {
                _data.writeInt(0)
            }
            // Code 4 carries the playback state, using the 1/0 null marker.
            remote.transact(4, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onSavedState(savedState: SavedState?) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            if (savedState != null) {
                _data.writeInt(1)
                savedState.writeToParcel(_data, 0)
            } else {
                _data.writeInt(0)
            }
            // Code 8 carries the saved state, using the same null marker.
            remote.transact(8, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onTitle(title: CharSequence?) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            if (title != null) {
                _data.writeInt(1)
                // The CharSequence is written through TextUtils, so the receiver must read it with
                // TextUtils.CHAR_SEQUENCE_CREATOR after reading the marker.
                TextUtils.writeToParcel(title, _data, 0)
            } else {
                _data.writeInt(0)
            }
            remote.transact(6, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onViewBounds(bounds: ViewBounds?) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            if (bounds != null) {
                _data.writeInt(1)
                // Code 3 carries the bounds, using the same null-marker layout.
                bounds.writeToParcel(_data, 0)
            } else {
                _data.writeInt(0)
            }
            remote.transact(3, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onQueueChanged(queue: List<QueueItem?>?) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            // writeTypedList writes -1 for a null list; otherwise it writes the size and then each
            // item with its own null marker, so no extra marker is needed here.
            _data.writeTypedList(queue)
            remote.transact(5, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun onExtras(extras: Bundle?) {
        val _data = Parcel.obtain()
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback")
            if (extras != null) {
                _data.writeInt(1)
                // Code 7 sends only the bundle, unlike code 1, which sends the event name before
                // it.
                extras.writeToParcel(_data, 0)
            } else {
                _data.writeInt(0)
            }
            remote.transact(7, _data, null, IBinder.FLAG_ONEWAY)
        } finally {
            _data.recycle()
        }
    }

    companion object {
        @JvmField
        var seedAlpha: Long = -8223395059921494546L

        @JvmField
        var scale: Int = 10000000

        @JvmField
        var seedBeta: Long = -3349935121172596109L

        @JvmField
        var epsilonFine: Double = 1e-12

        @JvmField
        var epsilonCoarse: Double = 1e-06

        @JvmField
        var upperCount: Int = 20

        @JvmField
        var seedGamma: Long = 8360058422307496563L

        @JvmField
        var seedDelta: Long = -5898283885385201806L

        @JvmField
        var counter: Int = 0

        @JvmField
        var seedEpsilon: Long = 8664815189257569791L

        @JvmField
        var seedZeta: Long = 37497744973048446L

        @JvmField
        var seedEta: Long = -5224128964633980258L

        @JvmField
        var epsilonMedium: Double = 1e-10

        @JvmField
        var lowerCount: Int = 10

        // A failing check counts as cancelled.
        @JvmStatic
        fun isCancelled(cancelled: CancelFlag): Boolean {
            // Catches Throwable, so Errors are caught as well; each one goes to
            // ErrorPolicy.handle, and returning true stops the drain loops that call this.
            return try {
                cancelled.getAsBoolean()
            } catch (e: Throwable) {
                ErrorPolicy.handle(e)
                true
            }
        }

        @Composable
        @JvmStatic
        fun ThemedMessageScreen(title: String, message: String, actionLabel: String, onAction: () -> Unit) {
            // dynamicColor = false keeps the theme's fixed palette; the message content is built
            // as a lambda and invoked with the current composer.
            DexPolarisUITheme(dynamicColor = false) {
                MessageScreenContent(onAction, title, message, actionLabel).invoke(currentComposer, 0)
            }
        }

        @JvmStatic
        fun NavGraphBuilder.uomRouterDestination(onRouteEvent: (Any?) -> Unit) {
            // Registers a destination keyed by the UomNavigation.UomRouter type; each back-stack
            // entry for it renders UomRouterContent, which forwards route events to onRouteEvent.
            composable<UomNavigation.UomRouter> { entry ->
                UomRouterContent(onRouteEvent).invoke(this, entry, currentComposer, 0)
            }
        }

        @JvmStatic
        fun toNovoPenDose(dose: PenDose): NovoPenDose? {
            // Only the dose's metaData is read; the result is nullable because toDeserialize's
            // result is.
            return NovoPenDose.toDeserialize(dose.metaData)
        }

        // The high bit of the requested count marks completion; the rest is the outstanding demand.
        @JvmStatic
        fun drainAfterComplete(
            n: Long,
            sink: ItemSink,
            queue: Queue<*>,
            state: AtomicLong,
            cancelled: CancelFlag
        ): Boolean {
            var requested = n
            // emitted starts with n's completion bit, so it can equal requested once all demand is
            // met; for n = MIN_VALUE or 3, emitted starts at MIN_VALUE and meets n after three
            // items.
            var emitted = requested and Long.MIN_VALUE
            while (true) {
                if (emitted != requested) {
                    if (isCancelled(cancelled)) {
                        return true
                    }
                    val item = queue.poll()
                    // The queue ran dry while demand remained, so the stream finishes at once.
                    if (item == null) {
                        sink.onComplete()
                        return true
                    }
                    sink.onNext(item)
                    emitted++
                    continue
                }
                // All current demand is met, so cancellation and an empty queue are checked before
                // looking for new demand.
                if (isCancelled(cancelled)) {
                    return true
                }
                if (queue.isEmpty()) {
                    sink.onComplete()
                    return true
                }
                // Rereads the shared state in case more demand was added while items were being
                // emitted.
                requested = state.get()
                if (requested == emitted) {
                    // Takes the emitted count, without the flag bit, off the shared state
                    // atomically; with state MIN_VALUE or 3 and three items sent, this leaves
                    // MIN_VALUE and zero demand.
                    requested = state.addAndGet(-(emitted and Long.MAX_VALUE))
                    if ((requested and Long.MAX_VALUE) == 0L) {
                        // Returning false means items are still queued but there is no demand, so
                        // a later request must start draining again.
                        return false
                    }
                    // Counting restarts from the flag bit against the new demand.
                    emitted = requested and Long.MIN_VALUE
                }
            }
        }

        // Looks up an executor and a looper by reflection, then runs the task on that executor.
        @JvmStatic
        @Throws(Throwable::class)
        fun runOnExecutor(runnable: Runnable) {
            // Runs first; if it throws, no class is looked up.
            RuntimeGuard.check()

            val classKey = KeyOffset.value() xor 0x4E4F011C
            val classShift = (KeyMask.value() xor classKey).toShort()
            val classOffset = (KeyMask.value() xor 9112).toShort()
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val cp = classReader.next()
                val codec = CharCodec.of(cp)
                // Each output code point is its source code point minus the key-derived shift, its
                // own index and a fixed offset, so the result depends on the key values at run
                // time.
                classChars[classLength] = codec.fromCode(codec.toCode(cp) - (classShift + classLength) - classOffset)
                classLength++
            }
            val executorClass = Class.forName(String(classChars, 0, classLength))

            val methodShift = (KeySeed.value() xor -18012).toShort()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val cp = methodReader.next()
                val codec = CharCodec.of(cp)
                val doubled = methodShift + methodShift
                methodChars[methodLength] = codec.fromCode(doubled + methodLength + codec.toCode(cp))
                methodLength++
            }
            // The executor and the looper are looked up again on every call; nothing is cached.
            val executorGetter = executorClass.getDeclaredMethod(String(methodChars, 0, methodLength))
            val executor = try {
                executorGetter.isAccessible = true
                // Static no-argument method, so it is invoked with a null receiver after access
                // checks are turned off.
                executorGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the method's own exception.
                throw e.cause!!
            }
            // If the getter returns anything but an ExecutorService, this fails with
            // ClassCastException.
            val service = executor as ExecutorService

            val looperShift = (KeyMask.value() xor 14162).toShort()
            val looperOffset = (KeyMask.value() xor 10222).toShort()
            val looperClassChars = IntArray("".length)
            val looperClassReader = CodePointReader("")
            var looperClassLength = 0
            while (looperClassReader.hasNext()) {
                val cp = looperClassReader.next()
                val codec = CharCodec.of(cp)
                looperClassChars[looperClassLength] =
                    codec.fromCode(looperShift + looperClassLength + codec.toCode(cp) + looperOffset)
                looperClassLength++
            }
            val looperClass = Class.forName(String(looperClassChars, 0, looperClassLength))

            val looperMethodShift = (KeyShift.value() xor 11114).toShort()
            val looperMethodChars = IntArray("".length)
            val looperMethodReader = CodePointReader("")
            var looperMethodLength = 0
            while (looperMethodReader.hasNext()) {
                val cp = looperMethodReader.next()
                val codec = CharCodec.of(cp)
                val key = DecodeKeys.table[looperMethodLength % DecodeKeys.table.size]
                val doubled = looperMethodShift + looperMethodShift
                looperMethodChars[looperMethodLength] =
                    codec.fromCode((key.toInt() xor (doubled + looperMethodLength)) + codec.toCode(cp))
                looperMethodLength++
            }
            val looperGetter = looperClass.getDeclaredMethod(String(looperMethodChars, 0, looperMethodLength))
            val looperResult = try {
                looperGetter.isAccessible = true
                looperGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val looper = looperResult as Looper
            // The Handler is bound to the looper found above; TaskDispatcher.dispatch gets it
            // together with the task and runs on the executor's thread.
            val handler = Handler(looper)
            service.execute { TaskDispatcher.dispatch(handler, runnable) }
        }

        @JvmStatic
        fun currentScreenState(state: State<*>): ScreenUiState {
            // Unchecked cast: a value of another type, or null, fails with an exception.
            return state.value as ScreenUiState
        }

        @Composable
        @JvmStatic
        fun ThemedScreen() {
            DexPolarisUITheme {
                // Uses the theme's default arguments, unlike ThemedMessageScreen, which turns off
                // dynamic color.
                ThemedScreenLambdas.instance.content().invoke(currentComposer, 0)
            }
        }

        @JvmStatic
        fun medicationOf(pen: PenRecord): String {
            // Gives an empty string both when no configuration matches the pen and when the
            // matched configuration has no medication.
            return NfcPenConfigurations.from(pen)?.medication ?: ""
        }

        @JvmStatic
        fun zipSources(combiner: Combiner, delayError: Boolean, bufferSize: Int, vararg sources: Source): Stream {
            if (sources.isEmpty()) {
                // With no sources, the empty stream is returned before combiner or bufferSize is
                // checked.
                return Streams.empty()
            }
            val shift = (KeyMask.value() xor 249).toShort()
            val step = (KeyMask.value() xor 0x2c60).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                chars[length] = codec.fromCode(((length * step) xor shift.toInt()) + codec.toCode(cp))
                length++
            }
            // Both checks run before the stream is built, so bad arguments throw without creating
            // anything; the messages are decoded from encoded strings.
            Checks.requireNonNull(combiner, String(chars, 0, length))
            Checks.requirePositive(bufferSize, TextDecoder.decode("", (KeySalt.value() xor 28351).toShort()))
            // The new zip stream goes through AssemblyHooks.onAssembly, which may return a
            // different stream than the one built here.
            return AssemblyHooks.onAssembly(ZipStream(sources, null, combiner, bufferSize, delayError))
        }
    }
}
