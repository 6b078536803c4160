/*
 * Declares the persistence accessors a client component receives: the alert profile settings DAO,
 * the user event DAO, repositories for glucose, syncable and user key-values, quiet modes, alerts
 * and URLs, and wrappers for the key-value, key-time and key-count DAOs. The members are
 * independent of one another, and no call order is required.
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

interface IClientPersistence {
    val alertSettingsDao: AlertProfileSettingsDAO
    val glucoseKeyValueRepository: GlucoseKeyValueRepository
    /**
     * This is the only member that is a function rather than a property, so an implementation may
     * build the DAO on each call.
     */
    fun userEventDAO(): UserEventRecordDAO
    val syncableKeyValueRepository: SyncableKeyValueRepository
    val userKeyValueRepository: UserKeyValueRepository
    val quietModesRecordRepository: IQuietModesRecordRepository
    val keyValueDAOWrapper: KeyValueDAOWrapper
    val keyTimeDaoWrapper: KeyTimeDaoWrapper
    val keyCountDaoWrapper: KeyCountDaoWrapper
    val alertRepository: UserAlertsRepository
    val urlRepository: GcsRepository
}
