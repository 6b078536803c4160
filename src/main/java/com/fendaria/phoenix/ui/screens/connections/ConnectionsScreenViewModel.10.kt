/*
 * Exposes a connections screen view model whose actions run through one static dispatcher. Callers
 * pass an action number and an argument array, and the companion picks a branch from the remainder
 * of that number. Most branches unpack a MediatorLiveData and the view model from the arguments,
 * then either hand them to an update helper or write a computed value straight into the mediator.
 * Shared state sits on the view model: the constructor's LiveData inputs, the share-gating
 * mediator, and an AtomicBoolean that limits the Health Connect log to one launch. A failure
 * inside any branch is passed to rethrow, and numbers that match no branch go to dispatchDefault.
 */
package com.fendaria.phoenix.ui.screens.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.NoticeComposables
import app.ui.PcgRandom
import app.ui.SeedProviderB
import app.ui.StringDecoder2
import app.ui.SeedHolder
import app.ui.ThreeFlagState
import app.ui.MarkerAnnotation
import app.ui.StringCursor
import app.ui.ObservableBulkDataLogger
import app.ui.SeedRandom
import app.ui.RandomSource
import app.ui.ResourceIds79
import app.ui.OnboardingState
import app.ui.ScreensKt
import app.ui.ShareScreenState
import app.ui.StabilityMarker11
import app.ui.SeededRandom2
import app.ui.PenSession2
import app.ui.MersenneTwister
import app.ui.FieldCodec
import app.ui.FollowerStatusUtils
import app.ui.ConnectionsStatus
import app.ui.UomScreenKt
import app.ui.SingletonState
import app.ui.PairSensorScreens
import app.ui.OverviewScreenKt
import app.ui.ScaffoldHelpers
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Every constructor input is a read-only LiveData, so the dispatcher only reads their current
 * values and never writes them; a LiveData with no value yet reads as null, which every Boolean
 * check below treats as false.
 */
@MarkerAnnotation
class ConnectionsScreenViewModel(
    val resourceProvider: ResourceProvider,

    val shareState: LiveData<ShareScreenState>,

    // Express onboarding mode tracking
    val expressOnboardingEnabled: LiveData<Boolean>,
    val isExpressOnboardingFlow: LiveData<Boolean>,
    val appEducationDoneLive: LiveData<StabilityMarker11>,
    val onboardingCompleted: LiveData<Boolean>,
    val followerState: LiveData<Boolean>
) : ObservableBulkDataLogger() {

    /**
     * When this holds true, branch 275 shows the gated text and skips the per-state share label;
     * null or false lets the label logic run.
     */
    val isShareFunctionalityGatedByAppIntro: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Branch 254 sets this right after scheduling the Health Connect log, not when the log
     * finishes, so later calls with true do not schedule it again for this instance.
     */
    val isHealthConnectEnabledAndActiveAlreadyLogged = AtomicBoolean(false)

    companion object {
        // Runs the view-model action selected by i with the arguments in os.
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            // Any Throwable raised here, whether from a failed cast, a helper or reflection,
            // reaches the catch at the end and is handed to rethrow.
            try {
                var o: Any? = null
                // The branch key is the remainder of i divided by the constant xor
                // RandomSource.nextInt3(). Kotlin's % keeps the sign of i, so a negative i gives a
                // remainder of zero or below, which matches no label and goes to dispatchDefault.
                // A zero divisor throws ArithmeticException into the catch.
                val i1 = i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
                when (i1) {
                    246 -> {
                        // Only the raw class is checked at runtime, so a mediator holding another
                        // element type passes this cast; a non-Boolean third argument still fails
                        // its nullable cast.
                        val data = os[0] as MediatorLiveData<Boolean>
                        val model = os[1] as ConnectionsScreenViewModel
                        val b = os[2] as Boolean?
                        isShareFunctionalityGatedByAppIntroUpdate(data, model)
                        o = Unit
                    }
                    247 -> {
                        val data = os[0] as MediatorLiveData<Boolean>
                        val model = os[1] as ConnectionsScreenViewModel
                        val flag = model.isExpressOnboardingFlow.value
                        val isExpressOnboardingEnabled =
                            model.expressOnboardingEnabled.value == true
                        val isOnboardingDone =
                            model.appEducationDoneLive.value == SingletonState
                        // Only the literal true counts for the two flags, and education counts as
                        // done only when its value equals SingletonState. For example, enabled
                        // true, flow true and education still null gives true; any null flag gives
                        // false.
                        data.value = isExpressOnboardingEnabled && flag == true && !isOnboardingDone
                    }
                    // This branch and 265 make the same call and differ only in the type checked
                    // for the third argument.
                    248 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<Int>
                        val threeFlagState = os[2] as ThreeFlagState?
                        clarityClinicHasErrorUpdate(model, data)
                        o = Unit
                    }
                    250 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val penSession = os[1] as PenSession2
                        o = Unit
                    }
                    252 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val refresh = os[1] as Boolean
                        val mask = os[2] as Int
                        val marker = os[3]
                        var forceRefresh = refresh
                        // Bit 0 of mask forces a refresh whatever refresh says. For example,
                        // refresh false with mask 3 loads with true, while mask 2 keeps false; the
                        // fourth argument is never read.
                        if ((mask and 0x1) != 0) {
                            forceRefresh = true
                        }
                        model.loadHealthSystems(forceRefresh)
                    }
                    254 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val enabledAndActive = os[1] as Boolean
                        // Only a true argument on the first pass schedules the log; false never
                        // clears the flag, so a later true still logs just once.
                        if (enabledAndActive && !model.isHealthConnectEnabledAndActiveAlreadyLogged.get()) {
                            // The log runs in viewModelScope, so it is cancelled if the view model
                            // is cleared before it finishes.
                            model.viewModelScope.launch {
                                model.logHealthConnectEnabledAndActive()
                            }
                            model.isHealthConnectEnabledAndActiveAlreadyLogged.set(true)
                        }
                        o = Unit
                    }
                    256 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<ConnectionsStatus>
                        val btoEpisodeStatus = os[2] as BtoEpisodeStatus?
                        btoConnectionScreenStateUpdate(model, data)
                        o = Unit
                    }
                    257 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val count = os[1] as Int
                        // Each call builds a new holder filled with the formatted count. The
                        // caller owns it, because nothing stores it on the model.
                        o = MutableLiveData<String>(
                            model.resourceProvider.getString(
                                ResourceIds79.countFormatText, count
                            )
                        )
                    }
                    // This branch, 273 and 274 all rebuild the share status text through the same
                    // helper and differ only in the type of the third argument.
                    259 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<String>
                        val shareScreenState = os[2] as ShareScreenState?
                        shareStatusTextUpdate(model, data)
                        o = Unit
                    }
                    260 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        model.navigateTo(
                            ResourceProvider.actionFromConnectionsScreenToHealthConnectOnboarding
                        )
                        o = Unit
                    }
                    263 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<Boolean>
                        val flag = os[2] as Boolean
                        // This branch and 269 are identical: the incoming flag goes in the second
                        // slot and onboarding completion in the third, with a null completion read
                        // as false.
                        shareAvailableUpdate(data, flag, model.onboardingCompleted.value == true)
                        o = Unit
                    }
                    264 -> {
                        val connectionsStatus = os[0] as ConnectionsStatus?
                        o = connectionsStatus == ConnectionsStatus.ACTIVE
                    }
                    265 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<Int>
                        val onboardingState = os[2] as OnboardingState?
                        clarityClinicHasErrorUpdate(model, data)
                        o = Unit
                    }
                    267 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<String?>
                        val flag = os[2] as Boolean?
                        showAvailableConnectionsTitleUpdate(model, data)
                        o = Unit
                    }
                    269 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<Boolean>
                        val flag = os[2] as Boolean
                        shareAvailableUpdate(data, flag, model.onboardingCompleted.value == true)
                        o = Unit
                    }
                    270 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<Boolean>
                        val flag = os[2] as Boolean?
                        val isFollower = model.followerState.value == true
                        // Unlike 263 and 269, the follower state goes in the second slot and the
                        // incoming flag in the third. A null flag fails the cast to non-null
                        // Boolean and goes to rethrow.
                        shareAvailableUpdate(data, isFollower, flag as Boolean)
                        o = Unit
                    }
                    271 -> {
                        val data = os[0] as MediatorLiveData<Boolean>
                        val first = os[1] as Boolean
                        val second = os[2] as Boolean
                        // postValue lets this run off the main thread; the value reaches observers
                        // later on the main thread, and only the last of several quick posts is
                        // delivered. For example, false and true posts true.
                        data.postValue(first || second)
                    }
                    272 -> {
                        val shareScreenState = os[0] as ShareScreenState
                        // Sharing counts as available when it is enabled or any follower is
                        // active; the state must be non-null, or the cast fails first.
                        o = shareScreenState.sharingEnabled || FollowerStatusUtils.hasActiveFollower(
                            shareScreenState.followers
                        )
                    }
                    273 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<String>
                        val shareScreenState = os[2] as ShareScreenState?
                        shareStatusTextUpdate(model, data)
                        o = Unit
                    }
                    274 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<String>
                        val flag = os[2] as Boolean?
                        shareStatusTextUpdate(model, data)
                        o = Unit
                    }
                    275 -> {
                        val model = os[0] as ConnectionsScreenViewModel
                        val data = os[1] as MediatorLiveData<String>
                        // The gating check comes before shareState is read, so gated text wins
                        // even when a share state exists.
                        if (model.isShareFunctionalityGatedByAppIntro.value == true) {
                            data.setValue(model.resourceProvider.getString(ResourceIds79.shareGatedByAppIntroText))
                            return o
                        }
                        // With no share state yet, the mediator keeps its previous text and null
                        // is returned.
                        val state = model.shareState.value ?: return o
                        val rp = model.resourceProvider
                        // The label's enum ordinal picks one of seven resource ids, so reordering
                        // the label's constants changes which text each state gets. An ordinal
                        // outside 0 to 6 throws NoWhenBranchMatchedException.
                        val label = FollowerStatusUtils.label(state)
                        val resource: String
                        when (label.ordinal) {
                            0 -> {
                                // Each branch fetches its text the same way: it resolves a class
                                // name and a method name, looks up that method with a single
                                // primitive int parameter, invokes it on the context with the
                                // branch's resource id, and casts the result to String.
                                val context = rp.context
                                val id = ResourceIds79.firstShareStatusText
                                // An unresolved class name throws ClassNotFoundException and an
                                // unresolved method name throws NoSuchMethodException; both flow
                                // to the outer catch.
                                val c = Class.forName(
                                    StringDecoder2.decode("", (SeedProviderB.nextInt() xor 0xeb7).toShort())
                                )
                                val method = c.getMethod(
                                    OverviewScreenKt.decode("", (SeedHolder.nextInt() xor 0x5da3).toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                val result = try {
                                    // The method is made accessible before invoke, so a member
                                    // with restricted access can still be called.
                                    method.isAccessible = true
                                    method.invoke(context, id)
                                } catch (e: InvocationTargetException) {
                                    // Unwrapping rethrows the invoked method's own exception
                                    // rather than the reflective wrapper. A wrapper with no cause
                                    // would throw NullPointerException here.
                                    throw e.cause!!
                                }
                                // A result that is not a String throws ClassCastException instead
                                // of setting text.
                                resource = result as String
                            }
                            1 -> {
                                val context = rp.context
                                val id = ResourceIds79.secondShareStatusText
                                val c = Class.forName(
                                    NoticeComposables.decode("", (MersenneTwister.nextInt() xor 0x35e0).toShort())
                                )
                                // Short values are widened to Int when added to the index and code
                                // values, so the sum in the loop does not wrap at 16 bits.
                                val s2 = (SeedHolder.nextInt() xor 0x36a9).toShort()
                                val s3 = (SeedHolder.nextInt() xor 0x61f6).toShort()
                                // The array is sized by the input's length, and String(codePoints,
                                // 0, index) takes only the slots the loop filled.
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    // Each character is turned into a number through its codec,
                                    // shifted by s2 plus its position plus s3, and turned back
                                    // through the same codec.
                                    val codec = FieldCodec.of(ch)
                                    codePoints[index] = codec.fromValue(s2 + index + codec.toValue(ch) + s3)
                                    index++
                                }
                                val method = c.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
                                val result = try {
                                    method.isAccessible = true
                                    method.invoke(context, id)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                resource = result as String
                            }
                            2 -> {
                                val context = rp.context
                                val id = ResourceIds79.thirdShareStatusText
                                val c = Class.forName(
                                    PairSensorScreens.decode("", (SeedRandom.nextInt() xor 0xffffb357.toInt()).toShort())
                                )
                                val s2 = (SeedHolder.nextInt() xor 0x7989).toShort()
                                val s3 = (SeedHolder.nextInt() xor 0x3243).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = FieldCodec.of(ch)
                                    // This branch subtracts the position-dependent amount and s3
                                    // instead of adding them.
                                    codePoints[index] = codec.fromValue(codec.toValue(ch) - (s2 + index) - s3)
                                    index++
                                }
                                val method = c.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
                                val result = try {
                                    method.isAccessible = true
                                    method.invoke(context, id)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                resource = result as String
                            }
                            3 -> {
                                val context = rp.context
                                val id = ResourceIds79.fourthShareStatusText
                                val c = Class.forName(
                                    ScaffoldHelpers.decode("", (MersenneTwister.nextInt() xor 0x3b3a).toShort())
                                )
                                val s2 = (SeededRandom2.nextInt() xor 0x5c26).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = FieldCodec.of(ch)
                                    // Only s2 and the position shift each character; there is no
                                    // second seed.
                                    codePoints[index] = codec.fromValue(s2 + index + codec.toValue(ch))
                                    index++
                                }
                                val method = c.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
                                val result = try {
                                    method.isAccessible = true
                                    method.invoke(context, id)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                resource = result as String
                            }
                            5 -> {
                                val context = rp.context
                                val id = ResourceIds79.sixthShareStatusText
                                val s2 = (MersenneTwister.nextInt() xor 0x5fff).toShort()
                                // The class name comes from a decoder that takes two seeds, the
                                // first of which is s2, drawn just above.
                                val c = Class.forName(
                                    UomScreenKt.decode("", s2, (MersenneTwister.nextInt() xor 0x4fa8).toShort())
                                )
                                val s3 = (SeedHolder.nextInt() xor 0x194).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = FieldCodec.of(ch)
                                    // The shift here is the position xor s3 rather than a sum, so
                                    // it does not grow steadily along the name.
                                    codePoints[index] = codec.fromValue((index xor s3.toInt()) + codec.toValue(ch))
                                    index++
                                }
                                val method = c.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
                                val result = try {
                                    method.isAccessible = true
                                    method.invoke(context, id)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                resource = result as String
                            }
                            // Both the class name and the method name are built by loops here, and
                            // no decoder helper is used.
                            4 -> {
                                val context = rp.context
                                val id = ResourceIds79.fifthShareStatusText
                                val s2 = (PcgRandom.nextInt() xor 0x366e).toShort()
                                val classCodePoints = IntArray("".length)
                                val classCursor = StringCursor("")
                                var classIndex = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = FieldCodec.of(ch)
                                    // The labelled run block executes its body once per character
                                    // and is never targeted by a return, so it behaves like a
                                    // plain statement.
                                    codePoints@ run {
                                        // Each class-name character drops by twice s2 plus its
                                        // position.
                                        classCodePoints[classIndex] = codec.fromValue(codec.toValue(ch) - (s2 + s2 + classIndex))
                                    }
                                    classIndex++
                                }
                                val c = Class.forName(String(classCodePoints, 0, classIndex))
                                val s3 = (SeedRandom.nextInt() xor 0xffff889b.toInt()).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = FieldCodec.of(ch)
                                    // Each method-name character drops by three times s3 plus its
                                    // position.
                                    codePoints[index] = codec.fromValue(codec.toValue(ch) - (s3 + s3 + s3 + index))
                                    index++
                                }
                                val method = c.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
                                val result = try {
                                    method.isAccessible = true
                                    method.invoke(context, id)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                resource = result as String
                            }
                            6 -> {
                                val context = rp.context
                                val id = ResourceIds79.seventhShareStatusText
                                val s2 = (SeededRandom2.nextInt() xor 0x76db).toShort()
                                val s3 = (SeededRandom2.nextInt() xor 0x3c37).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = FieldCodec.of(ch)
                                    // The class name is built by this loop, and the method name
                                    // comes from a decoder that takes two seeds.
                                    codePoints[index] = codec.fromValue(codec.toValue(ch) - (s2 + index) + s3)
                                    index++
                                }
                                val c = Class.forName(String(codePoints, 0, index))
                                val method = c.getMethod(
                                    ScreensKt.decode(
                                        "",
                                        (SeededRandom2.nextInt() xor 0x79cb).toShort(),
                                        (SeededRandom2.nextInt() xor 0x50f5).toShort()
                                    ),
                                    Int::class.javaPrimitiveType
                                )
                                val result = try {
                                    method.isAccessible = true
                                    method.invoke(context, id)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                resource = result as String
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // setValue must run on the main thread, unlike the postValue in 271, so
                        // this branch has to be dispatched from there.
                        data.setValue(resource)
                    }
                    else -> return dispatchDefault(i1, *os)
                }
                return o
            } catch (th: Throwable) {
                // Whatever rethrow returns is thrown, so a failure never comes back from dispatch
                // as a normal return value.
                throw rethrow(th)
            }
        }
    }
}
