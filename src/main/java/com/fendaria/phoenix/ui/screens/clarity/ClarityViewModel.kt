/*
 * Holds the state behind a glucose summary card: the chosen day count, two feature-flag LiveData
 * streams and the sample window for that count. A call to onDayCountUpdated logs the button press
 * and posts the count. dataForClarity then sees the change, starts ClarityDataLoader through
 * onDataChanged, and exposes whatever is posted to _dataForClarity. A null count, set by
 * resetDayCount and on clearing, stops loads and logging until a new count arrives.
 */
package com.fendaria.phoenix.ui.screens.clarity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.ui.ButtonAction
import app.ui.ClarityDataLoader
import app.ui.DayCountLoader
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.SampleWindow
import app.ui.ScreenName
import app.ui.SetReportsDayCountLambda
import app.ui.toTimestampPairs
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.uiutils.TimeDateUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.time.ZonedDateTime

@MarkerAnnotation
class ClarityViewModel(
    private val glucoseRepository: IGlucoseRepository,
    val userKeyValueRepository: UserKeyValueRepository,
    val timeProvider: IFendariaTimeProvider,
    val g7PensRepository: IG7PensRepository,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    /**
     * Null means no count is chosen yet. While it is null, onDataChanged starts no load and
     * onDayCountUpdated logs nothing.
     */
    val _dayCount = MutableLiveData<Int>()
    val dayCount: LiveData<Int> = _dayCount

    val isGMISevenDayFeatureEnabled =
        gcsFeatureFlagRelay.isGMISevenDayFeatureEnabled.asLiveData()

    val isAdjustableTargetRangeEnabled =
        gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled.asLiveData()

    val _dataForClarity: MutableLiveData<SampleWindow> = MutableLiveData()
    /**
     * Chooses between the insulin and plain ButtonAction variants logged in onDayCountUpdated. It
     * defaults to false.
     */
    var isInsulinCard = false

    /**
     * distinctUntilChanged means choosing the same count twice starts no second load. Each switch
     * returns the same _dataForClarity instance, so observers keep one source.
     */
    val dataForClarity: LiveData<SampleWindow> =
        dayCount.distinctUntilChanged().switchMap {
            onDataChanged()
            _dataForClarity
        }

    fun initClarity() {
        launchCoroutine(DayCountLoader(this))
    }

    /**
     * Converts both bounds to Date through TimeDateUtil and reads the glucose records between them
     * as value/timestamp pairs. This is the same query as GetEgvsCapturedUseCase, but with bounds
     * chosen by the caller.
     */
    fun readData(startTime: ZonedDateTime, endTime: ZonedDateTime): ArrayList<Pair<Double, Long>> =
        glucoseRepository.readGlucoseRecords(
            TimeDateUtil.run { startTime.toDate() },
            TimeDateUtil.run { endTime.toDate() }
        ).toTimestampPairs()

    private fun onDataChanged() {
        // Needed because resetDayCount pushes null through the switchMap, which would otherwise
        // start a load with no count.
        if (_dayCount.value == null) {
            return
        }
        launchCoroutine { ClarityDataLoader(this).load() }
    }

    /**
     * Picks the default day count from the number of available egvs:
     * fewer than 1872 - 3 Days
     * fewer than 4032 - 7 Days
     * Anything above that 14 Days
     */
    private fun calculateDefaultDayPosition(egvCount: Int): Int = when {
        egvCount < 1872 -> 3
        egvCount < 4032 -> 7
        else -> 14
    }

    fun getDefaultDayPosition(): Int {
        val endTime = TimeDateUtil.toZonedDateTime(timeProvider.currentDate)
        val startTime = endTime.minusDays(180)

        // Counts readings in the 180 days before the provider's current date. For example, 1871
        // readings gives 3, 2000 gives 7 and 4032 or more gives 14.
        return when (readData(
            startTime = startTime,
            endTime = endTime
        ).size) {
            in 0 until 1872 -> 3
            in 1872 until 4032 -> 7
            else -> 14
        }
    }

    override fun onCleared() {
        // The count is cleared before parent cleanup, so any pending switchMap call sees null and
        // loads nothing.
        resetDayCount()
        super.onCleared()
    }

    fun onDayCountUpdated(dayCount: Int) {
        // Only a change from an existing count is logged, so the first count after null goes
        // unlogged. A count outside 3, 7, 14, 30 and 90, such as 5, hits the else branch, which
        // returns from the whole method. In that case the count is neither posted nor passed to
        // SetReportsDayCountLambda.
        if (_dayCount.value != null && _dayCount.value != dayCount) {
            bulkDataLogger.buttonPress(
                ScreenName.Glucose, when (dayCount) {
                    3 -> if (isInsulinCard) {
                        ButtonAction.ClarityCardInsulinDays3
                    } else {
                        ButtonAction.ClarityCardDays3
                    }
                    7 -> if (isInsulinCard) {
                        ButtonAction.ClarityCardInsulinDays7
                    } else {
                        ButtonAction.ClarityCardDays7
                    }
                    14 -> if (isInsulinCard) {
                        ButtonAction.ClarityCardInsulinDays14
                    } else {
                        ButtonAction.ClarityCardDays14
                    }
                    30 -> if (isInsulinCard) {
                        ButtonAction.ClarityCardInsulinDays30
                    } else {
                        ButtonAction.ClarityCardDays30
                    }
                    90 -> if (isInsulinCard) {
                        ButtonAction.ClarityCardInsulinDays90
                    } else {
                        ButtonAction.ClarityCardDays90
                    }
                    else -> return
                }
            )
        }
        // postValue delivers later on the main thread, so _dayCount.value still holds the old
        // count right after this line.
        _dayCount.postValue(dayCount)
        launchCoroutine { SetReportsDayCountLambda(this, dayCount)() }
    }

    fun onInfoClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.Glucose, ButtonAction.ClarityCardInfo
        )
        // The press is logged before navigating, so it is recorded even if navigation leaves the
        // screen.
        navigateTo(ResourceProvider.actionFromClarityCardToClarityInfo)
    }

    fun onInsulinInfoClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.Glucose, ButtonAction.InsulinCardInfo
        )
        navigateTo(ResourceProvider.actionFromInsulinCardToInsulinInfo)
    }

    fun resetDayCount() {
        // Uses setValue, which LiveData only allows on the main thread.
        _dayCount.value = null
    }
}
