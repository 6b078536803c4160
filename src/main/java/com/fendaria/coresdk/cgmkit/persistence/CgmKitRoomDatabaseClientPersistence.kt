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

/**
 * Every method forwards to the one database passed in, so this class holds no state of its own and
 * returns whatever instance the database hands out.
 */
class CgmKitRoomDatabaseClientPersistence(private val database: CgmKitRoomDatabase) : IClientPersistence {
    override fun getUserKeyValueRepository(): UserKeyValueRepository {
        return this.database.getUserKeyValueRepository()
    }

    override fun getSyncableKeyValueRepository(): SyncableKeyValueRepository {
        return this.database.getSyncableKeyValueRepository()
    }

    override fun getKeyValueDAOWrapper(): KeyValueDAOWrapper {
        return this.database.getKeyValueDAOWrapper()
    }

    override fun getKeyTimeDaoWrapper(): KeyTimeDaoWrapper {
        return this.database.getKeyTimeDaoWrapper()
    }

    override fun getKeyCountDaoWrapper(): KeyCountDaoWrapper {
        return this.database.getKeyCountDaoWrapper()
    }

    /**
     * The interface calls this a URL repository, but it is served by the database's
     * getGcsRepository.
     */
    override fun getUrlRepository(): GcsRepository {
        return this.database.getGcsRepository()
    }

    override fun userEventDAO(): UserEventRecordDAO {
        return this.database.userEventDAO()
    }

    /**
     * Alert and quiet-mode getters also map to differently named database methods; keep both sides
     * in step when renaming.
     */
    override fun getAlertRepository(): UserAlertsRepository {
        return this.database.getUserAlertsRepository()
    }

    override fun getAlertSettingsDao(): AlertProfileSettingsDAO {
        return this.database.getAlertSettingsDao()
    }

    override fun getQuietModesRecordRepository(): IQuietModesRecordRepository {
        return this.database.getQuietModesRepository()
    }

    override fun getGlucoseKeyValueRepository(): GlucoseKeyValueRepository {
        return this.database.getGlucoseKeyValueRepository()
    }
}
