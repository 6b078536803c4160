package com.fendaria.coresdk.cgmkit.systemservice

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.BlockingReason
import com.fendaria.cgmfoundation.systemstate.BlockingReasonModel
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarningModel
import com.fendaria.cgmfoundation.systemstate.DeviceBatteryWarning
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The CgmEngineTransientStorage class is responsible for storing transient data related to the CGM engine.
 * It provides methods to create, get, update, and clear various warnings and blocking reasons.
 * It also handles the persistence of these data changes.
 *
 * @param logger The logger used for logging errors.
 */
class CgmEngineTransientStorage(logger: IDeveloperLogger) {
	/**
	 * Container class for the data model that contains the CGM engine transient storage data.
	 */
	class TransientModelContainer(
		@SerializedName("timeLossWarning") var timeLossWarning: CgmSystemWarningModel? = null,
		@SerializedName("bleUnavailableWarning") var bleUnavailableWarning: CgmSystemWarningModel? = null,
		@SerializedName("diskSpaceWarning") var diskSpaceWarning: CgmSystemWarningModel? = null,
		@SerializedName("deviceBatteryWarning") var deviceBatteryWarning: CgmSystemWarningModel? = null,
		@SerializedName("deviceBatteryNotChargingWarning") var deviceBatteryNotChargingWarning: CgmSystemWarningModel? = null,
		@SerializedName("dndPermissionsDeniedWarning") var dndPermissionsDeniedWarning: CgmSystemWarningModel? = null,
		@SerializedName("diskSpaceCriticalBlockingReason") var diskSpaceCriticalBlockingReason: BlockingReasonModel? = null,
	)

	@Suppress("PropertyName")
	companion object {
		const val IDENTIFIER: String = ""

		private const val TAG: String = ""
	}

	private val settingsService get() = InjectedValues.get<IInternalKeysSettingsService>()

	// Data model loaded from the settings service on construction
	@Suppress("PrivatePropertyName")
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal var modelContainer = runBlocking(Dispatchers.IO) {
		try {
			settingsService.getKeyValueWithNoFilter(InternalKey.CGM_ENGINE_TRANSIENT_STORAGE.rawKey)?.let {
				JsonHelper.getGsonWithCgmSystemStateAdapters().fromJson(it, TransientModelContainer::class.java)
			} ?: TransientModelContainer()
		} catch (ex: Exception) {
			val errorMessage = "" + ex.stackTraceToString()
			logger.e(TAG, errorMessage)
			TransientModelContainer()
		}
	}

	private var hasPendingChanges = false

	private fun markChanged() {
		hasPendingChanges = true
	}

	private fun resetChanged() {
		hasPendingChanges = false
	}

	/**
	 * Returns the existing [CgmSystemWarningModel] for the provided [CgmSystemWarning] if it exists.
	 * Otherwise, a new [CgmSystemWarningModel] is created with the current time stamp.
	 *
	 * Keep in mind, the timestamp is established on creation. A changed BLE or disk space reason keeps the
	 * stored timestamp; [clearDiskSpaceWarning] or [clearBleUnavailableWarning] must be called first
	 * to remove the record of the warning.
	 *
	 * @param systemWarning The [CgmSystemWarning] for which a [CgmSystemWarningModel] is to be created or retrieved.
	 * @return The existing or new [CgmSystemWarningModel] for the provided [CgmSystemWarning].
	 */
	fun getOrCreateSystemWarning(systemWarning: CgmSystemWarning): CgmSystemWarningModel {
		val timeProvider = InjectedValues.get<ITimeProvider>()
		val warningModel = when (systemWarning) {
			is CgmSystemWarning.BleUnavailable -> {
				modelContainer.bleUnavailableWarning?.let {
					val bleWarning = it.warning
					if (bleWarning is CgmSystemWarning.BleUnavailable &&
						bleWarning.bleUnavailableReason != systemWarning.bleUnavailableReason
					) {
						CgmSystemWarningModel(
							CgmSystemWarning.BleUnavailable(systemWarning.bleUnavailableReason),
							it.timestamp,
						).also {
							modelContainer.bleUnavailableWarning = it
							markChanged()
						}
					} else {
						it
					}
				} ?: run {
					CgmSystemWarningModel(
						CgmSystemWarning.BleUnavailable(systemWarning.bleUnavailableReason),
						timeProvider.getCurrentTime(),
					).also {
						modelContainer.bleUnavailableWarning = it
						markChanged()
					}
				}
			}

			is CgmSystemWarning.DiskSpace -> {
				modelContainer.diskSpaceWarning?.let {
					val diskSpaceWarning = it.warning
					if (diskSpaceWarning is CgmSystemWarning.DiskSpace &&
						diskSpaceWarning.diskSpaceWarning != systemWarning.diskSpaceWarning
					) {
						CgmSystemWarningModel(
							CgmSystemWarning.DiskSpace(systemWarning.diskSpaceWarning),
							it.timestamp,
						).also {
							modelContainer.diskSpaceWarning = it
							markChanged()
						}
					} else {
						it
					}
				} ?: run {
					CgmSystemWarningModel(
						CgmSystemWarning.DiskSpace(systemWarning.diskSpaceWarning),// Create model by using the current timestamp
						timeProvider.getCurrentTime(),
					).also {
						modelContainer.diskSpaceWarning = it
						markChanged()
					}
				}
			}

			is CgmSystemWarning.TimeLoss -> {
				modelContainer.timeLossWarning?.let { return it }
				// Create the CgmSystemWarningModel by using the current timestamp
				CgmSystemWarningModel(CgmSystemWarning.TimeLoss, timeProvider.getCurrentTime()).also {
					modelContainer.timeLossWarning = it
					markChanged()
				}
			}
			is CgmSystemWarning.DeviceBattery -> {
				when (systemWarning.deviceBatteryWarning) {
					DeviceBatteryWarning.NotCharging -> {
						modelContainer.deviceBatteryNotChargingWarning?.let { return it }
						return CgmSystemWarningModel(
							CgmSystemWarning.DeviceBattery(systemWarning.deviceBatteryWarning),
							timeProvider.getCurrentTime(),
						).also {
							modelContainer.deviceBatteryNotChargingWarning = it
							markChanged()
						}
					}
					else -> {
						val existingWarning = modelContainer.deviceBatteryWarning
						if (existingWarning != null) {
							val warning = existingWarning.warning as? CgmSystemWarning.DeviceBattery
							if (warning?.deviceBatteryWarning == systemWarning.deviceBatteryWarning) {
								return existingWarning
							}
						}
						CgmSystemWarningModel(
							warning = CgmSystemWarning.DeviceBattery(systemWarning.deviceBatteryWarning),
							timestamp = timeProvider.getCurrentTime(),
						).also {
							modelContainer.deviceBatteryWarning = it
							markChanged()
						}
					}
				}
			}
			is CgmSystemWarning.DndPermissionsDenied -> {
				modelContainer.dndPermissionsDeniedWarning?.let { return it }
				return CgmSystemWarningModel(
					CgmSystemWarning.DndPermissionsDenied,
					timeProvider.getCurrentTime(),
				).also {
					modelContainer.dndPermissionsDeniedWarning = it
					markChanged()
				}
			}
		}
		return warningModel
	}

	/**
	 * Returns the existing [BlockingReasonModel] for the provided [BlockingReason] if it exists.
	 * Otherwise, a new [BlockingReasonModel] is created with the current time stamp
	 */
	fun getOrCreateBlockingReason(blockingReason: BlockingReason): BlockingReasonModel {
		val timeProvider = InjectedValues.get<ITimeProvider>()
		// Note: This doesn't update the [BlockingReason] timestamp. `clearDiskSpaceBlocker` can be invoked
		// to remove the stored model so that a new one is created.
		return when (blockingReason) {
			is BlockingReason.DiskSpaceCritical ->
				modelContainer.diskSpaceCriticalBlockingReason
					?.let {
						// Return existing BlockingReason
						return it
					} ?: run {
						// Create new BlockingReason if none is stored
						BlockingReasonModel(
							BlockingReason.DiskSpaceCritical,
							timeProvider.getCurrentTime(),
						).also {
							modelContainer.diskSpaceCriticalBlockingReason = it
							markChanged()
						}
					}
			is BlockingReason.RecoverableError -> BlockingReasonModel(
				BlockingReason.RecoverableError(blockingReason.message),
				timeProvider.getCurrentTime(),
			)
			is BlockingReason.UnrecoverableError -> BlockingReasonModel(
				BlockingReason.UnrecoverableError(blockingReason.message),
				timeProvider.getCurrentTime(),
			)
		}
	}

	fun clearDndPermissionsDeniedWarning() {
		modelContainer.dndPermissionsDeniedWarning = null
		markChanged()
	}

	fun clearDiskSpaceWarning() {
		modelContainer.diskSpaceWarning = null
		markChanged()
	}

	fun clearTimeLossWarning() {
		modelContainer.timeLossWarning = null
		markChanged()
	}

	val timeLossWarning: CgmSystemWarningModel? get() = modelContainer.timeLossWarning

	// // BleUnavailable

	fun clearBleUnavailableWarning() {
		modelContainer.bleUnavailableWarning = null
		markChanged()
	}

	val bleUnavailableWarning: CgmSystemWarningModel? get() = modelContainer.bleUnavailableWarning

	// // DiskSpaceCriticalBlockingReason

	fun clearDiskSpaceBlocker() {
		modelContainer.diskSpaceCriticalBlockingReason = null
		markChanged()
	}

	fun clearDeviceBatteryWarning() {
		modelContainer.deviceBatteryWarning = null
		markChanged()
	}

	fun clearDeviceNotChargingWarning() {
		modelContainer.deviceBatteryNotChargingWarning = null
		markChanged()
	}

	fun getDndPermissionsDeniedWarning(): CgmSystemWarningModel? = modelContainer.dndPermissionsDeniedWarning

	fun getDiskSpaceWarning(): CgmSystemWarningModel? = modelContainer.diskSpaceWarning

	fun getDiskSpaceCriticalBlockingReason(): BlockingReasonModel? = modelContainer.diskSpaceCriticalBlockingReason

	/**
	 * Persists the transient storage if there are any pending changes.
	 */
	fun updateIfNeeded() {
		if (!hasPendingChanges) return
		settingsService.setKeyValueWithNoFilterNonSerialize(
			InternalKey.CGM_ENGINE_TRANSIENT_STORAGE.rawKey,
			JsonHelper.getGsonWithCgmSystemStateAdapters().toJson(modelContainer),
		)
		resetChanged()
	}
}
