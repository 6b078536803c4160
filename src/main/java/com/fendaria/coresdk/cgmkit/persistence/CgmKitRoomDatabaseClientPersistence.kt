/*
 * Adapts a CgmKitRoomDatabase to the IClientPersistence interface by forwarding every repository,
 * wrapper and DAO request straight to the database. The class keeps no state beyond the database
 * reference. Each getter therefore reaches the database afresh on every call, and any caching or
 * instance reuse depends on the database. Callers that depend only on IClientPersistence can be
 * given another implementation without changing them.
 */
package com.fendaria.coresdk.cgmkit.persistence

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.daos.UserEventRecordDAO
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GcsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyCountDaoWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyTimeDaoWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

class CgmKitRoomDatabaseClientPersistence(private val database: CgmKitRoomDatabase) : IClientPersistence {
    override val userKeyValueRepository: UserKeyValueRepository
        get() = this.database.userKeyValueRepository

    override val syncableKeyValueRepository: SyncableKeyValueRepository
        get() = this.database.syncableKeyValueRepository

    override val keyValueDAOWrapper: KeyValueDAOWrapper
        get() = this.database.keyValueDAOWrapper

    override val keyTimeDaoWrapper: KeyTimeDaoWrapper
        get() = this.database.keyTimeDaoWrapper

    override val keyCountDaoWrapper: KeyCountDaoWrapper
        get() = this.database.keyCountDaoWrapper

    /**
     * The interface calls this urlRepository, but the database calls it gcsRepository, so a search
     * for either name alone will miss the other.
     */
    override val urlRepository: GcsRepository
        get() = this.database.gcsRepository

    override fun userEventDAO(): UserEventRecordDAO {
        return this.database.userEventDAO()
    }

    override val alertRepository: UserAlertsRepository
        get() = this.database.userAlertsRepository

    /**
     * Unlike its neighbours, this goes through the database's getter method rather than a
     * property, and the result is whatever that call returns each time.
     */
    override val alertSettingsDao: AlertProfileSettingsDAO
        get() = this.database.getAlertSettingsDao()

    override val quietModesRecordRepository: IQuietModesRecordRepository
        get() = this.database.quietModesRepository

    override val glucoseKeyValueRepository: GlucoseKeyValueRepository
        get() = this.database.glucoseKeyValueRepository
}
