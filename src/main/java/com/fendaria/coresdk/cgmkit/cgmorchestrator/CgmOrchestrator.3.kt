package com.fendaria.coresdk.cgmkit.cgmorchestrator

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.CloudReadingsWriter
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManagerConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.txstatemanager.VoidTxStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Public interface and orchestrator for the components of the CgmKit
 */
class CgmOrchestrator(
    private var context: Context,
    private var coroutineScope: CoroutineScope,
    private val cgmCore: CgmCore,
    val txStateManager: ITxStateManager,
    val cloudReadingsWriter: CloudReadingsWriter? = null
) {
    /**
     * Builds a CgmCore from the given configuration and
     * initializes the CgmOrchestrator with a VoidTxStateManager.
     */
    constructor(
        context: Context,
        coroutineScope: CoroutineScope,
        config: CgmConfig,
    ) : this(
        context,
        coroutineScope,
        CgmCore(context, coroutineScope, config, null),
        VoidTxStateManager()
    )

    lateinit var cgmEngine: CgmEngine
    private var udpServerManager: UDPServerManager? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var secureNetworkManager: SecureNetworkManager? = null
    var settingsSyncManager: SettingsSyncManager? = null
    var secureNetworkingProvider: ISecureNetworkingProvider? = null
    @VisibleForTesting
    internal var gfcJob: Job? = null

    private fun createSecureNetworkManager(
        serverUrl: String,
        certificateManagerConfiguration: CertificateManagerConfiguration,
        certificateManager: ICertificateManager,
        appInstanceId: String,
        isSecure: Boolean
    ): SecureNetworkManager {
        return SecureNetworkManager(
            serverUrl,
            certificateManagerConfiguration,
            certificateManager,
            appInstanceId,
            isSecure
        )
    }

    private fun createSecureNetworkingProvider(
        accountId: String,
        deviceId: String,
        appInstanceId: String,
        certificateManager: ICertificateManager,
        secureNetworkManager: SecureNetworkManager
    ): ISecureNetworkingProvider? {
        val isSecureNetworkingEnabled = BuildConfig.secureNetworking

        // Lambda that creates a RoomDatabase with the given name using the instance's context.
        val roomDbFactoryLambda: (String) -> RoomDatabase = { dbName ->
            createRoomDatabase(dbName)
        }

        return if (isSecureNetworkingEnabled) {
            ProdSecureNetworkingProvider(
                accountId,
                deviceId,
                appInstanceId,
                certificateManager,
                secureNetworkManager,
                cgmCore.cgmEngine.dbManager
            )
        } else {
            VoidSecureNetworkingProvider(
                accountId,
                deviceId,
                appInstanceId,
                certificateManager,
                secureNetworkManager,
                roomDbFactoryLambda
            )
        }
    }

    /**
     * Creates a RoomDatabase instance using the instance's context.
     *
     * @param dbName The name of the database to create.
     * @return A new instance of RoomDatabase.
     */
    private fun createRoomDatabase(dbName: String): RoomDatabase {
        return Room.databaseBuilder(context, CgmKitRoomDatabase::class.java, dbName).build()
    }
}
