/*
 * Turns each InsulinEventState it receives into a single card state for the BTO card and pushes
 * it, together with the dose-skipped flag and the latest insulin event, into flows held by
 * BtoStateMachine. Each emit appends every matching AlertCategory to the shared categories list,
 * picks the one with the lowest priority, emits it and then clears the list. Calls on the machine
 * check the dose period, measure time since the last dose and write to the key-value store.
 * Because the list is shared and only cleared at the end of emit, entries already in it take part
 * in the choice.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.FlowCollector

/**
 * The categories list is scratch space filled and emptied by emit, so two collectors sharing one
 * list would mix their candidates.
 */
@MarkerAnnotation
class BtoCardStateCollector<T>(
    @JvmField val machine: BtoStateMachine,
    @JvmField val categories: MutableList<AlertCategory>,
): FlowCollector<InsulinEventState> {

    /**
     * Branches are independent when blocks rather than one chain, so several categories can be
     * added for one state; only their priorities decide the result.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun emit(state: InsulinEventState) {
        val eventData: InsulinEventData? = state.eventData
        val doseTimestamp = state.doseTime

        when {
            // A negative dose amount also skips the therapy status checks further down.
            state.dose.amount < 0 -> categories.add(AlertCategory.DefaultBeforeRecommendationAvailable)
            // If doseTimestamp is null or blank, neither this branch nor the next one matches and
            // nothing is added here.
            !doseTimestamp.isNullOrBlank() && machine.checkIfCurrentlyWithinDailyDosePeriod(doseTimestamp) ->
                when (eventData) {
                    null -> categories.add(AlertCategory.DefaultBeforeRecommendationAvailable)
                    else -> {
                        // Whole minutes are divided by 60.0f: 200 minutes gives 3.33 hours and
                        // adds the category, while exactly 180 minutes gives 3.0, which is not
                        // above 3.
                        val diffInHours = (machine.getLastDoseDuration(eventData.date)
                            .toMinutes() / 60.0f)

                        // * > 3 hrs.
                        if (diffInHours > 3.0f) {
                            categories.add(AlertCategory.DefaultBeforeRecommendationAvailable)
                        }
                    }
                }
            // The dose-period check is called a second time with the same timestamp, so both calls
            // must give the same answer for exactly one branch to run.
            !doseTimestamp.isNullOrBlank() && !machine.checkIfCurrentlyWithinDailyDosePeriod(doseTimestamp) -> {
                // outside the daily dose period: store an empty value under the decoded key
                val keySeed = (KeyNameSeed.value() xor 0xffffba9a.toInt()).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val code = keyReader.next()
                    val codec = CharCodec.forCode(code)
                    // Each code point is decoded, shifted by the seed plus its own index, and
                    // encoded again, so the same character at two positions gives two different
                    // codes.
                    keyCodes[keyLength] = codec.encode(codec.decode(code) + keySeed.toInt() + keyLength)
                    keyLength++
                }
                machine.keyValueDAOWrapper.insert(
                    KeyValue(String(keyCodes, 0, keyLength), "")
                )
            }
        }

        // a negative dose skips the therapy status checks
        if (state.dose.amount >= 0) {
            // therapy completed
            when {
                // For a completed therapy a zero dose takes precedence over low glucose, which in
                // turn takes precedence over the plain positive termination.
                state.status == Status.POSITIVE_TERMINATION && state.units >= 1 -> {
                    when {
                        state.dose.amount == 0 -> categories.add(AlertCategory.CompleteZeroUnitTermination)
                        state.isLowGlucose -> categories.add(AlertCategory.LowGlucosePositiveTermination)
                        else -> categories.add(AlertCategory.CompletePositiveTermination)
                    }
                }
            }

            // therapy was stopped
            when {
                (state.status == Status.TRUNCATED || state.status == Status.NEGATIVE_TERMINATION) && state.units >= 1 -> {
                    when {
                        state.dose.amount == 0 -> categories.add(AlertCategory.CompleteZeroUnitTermination)
                        state.isLowGlucose -> categories.add(AlertCategory.LowGlucoseNegativeTerminationOrTruncation)
                        else -> categories.add(AlertCategory.CompleteNegativeTerminationOrTruncated)
                    }
                }
            }

            // ErrorServer can also be added by hasServerError below; a duplicate entry does not
            // change the minimum.
            when (state.isSynced) {
                false -> categories.add(AlertCategory.ErrorServer)
            }

            when (state.status) {
                Status.TITRATING -> {
                    when (eventData) {
                        null -> {

                                // The first matching condition wins: a synced zero-unit dose is
                                // reported before any source-based category.
                                when {
                                    state.isSynced && state.dose.amount == 0 -> {
                                        categories.add(AlertCategory.DefaultZeroUnitRecommendation)
                                    }
                                    eventData == null && state.isSynced && state.source == EventSource2.AFTER -> {
                                       categories.add(AlertCategory.DefaultDoseNotTakenOrLogged)
                                    }
                                    state.source == EventSource2.BEFORE -> {
                                       categories.add(AlertCategory.DefaultBeforeRecommendationAvailable)
                                    }
                                    !state.isLowGlucose && eventData == null && state.source == EventSource2.DURING -> {
                                       categories.add(AlertCategory.DefaultRecommendationAvailable)
                                    }

                                    else -> when {
                                        state.isLowGlucose && eventData == null && state.source == EventSource2.DURING -> {
                                           categories.add(AlertCategory.LowGlucoseRecommendationAvailable)
                                        }
                                    }

                                }

                        }

                        else -> {
                            // For example, 150 minutes gives 2.5 hours and adds DefaultLogged,
                            // while 180 minutes or more adds DefaultBeforeRecommendationAvailable.
                            val diffInHours = (machine.getLastDoseDuration(eventData.date).toMinutes() / 60.0f)

                            when {
                                // * < 3hrs.
                                diffInHours < 3.0f -> categories.add(AlertCategory.DefaultLogged)

                                // * >= 3hrs.
                                diffInHours >= 3.0f -> categories.add(AlertCategory.DefaultBeforeRecommendationAvailable)
                            }
                        }
                    }
                }

                else -> {
                    // Every non-titrating status adds this category beside any termination
                    // category added above, and priority decides between them.
                    categories.add(AlertCategory.DefaultBeforeRecommendationAvailable)
                }
            }
        }

        when {
            // These flag checks run whatever the dose amount, so they also apply when the dose is
            // negative.
            state.isConfirmed -> categories.add(AlertCategory.ErrorSensorNotInSession)
        }

        when {
            !state.isEnabled -> categories.add(AlertCategory.ErrorNoInternet)
        }

        when {
            state.isRecurring -> categories.add(AlertCategory.ErrorLoggedOut)
        }

        when {
            state.hasDataConsentError -> categories.add(AlertCategory.ErrorDataConsent)
        }

        when {
            state.hasServerError -> categories.add(AlertCategory.ErrorServer)
        }

        when {
            // Reached only with a zero dose, so it repeats an entry already added above.
            state.status == Status.POSITIVE_TERMINATION && state.units >= 1 -> when {
                state.dose.amount == 0 -> categories.add(AlertCategory.CompleteZeroUnitTermination)
            }
        }

        when {
            state.status == Status.PATIENT_STOPPED && state.units >= 1 -> categories.add(AlertCategory.StoppedPatient)
        }

        when {
            state.status == Status.HCP_STOPPED && state.units >= 1 -> categories.add(AlertCategory.StoppedClinic)
        }

        when {
            // Inactive or invited status, fewer than one unit and a hidden card each add
            // CardNotDisplayed.
            state.status == Status.INACTIVE || state.status == Status.INVITED ->
                categories.add(AlertCategory.CardNotDisplayed)
        }

        when (state.units < 1) {
            true -> categories.add(AlertCategory.CardNotDisplayed)
            else -> Unit
        }

        when(state.isCardHidden) {
            true -> categories.add(AlertCategory.CardNotDisplayed)
            else -> Unit
        }

        // On equal priorities minByOrNull keeps the first one added; an empty list gives null, and
        // the next line falls back to CardNotDisplayed.
        val minByCategory = categories.minByOrNull { category -> category.priority }
        machine._btoCardState.emit(minByCategory ?: AlertCategory.CardNotDisplayed)
        machine._btoCardState.replayCache.toString()
        // Same loop shape as the key above, but each code is reduced by its index xor the seed.
        val messageSeed = (CardStateMessageSeed.value() xor 0x56cf).toShort()
        val messageCodes = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val code = messageReader.next()
            val codec = CharCodec.forCode(code)
            messageCodes[messageLength] = codec.encode(codec.decode(code) - (messageLength xor messageSeed.toInt()))
            messageLength++
        }
        String(messageCodes, 0, messageLength)
        // The skipped flag is true whenever a dose time is present, whether or not it lies inside
        // the daily period.
        machine._isDoseSkipped.emit(value = !doseTimestamp.isNullOrBlank())
        machine._mostRecentInsulinEvent.emit(eventData)

        // If an emit call above throws, this line is never reached and the leftover categories
        // join the next selection.
        categories.clear()
    }

}
