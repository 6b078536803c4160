package app.ui

import android.content.Context
import com.fendaria.cgmfoundation.systemstate.BlockingReason
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.CompositeStateEnvelope
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isInSession
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isSignalLoss
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.InvocationTargetException
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow whose values are treated as CompositeStateEnvelope; each emission pushes the
 * envelope's system state into the hub's live data and flags, then hands the envelope's alerts map
 * to the alerts hub.
 */
class SystemStateCollector<T>(val hub: G7CgmCoreLiveDataHub) : FlowCollector<T> {
    /**
     * The cast is unchecked at runtime against the generic T, so any value that is not a
     * CompositeStateEnvelope throws ClassCastException here and ends the collection.
     */
    override suspend fun emit(value: T) {
        (value as CompositeStateEnvelope).collectEnvelope()
    }

    /**
     * The four snapshots are read first, the session flags are posted next, then one branch runs
     * for Blocked or Operational state, and the final alerts call runs for every state, including
     * ones that match neither branch.
     */
    suspend fun CompositeStateEnvelope.collectEnvelope() {
        // These snapshots are taken before any posting, so the alerts call at the end uses values
        // from the start of this emission.
        val onBoardingComplete = hub.onBoardStateChecker.isOnBoardingCompleted()
        // Only the enabled flag of this ToggleState is used, and only in the final alerts call.
        val abbreviatedOnboardingState = hub.abbreviatedOnboardingChecker.onboardingFlow.value as ToggleState
        val inValidEnvironment = hub.appCompatRepo.checkCompatibility().isInValidEnvironment
        val onboardingProgress = hub.appEducationProgressState.value as StabilityMarker11
        // Copying localSystemState into a local val lets the is-checks below smart-cast it to
        // Blocked or Operational.
        val state = localSystemState
        val localTxState = state.txState
        if (localTxState != null) {
            val localTxSessionState = localTxState.txSessionState
            // True for an in-session or signal-loss session and false for a null or any other
            // session state; a missing tx state also posts false below.
            hub.isBtoTxInSessionLiveData.postValue(localTxSessionState != null && (localTxSessionState.isInSession || localTxSessionState.isSignalLoss))
        } else {
            hub.isBtoTxInSessionLiveData.postValue(false)
        }
        if (state is CgmSystemState.Blocked) {
            // A blocked system always clears the in-session flag, whatever the transmitter session
            // reports.
            hub.inSessionLiveData.postValue(false)
            // Other blocking reasons leave the unrecoverable flag untouched; only an
            // UnrecoverableError reason triggers the report below.
            if (state.blockedState.reasons.any { reasonModel -> reasonModel.blockingReason is BlockingReason.UnrecoverableError }) {
                // Decode the separator used to join the error messages
                val separatorKey = (TextKey.value() xor -12193).toShort()
                // The array is sized by the source's char count, which is never smaller than its
                // code point count, so separatorLength marks how many slots are really filled.
                val separatorChars = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is lowered by three times the key plus its position, so the
                    // same character at index 0 and index 1 gives different results.
                    separatorChars[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorKey * 3 + separatorLength))
                    separatorLength++
                }
                val separator = String(separatorChars, 0, separatorLength)
                try {
                    val messages = ArrayList<String>()
                    // Only UnrecoverableError reasons with a non-null message are kept; with two
                    // such reasons where one message is null, the report holds a single message.
                    for (reason in state.blockedState.reasons) {
                        val error = reason.blockingReason as? BlockingReason.UnrecoverableError
                        val errorMessage = error?.message
                        if (errorMessage != null) {
                            messages.add(errorMessage)
                        }
                    }
                    try {
                        // One Crashlytics exception is recorded per emission, holding all
                        // collected messages joined by the separator.
                        FirebaseCrashlytics.getInstance().recordException(Exception(messages.joinToString(separator)))
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
                // This is posted even if building or recording the report threw, since both steps
                // are wrapped in catch blocks.
                hub._unrecoverableLiveData.postValue(true)
            }
        } else if (state is CgmSystemState.Operational) {
            // The == true turns a null warnings list into false, so no warnings or no TimeLoss
            // warning gives Initializing, and a TimeLoss warning gives Active.
            hub.timeLossState = if (state.operationalState.warnings?.any { warningModel -> warningModel.warning is CgmSystemWarning.TimeLoss } == true) TimeLossState.Active else TimeLossState.Initializing
            if (StringTable2.showDexBasal) {
                hub.dexBasalAlertModel.postValue(alertsMap[AlertIdentifier.DexBasal])
            }
            if (hub.featureFlagRelay.isExpressOnboardingFeatureEnabled.value) {
                hub.completeIntroAlertModel.postValue(alertsMap[AlertIdentifier.CompleteIntro])
            }
            val operationalState = state.operationalState
            // When this config flag is off, or the session state is null, inSessionLiveData keeps
            // whatever value it had before.
            if (hub.appEnvironmentConfig.integrateCgmCoreDataStream) {
                val txSessionState = operationalState.txState.txSessionState
                if (txSessionState != null) {
                    if (txSessionState is TxSessionState.InSession) {
                        // An InSession state counts as in session except during Warmup; a warmup
                        // session posts false.
                        hub.inSessionLiveData.postValue(txSessionState.inSessionState !is TxInSessionState.Warmup)
                    } else if (txSessionState is TxSessionState.SignalLoss) {
                        hub.inSessionLiveData.postValue(true)
                    } else {
                        hub.inSessionLiveData.postValue(false)
                    }
                }
            }
            hub.setupDisplayStateFlow(operationalState.txState)
            // Remove automatic zen rules whose name contains the string resolved from the resource id
            if (hub.notificationManager.isNotificationPolicyAccessGranted) {
                // A null rule map becomes empty, so the loop below simply does nothing.
                val rules = hub.notificationManager.automaticZenRules ?: emptyMap()
                val applicationContext: Context = hub.applicationContext
                val resourceId = StringIds.zenRuleName
                val classNameKey = (ReflectionKey.value() xor 0x0c4d).toShort()
                val classNameChars = IntArray("".length)
                val classNameReader = CodePointReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is raised by three times the key plus its position before
                    // being re-encoded into a class name.
                    classNameChars[classNameLength] = codec.encode(classNameKey * 3 + classNameLength + codec.decode(codePoint))
                    classNameLength++
                }
                // The decoded name is loaded with Class.forName, and the method below is looked up
                // on that class.
                val contextClass = Class.forName(String(classNameChars, 0, classNameLength))
                val methodNameKey = (ReflectionKey.value() xor 0x6899).toShort()
                val methodNameChars = IntArray("".length)
                val methodNameReader = CodePointReader("")
                var methodNameLength = 0
                while (methodNameReader.hasNext()) {
                    val codePoint = methodNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    methodNameChars[methodNameLength] = codec.encode(methodNameKey + methodNameLength + codec.decode(codePoint))
                    methodNameLength++
                }
                // The method is found by its decoded name and a single primitive int parameter,
                // matching the resource id passed to invoke.
                val method = contextClass.getMethod(String(methodNameChars, 0, methodNameLength), Int::class.javaPrimitiveType)
                val result = try {
                    method.isAccessible = true
                    method.invoke(applicationContext, resourceId)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause makes callers see the invoked method's own exception
                    // rather than the reflection wrapper.
                    throw e.cause!!
                }
                // The invocation result is cast to String and used as the text to look for in rule
                // names.
                val zenRuleName = result as String
                for ((ruleId, rule) in rules) {
                    val name = rule.name
                    // The match is case-insensitive containment, so every rule whose name includes
                    // the text is removed, not only exact matches.
                    if (name.contains(zenRuleName, true)) {
                        val prefixKey = (DispatchKey.value() xor 0x33a7).toShort()
                        val prefixChars = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val codec = CharCodec.of(codePoint)
                            prefixChars[prefixLength] = codec.encode(prefixKey * 2 + prefixLength + codec.decode(codePoint))
                            prefixLength++
                        }
                        // The log line is the decoded prefix followed directly by the rule id.
                        val message = String(prefixChars, 0, prefixLength) + ruleId
                        val tagKey = (TextKey.value() xor -29328).toShort()
                        // Each removal is logged before removeAutomaticZenRule is called, so the
                        // id is recorded even if the removal throws.
                        hub.developerLogger.i(StringDecoder.decode("", tagKey, (TextKey.value() xor -22192).toShort()), message)
                        hub.notificationManager.removeAutomaticZenRule(ruleId)
                    }
                }
            }
            // Transmitter details come from hub.currentTxState, not from the tx state in this
            // envelope.
            val transmitterInfo = hub.currentTxState?.transmitterInfo
            if (transmitterInfo != null) {
                val processTime = transmitterInfo.lastCalibration?.processTime
                hub.transmitterSettingLiveData.postValue(
                    TransmitterSetting(
                        serialNumber = transmitterInfo.txId,
                        firmwareVersion = transmitterInfo.firmwareVersion,
                        softwareNumber = transmitterInfo.softwareNumber?.toString(),
                        lastCalibrationDate = if (processTime != null) Date(processTime.epochTime) else null
                    )
                )
            }
        }
        // Reached for every state after the branches, using the onboarding and environment
        // snapshots taken at the start.
        hub.alertsServiceLiveDataHub.processAlertsMap(alertsMap, onBoardingComplete, abbreviatedOnboardingState.enabled, inValidEnvironment, onboardingProgress)
    }
}
