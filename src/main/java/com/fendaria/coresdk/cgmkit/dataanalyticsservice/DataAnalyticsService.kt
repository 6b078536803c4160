/*
 * Computes glucose and insulin analytics for a time window and passes insight and spike requests
 * to an optional insights manager. The glucose methods for GMI, average and time in range all go
 * through fetchReadings. It pulls readings from the injected CGM system service and keeps only
 * nominal ones; each method then checks data sufficiency, averages the values or sorts them into
 * buckets. Insulin statistics merge pen doses with manual insulin user events, drop invalid doses
 * and divide totals by the number of local dates that had doses. Network-backed methods need
 * udpServerManager to be assigned first and wrap its failures in NetworkingError; refreshSpikes
 * also writes new spikes to the spike repository.
 */
package com.fendaria.coresdk.cgmkit.dataanalyticsservice

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRange
import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeCategory
import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeSettings
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStats
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStatsContent
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.IInsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISpikeEventRepository
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.repositories.IUserEventRepository
import com.fendaria.coresdk.cgmkit.stelo.SpikeEvent
import com.fendaria.sdkutils.reflect.InsulinDose
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Reads sensor readings and insulin doses and computes analytics on them, such as GMI,
 * average glucose, time in range and insulin statistics. Insight requests are forwarded
 * to the insights manager.
 */
class DataAnalyticsService(
	private val penDoseRepo: IPenDoseRepository,
	private val userEventsRepo: IUserEventRepository,
	private val spikeEventRepo: ISpikeEventRepository,
	var udpServerManager: IInsightsManager? = null,
) : IDataAnalyticsService {

	/**
	 * Resolved from InjectedValues on every access rather than stored, so whatever is registered
	 * at call time is used; nothing is cached in this class.
	 */
	private val cgmSystemService: ICgmSystemService
		get() = InjectedValues.get(ICgmSystemService::class)

	/**
	 * Also resolved on each call; refreshSpikes uses it for its three-day lookback cutoff and
	 * again for each new spike's recordedTime.
	 */
	private fun getTimeProvider(): ITimeProvider = InjectedValues.get(ITimeProvider::class)

	/**
	 * A fetch failure passes through. Too little data yields Success(null) rather than an error.
	 * Otherwise GMI comes back with the number of days holding at least 144 readings. The
	 * two-argument call to shouldReturnCalculation resolves to the overload without the flag,
	 * since Kotlin prefers the candidate that needs no default value.
	 */
	override fun calculateGMI(startTime: Date, endTime: Date, requestedDayCount: Int): Result<GMIResult?, DataAnalyticsError> {
		return when (val readingsResult = fetchReadings(startTime, endTime)) {
			is Result.Failure -> Result.Failure(readingsResult.reason)
			is Result.Success -> {
				val sensorReadings = readingsResult.value
				if (!shouldReturnCalculation(sensorReadings, requestedDayCount)) {
					Result.Success(null)
				} else {
					val calculation = calculateSafeAverage(sensorReadings)?.let {
						// Linear map from the mean in mg/dL: a mean of 150 gives 150 * 0.02392 +
						// 3.31 = 6.898.
						val result = it * GMI_SCALING_FACTOR + GMI_GLUCOSE_FLOOR
						val daysData = groupReadingsByDay(sensorReadings)
						// Uses the 50 percent daily threshold over epoch-aligned day buckets; this
						// is separate from the sufficiency check, which looked only at the total
						// count.
						val daysCounted = daysData.count { readings ->
							readings.size >= NUM_EGVS_IN_24_HOURS_50_PERCENT
						}

						GMIResult(result, daysCounted)
					}

					Result.Success(calculation)
				}
			}
		}
	}

	/**
	 * Unlike the overload above, insufficient data and a missing average both become
	 * Failure(NoData). No day count is returned, and the flag selects which sufficiency rule
	 * applies.
	 */
	override fun calculateGMI(startTime: Date, endTime: Date, requestedDayCount: Int, useUpdatedDataSufficiency: Boolean): Result<Double, DataAnalyticsError> {
		return when (val readingsResult = fetchReadings(startTime, endTime)) {
			is Result.Failure -> Result.Failure(readingsResult.reason)
			is Result.Success -> {
				val sensorReadings = readingsResult.value
				if (!shouldReturnCalculation(sensorReadings, requestedDayCount, useUpdatedDataSufficiency)) {
					Result.Failure(DataAnalyticsError.NoData)
				} else {
					val calculation = calculateSafeAverage(sensorReadings)?.let {
						it * GMI_SCALING_FACTOR + GMI_GLUCOSE_FLOOR
					}

					// A null average is also reported as NoData, so callers see one failure kind
					// for missing data.
					calculation?.let { Result.Success(it) } ?: Result.Failure(DataAnalyticsError.NoData)
				}
			}
		}
	}

	/**
	 * Count-only sufficiency rule. From 4 to 7 requested days, 1872 readings are needed, so 5 days
	 * with 1900 nominal readings passes. From 8 days up the bar is a flat 2000, so 30 days with
	 * 1999 readings fails.
	 */
	internal fun shouldReturnCalculation(readings: List<SensorReading>, requestedDayCount: Int): Boolean {
		// Don't give calculations for 3 or fewer requested days
		if (requestedDayCount <= 3) {
			return false
		}

		// The > 3 half always holds after the early return, so the choice rests on
		// requestedDayCount <= 7 alone.
		val numEgvsInNumberOfDays = ((requestedDayCount <= 7) && (requestedDayCount > 3)).let { isMoreThanTheMinimumDays ->
			if (isMoreThanTheMinimumDays) {
				// Must have at least 144 * 13 = 1872 readings
				13 * NUM_EGVS_IN_24_HOURS_50_PERCENT
			} else {
				// Must have at least 2000 readings
				2000
			}
		}

		return readings.size >= numEgvsInNumberOfDays
	}

	/**
	 * Validates that the requested period has enough valid data for displaying GMI.
	 */
	internal fun shouldReturnCalculation(readings: List<SensorReading>, requestedDayCount: Int, useUpdatedDataSufficiency: Boolean = false): Boolean {
		// With the flag off, only requests of exactly 14 days or more than 14 days can pass; any
		// other count, such as 7, returns false whatever the readings.
		if (!useUpdatedDataSufficiency) {
			// A day here is an epoch-aligned 24-hour bucket from groupReadingsByDay, not a local
			// calendar day.
			val daysOfData = groupReadingsByDay(readings)

			// Find if there are at least 12 days of readings that have >= 230 values
			val hasAtLeastTwelveDaysWithCleanData = (requestedDayCount == 14) && daysOfData.count { it.size >= NUM_EGVS_IN_24_HOURS_80_PERCENT } >= 12

			// There is at least 1 14 day period that has enough data
			val hasOneCompleteTwoWeeksData = (requestedDayCount == 14) && daysOfData.count { it.size >= NUM_EGVS_IN_24_HOURS_66_PERCENT } >= 14

			// At least 60% of the requested days have >= 190 values (66% sensor usage in a day)
			val threeDayPeriodsThatHaveEnoughData = (requestedDayCount > 14) && daysOfData.count { it.size >= NUM_EGVS_IN_24_HOURS_66_PERCENT }.toDouble() >= requestedDayCount * 0.6

			// A 30-day request needs at least 18 days with 190 or more readings, since 30 * 0.6 =
			// 18. A 14-day request passes with 12 days of 230 or more, or with all 14 days at 190
			// or more.
			return hasAtLeastTwelveDaysWithCleanData || hasOneCompleteTwoWeeksData || threeDayPeriodsThatHaveEnoughData
		}

		// The updated rule looks only at the total count. For 14 days the bar is 14 * 288 * 0.70 =
		// 2822.4, so 2823 readings are needed. Unlike the legacy rule, 4 to 7 days can pass with
		// 2001 readings.
		return if (requestedDayCount <= 3) {
			// Don't give calculations for 3 or fewer requested days
			false
		} else if (requestedDayCount <= 7) {
			// Must have at least 2001 readings for time frames between 3 and 7 days.
			readings.size >= 2001
		} else {
			// Must have at least 70% valid data readings for time frames above 7 days.
			readings.size.toDouble() >= (requestedDayCount * 288) * 0.70
		}
	}

	/**
	 * Returns the mean in the requested units; an empty nominal list gives a null average and so
	 * NoData.
	 */
	override fun calculateAverageGlucose(startTime: Date, endTime: Date, returnUnits: GlucoseUnits): Result<Double, DataAnalyticsError> {
		return when (val readingsResult = fetchReadings(startTime, endTime)) {
			is Result.Failure -> Result.Failure(readingsResult.reason)
			is Result.Success -> {
				val sensorReadings = readingsResult.value
				calculateSafeAverage(sensorReadings, returnUnits)?.let { Result.Success(it) } ?: Result.Failure(DataAnalyticsError.NoData)
			}
		}
	}

	/**
	 * Doses come from one or both sources chosen by statsContent. Only doses that are not primes,
	 * have a non-zero amount and a known non-premix action type are kept before summing. Per-day
	 * averages divide by the number of distinct local dates that had a valid dose, not by the days
	 * in the range: 30 units over 3 dates in a 7-day range give 10 units per day.
	 */
	override suspend fun calculateInsulinStats(
		statsContent: InsulinStatsContent,
		startTime: Date,
		endTime: Date,
	): Result<InsulinStats, DataAnalyticsError> {
		// Reject date ranges shorter than one day
		(TimeUnit.MILLISECONDS.toDays(endTime.time - startTime.time)).let {
			// toDays truncates, so a 23-hour range gives 0 and is rejected, while a 36-hour range
			// counts as 1 day.
			if (it < 1) return Result.Failure(DataAnalyticsError.InvalidDateRangeLessThanOneDay)
		}

		val insulinDose = mutableListOf<InsulinDose>()

		// CombinedDoses takes both source branches; PenDoses takes only this one.
		if (statsContent == InsulinStatsContent.CombinedDoses || statsContent == InsulinStatsContent.PenDoses) {
			val penRecords = penDoseRepo.fetchPenDoses(
				startTime.time,
				endTime.time)

			insulinDose.addAll(
				penRecords
					.filter { it.isPrime != true && it.doseAmount != null && it.doseAmount != 0.0 && it.actionType != InsulinActionType.UNKNOWN && it.actionType != InsulinActionType.PREMIX}
					.map { InsulinDose(it)
					}
			)
		}

		// Manual doses are user events of the insulin type in the same window. They are converted
		// without filtering here and go through the validity filter below with the pen doses.
		if (statsContent == InsulinStatsContent.CombinedDoses || statsContent == InsulinStatsContent.ManualDoses) {
			val userEventRecords = userEventsRepo.getUserEventRecords(
				listOf(EventType.INSULIN.value), startTime.time, endTime.time
			)
			
			val userInsulinRecords = userEventRecords.map { InsulinDose(it) }
			insulinDose.addAll(userInsulinRecords)
		}

		// A null isPrime counts as not a prime. totalInsulin includes every surviving action type,
		// while the rapid and basal sums cover only FAST_ACTING and LONG_ACTING.
		val validDoses = insulinDose.filter { it.isPrime != true && it.doseAmount != null && it.doseAmount != 0.0 && it.actionType != InsulinActionType.UNKNOWN && it.actionType != InsulinActionType.PREMIX}

		// Calculate analytics directly
		val totalInsulin = validDoses.sumOf { it.doseAmount ?: 0.0 }
		val rapidAmount = validDoses
			.filter { it.actionType == InsulinActionType.FAST_ACTING }
			.sumOf { it.doseAmount ?: 0.0 }
		val basalAmount = validDoses
			.filter { it.actionType == InsulinActionType.LONG_ACTING }
			.sumOf { it.doseAmount ?: 0.0 }

		// Group by local date
		val dailyInsulin = validDoses.groupBy {
			Instant.ofEpochMilli(it.doseTime)
				.atZone(ZoneId.systemDefault())
				.toLocalDate()
		}

		val daysWithData = dailyInsulin.size
		// With no valid doses, every average is 0.0 rather than the result of dividing by zero.
		val avgDailyInsulin = if (daysWithData > 0) totalInsulin / daysWithData else 0.0
		val avgDailyRapid = if (daysWithData > 0) rapidAmount / daysWithData else 0.0
		val avgDailyBasal = if (daysWithData > 0) basalAmount / daysWithData else 0.0

		// Calculate dose counts
		val rapidDoseCount = validDoses.count { it.actionType == InsulinActionType.FAST_ACTING }
		val basalDoseCount = validDoses.count { it.actionType == InsulinActionType.LONG_ACTING }

		// Calculate average dose counts per day
		val avgDailyDoses = if (daysWithData > 0) validDoses.size.toDouble() / daysWithData else 0.0
		val avgDailyRapidDoses = if (daysWithData > 0) rapidDoseCount.toDouble() / daysWithData else 0.0
		val avgDailyBasalDoses = if (daysWithData > 0) basalDoseCount.toDouble() / daysWithData else 0.0

		// numDaysInDateRange is truncated the same way as the earlier check, so it is at least 1
		// here.
		return Result.Success(
			InsulinStats(
				statsContent = statsContent,
				numDaysInDateRange = TimeUnit.MILLISECONDS.toDays(endTime.time - startTime.time).toInt(),
				totalUnits = totalInsulin,
				fastActingUnits = rapidAmount,
				longActingUnits = basalAmount,
				averageTotalUnitsPerDay = avgDailyInsulin,
				averageFastActingUnitsPerDay = avgDailyRapid,
				averageLongActingUnitsPerDay = avgDailyBasal,
				totalDoses = validDoses.size,
				fastActingDoses = rapidDoseCount,
				longActingDoses = basalDoseCount,
				averageTotalDosesPerDay = avgDailyDoses,
				averageFastActingDosesPerDay = avgDailyRapidDoses,
				averageLongActingDosesPerDay = avgDailyBasalDoses,
			),
		)
	}

	/**
	 * Maps each reading to mg/dL: numeric values through their integer mg/dL, Low as 39 and High
	 * as 401. Out-of-range readings therefore pull the mean toward those limits instead of being
	 * dropped. Returns null only for an empty list. Readings of 100, Low and High average (100 +
	 * 39 + 401) / 3 = 180.
	 */
	internal fun calculateSafeAverage(readings: List<SensorReading>, returnUnits: GlucoseUnits = GlucoseUnits.MilligramsPerDeciliter): Double? {
		if (readings.isEmpty()) {
			return null
		}

		var sum = 0.0

		readings.forEach {
			val mgdl: Double = when (val showEgv = it.egvInfo.showEgv) {
				is ShowEgv.Value -> showEgv.mgdl.valueInMgdl.toUInt().toDouble()
				ShowEgv.Low -> 39.0
				ShowEgv.High -> 401.0
				else -> return@forEach
			}

			sum += mgdl
		}

		val averageGlucose = sum / readings.size.toDouble()

		// Averaging is always done in mg/dL; conversion happens once, on the final mean.
		return if (returnUnits == GlucoseUnits.MillimolesPerLiter) {
			averageGlucose.convertMgdlToMmol()
		} else {
			averageGlucose
		}
	}

	/**
	 * Maps a service failure to DatabaseError and an empty raw list to NoData. If readings exist
	 * but none is nominal, it returns Success with an empty list, and each caller's own empty
	 * handling applies.
	 */
	private fun fetchReadings(startTime: Date, endTime: Date): Result<List<SensorReading>, DataAnalyticsError> {
		val sensorReadingsResult = cgmSystemService.getSensorReadings(startTime.time, endTime.time)

		when (sensorReadingsResult) {
			is Result.Failure -> return Result.Failure(DataAnalyticsError.DatabaseError(sensorReadingsResult.reason))
			is Result.Success -> {
				if (sensorReadingsResult.value.isEmpty()) {
					return Result.Failure(DataAnalyticsError.NoData)
				}
			}
		}

		// Only return nominal readings
		val nominalSensorReadings = sensorReadingsResult.value.filter {
			it.isNominal
		}

		return Result.Success(nominalSensorReadings)
	}

	/**
	 * Buckets by the quotient of epochTime and 86,400,000, giving epoch-aligned 24-hour slots.
	 * Only non-empty buckets exist, so days without readings never appear in any count.
	 */
	private fun groupReadingsByDay(readings: List<SensorReading>): Collection<List<SensorReading>> =
		readings.groupBy { it.sensorReadingTimestamp.epochTime / NUM_MILLISECONDS_IN_24_HOURS }.values

	/**
	 * Every nominal reading counts in the denominator, including readings in the Error category,
	 * which gets no percentage of its own.
	 */
	override fun calculateTimeInRange(
		startTime: Date,
		endTime: Date,
		settings: GlucoseTimeInRangeSettings
	): Result<GlucoseTimeInRange, DataAnalyticsError> {
		return when (val readingsResult = fetchReadings(startTime, endTime)) {
			is Result.Failure -> Result.Failure(readingsResult.reason)
			is Result.Success -> {
				val sensorReadings = readingsResult.value
				val totalReadings = sensorReadings.size

				val categorizedReadings = sensorReadings.groupBy { reading ->
					when (val showEgv =  reading.egvInfo.showEgv) {
						is ShowEgv.Value -> {
							val mgdl = showEgv.mgdl.valueInMgdl.toUInt().toDouble()

							// Order matters because very low is tested before low and very high
							// before high. With thresholds 54, 70, 180 and 250, a value of 50 is
							// VeryLow and 60 is Low. The comparisons are strict, so 70 and 180 are
							// InRange; 200 is High and 260 is VeryHigh.
							when {
								mgdl < settings.veryLowThreshold -> GlucoseTimeInRangeCategory.VeryLow
								mgdl < settings.lowThreshold -> GlucoseTimeInRangeCategory.Low
								mgdl > settings.veryHighThreshold -> GlucoseTimeInRangeCategory.VeryHigh
								mgdl > settings.highThreshold -> GlucoseTimeInRangeCategory.High
								else -> GlucoseTimeInRangeCategory.InRange
							}
						}
						// Low and High display states map straight to the extreme categories,
						// whatever the thresholds.
						ShowEgv.Low -> {
							GlucoseTimeInRangeCategory.VeryLow
						}
						ShowEgv.High -> {
							GlucoseTimeInRangeCategory.VeryHigh
						}
						else -> {
							// Any other display state lands here and only adds to the denominator.
							GlucoseTimeInRangeCategory.Error
						}
					}
				}.withDefault { emptyList() }

				// getValue works for categories with no readings only because the map was wrapped
				// with withDefault returning an empty list; a plain map would throw.
				val glucoseTimeInRangePercentage = GlucoseTimeInRange(
					veryLowPercentage = GlucoseTimeInRangePercentageUtils.makePercentage(categorizedReadings.getValue(GlucoseTimeInRangeCategory.VeryLow).size, totalReadings),
					lowPercentage = GlucoseTimeInRangePercentageUtils.makePercentage(categorizedReadings.getValue(GlucoseTimeInRangeCategory.Low).size, totalReadings),
					inRangePercentage = GlucoseTimeInRangePercentageUtils.makePercentage(categorizedReadings.getValue(GlucoseTimeInRangeCategory.InRange).size, totalReadings),
					highPercentage = GlucoseTimeInRangePercentageUtils.makePercentage(categorizedReadings.getValue(GlucoseTimeInRangeCategory.High).size, totalReadings),
					veryHighPercentage = GlucoseTimeInRangePercentageUtils.makePercentage(categorizedReadings.getValue(GlucoseTimeInRangeCategory.VeryHigh).size, totalReadings),
				)

				// All five percentages are passed together to roundPercentages after they are
				// built.
				return Result.Success(
					GlucoseTimeInRangePercentageUtils.roundPercentages(glucoseTimeInRangePercentage))
			}
		}
	}

	/**
	 * udpServerManager is a public var, so insights work only after it has been assigned;
	 * otherwise NetworkingNotInitialized is returned without any network call.
	 */
	override suspend fun getLowPatternInsight(request: LowPatternRequest): Result<LowPatternInsight, DataAnalyticsError> {
		val networking = udpServerManager ?: return Result.Failure(DataAnalyticsError.NetworkingNotInitialized)
		return when (val result = networking.getLowPatternInsight(request)) {
			is Result.Success -> Result.Success(result.value)
			is Result.Failure -> Result.Failure(DataAnalyticsError.NetworkingError(result.reason))
		}
	}

	override suspend fun getSpikePatternInsight(request: SpikePatternInsightRequest): Result<SpikePatternInsight, DataAnalyticsError> {
		val networking = udpServerManager ?: return Result.Failure(DataAnalyticsError.NetworkingNotInitialized)
		return when (val result = networking.getSpikePatternInsight(request)) {
			is Result.Success -> Result.Success(result.value)
			is Result.Failure -> Result.Failure(DataAnalyticsError.NetworkingError(result.reason))
		}
	}

	/**
	 * A null result from the manager is also reported as NetworkingNotInitialized, the same as a
	 * missing manager.
	 */
	override suspend fun getWeeklyInsight(): Result<String, DataAnalyticsError> {
		val networking = udpServerManager ?: return Result.Failure(DataAnalyticsError.NetworkingNotInitialized)
		return when (val result = networking.getWeeklyInsight() ?: return Result.Failure(DataAnalyticsError.NetworkingNotInitialized)) {
			is Result.Success -> Result.Success(result.value)
			is Result.Failure -> Result.Failure(DataAnalyticsError.NetworkingError(result.reason))
		}
	}

	/**
	 * Returns null on success and an error otherwise. The remote list is fetched first. Local
	 * spikes are then loaded with a cutoff three days before now, before the remote result is
	 * checked. Remote spikes whose spikeId matches a local eventId are skipped, so repeated
	 * refreshes inside that window don't store them again.
	 */
	override suspend fun refreshSpikes(): DataAnalyticsError? {
		val networking = udpServerManager ?: return DataAnalyticsError.NetworkingNotInitialized
		val remoteSpikes = networking.getSpikes()
		val localSpikes = spikeEventRepo.fetch(getTimeProvider().getCurrentTime().epochTime - TimeInterval.threeDays).associateBy { it.eventId }

		if (remoteSpikes !is Result.Success) {
			return DataAnalyticsError.NetworkingError((remoteSpikes as Result.Failure).reason)
		}

		// A null remote list becomes empty, and persist is then called with an empty list; each
		// new spike's recordedTime is read as it is mapped.
		val spikes = remoteSpikes.value.orEmpty().filter { localSpikes[it.spikeId] == null }.map {
			SpikeEvent(
				eventId = it.spikeId,
				recordedTime = getTimeProvider().getCurrentTime(),
				transmitterId = it.txId,
				glucoseReadingTimestamp = it.glucoseTimestamp,
				egvTxTime = it.egvTxTime,
				traceId = it.traceId
			)
		}

		// A false from persist becomes a DatabaseError wrapping BadData, which does not say which
		// spike failed.
		val success = spikeEventRepo.persist(spikes)
		return when (success) {
			true -> null
			false -> DataAnalyticsError.DatabaseError(DBError.BadData(Exception("")))
		}
	}

	/**
	 * Passes both flags unchanged to the insights manager and relays its string result.
	 */
	override suspend fun updateSpikeNotificationSettings(
		inAppNotificationsEnabled: Boolean,
		osNotificationsEnabled: Boolean
	): Result<String, DataAnalyticsError> {
		val networking = udpServerManager ?: return Result.Failure(DataAnalyticsError.NetworkingNotInitialized)
		return when (val result = networking.updateSpikeNotificationSettings(
			inAppNotificationsEnabled,
			osNotificationsEnabled
		)) {
			is Result.Success -> Result.Success(result.value)
			is Result.Failure -> Result.Failure(DataAnalyticsError.NetworkingError(result.reason))
		}
	}

	@Deprecated("Deprecated")
	companion object {
		/**
		 * Both calculateGMI overloads compute mean mg/dL * GMI_SCALING_FACTOR + GMI_GLUCOSE_FLOOR.
		 */
		const val GMI_GLUCOSE_FLOOR = 3.31
		const val GMI_SCALING_FACTOR = 0.02392
		/**
		 * Length of the buckets that groupReadingsByDay uses.
		 */
		const val NUM_MILLISECONDS_IN_24_HOURS = 86_400_000
		/**
		 * Per-day reading thresholds. 144 is half of the 288 daily readings assumed by the updated
		 * sufficiency rule, and 190 and 230 are about 66 and 80 percent of it.
		 */
		const val NUM_EGVS_IN_24_HOURS_50_PERCENT = 144
		const val NUM_EGVS_IN_24_HOURS_66_PERCENT = 190
		const val NUM_EGVS_IN_24_HOURS_80_PERCENT = 230
	}
}
