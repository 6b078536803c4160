package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import android.content.Context
import android.database.Cursor
import androidx.annotation.VisibleForTesting
import androidx.room.RoomDatabase
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.EventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.diskspace.IDiskSpaceProvider
import com.fendaria.coresdk.cgmkit.persistence.DatabaseHelper
import com.fendaria.signedmessage_cryptointerface.ICryptoProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs a whole export, one database after another: it checks free disk space, copies each database
 * with its two sidecar files, opens the copy, and reads every configured table in chunks. All
 * tables of one database are read at the same time into one appended output stream. Each step
 * publishes progress and errors through statusFlow. A run ends with a Completed status, or stops
 * early with a null file name when disk space is short.
 */
class SecureExportGenerator(
    private val developerLogger: IDeveloperLogger,
    private val eventLogger: IEventLogger,
    private val diskSpaceProvider: IDiskSpaceProvider,
    internal val runtimeInformation: RuntimeInformation,
    internal val cryptoProvider: ICryptoProvider,
    private val coroutineScope: CoroutineScope,
    internal val certificateManager: ICertificateManager?,
) {
    /**
     * Holds the raw accumulated percentage and is allowed to go above 100. Only the value that
     * setRunningProgress publishes is capped.
     */
    internal var runningProgress: Double = 0.0
    /**
     * Set once at the start of each export run from the injected time provider. readData subtracts
     * each option's history window from it, so every table in one run uses the same anchor.
     */
    internal var startTimeFromTimeProvider: Long = 0L
    /**
     * Serializes whole export runs, so a second export call suspends until the current one has
     * published Completed.
     */
    private val mutex = Mutex()
    /**
     * This same list instance is handed to every status object, so earlier statuses also show
     * errors added later. It is cleared at the start of each run.
     */
    private var errors: MutableList<ExportError> = mutableListOf()

    /**
     * Starts as InProgress at 0 percent, sharing the errors list.
     */
    private var _statusFlow = MutableStateFlow<ExportStatus>(ExportStatus.InProgress(runningProgress, errors))

    private val context: Context
        get() = ContextProvider.context

    init {
        // Publishes the initial state once more through the same path that later updates use.
        setRunningProgress(0.0)
    }

    /**
     * Stores the value uncapped but publishes a capped copy. For example, 103.5 is kept as 103.5
     * while subscribers see 100.0.
     */
    private fun setRunningProgress(percentage: Double) {
        this.runningProgress = percentage
        _statusFlow.value = ExportStatus.InProgress(percentage.coerceAtMost(100.0), errors)
    }

    /**
     * Deletes any earlier copy first, then copies the main file and both sidecar files with
     * overwrite. It returns only the copy's file name, which databaseCreator later opens. Only
     * IOException becomes a Failure; any other exception from the reflective lookup propagates to
     * export. If a sidecar file does not exist, copyTo throws NoSuchFileException, an IOException,
     * so the whole copy counts as failed.
     */
    @VisibleForTesting
    internal fun copyDatabase(databaseConfiguration: DatabaseConfiguration): Result<String, ExportError> {
        return try {
            val currentContext = context
            val databaseName = databaseConfiguration.databaseName
            // reflective call on the context that resolves the database file
            val databaseFile = Class.forName("").getMethod("", Class.forName("")).let { method ->
                try {
                    method.isAccessible = true
                    method.invoke(currentContext, databaseName)
                } catch (e: InvocationTargetException) {
                    // Unwraps the target's own exception, so an IOException thrown inside the
                    // invoked method reaches the catch below instead of escaping as
                    // InvocationTargetException.
                    throw e.cause!!
                }
            } as File
            // Sidecar source paths are built by appending suffixes to the database path.
            val firstSidecarFile = File(databaseFile.path + "")
            val secondSidecarFile = File(databaseFile.path + "")
            val copiedDatabaseFile = File(databaseFile.path + "")
            // Sidecar copies are derived from the copied database path, so they sit next to the
            // copy that is opened later.
            val copiedFirstSidecarFile = File(copiedDatabaseFile.path + "")
            val copiedSecondSidecarFile = File(copiedDatabaseFile.path + "")
            DatabaseHelper.cleanupDatabaseFiles(copiedDatabaseFile)
            databaseFile.copyTo(copiedDatabaseFile, true)
            firstSidecarFile.copyTo(copiedFirstSidecarFile, true)
            secondSidecarFile.copyTo(copiedSecondSidecarFile, true)
            // Returns a name rather than a path, because the name is what databaseCreator and the
            // later cleanup lookup expect.
            Result.Success(copiedDatabaseFile.name)
        } catch (e: IOException) {
            developerLogger.e("", e.stackTraceToString())
            Result.Failure(ExportError.FailedToExport(e.stackTraceToString()))
        }
    }

    /**
     * Runs entirely under the mutex: reset state, prepare the logs, remove the previous export
     * file, check disk space, then process each database in order. Progress per database is an
     * equal share of the total.
     */
    suspend fun export(
        exportConfiguration: ExportConfiguration,
        databaseConfigurations: List<DatabaseConfiguration>,
    ) {
        val exportFileName = ""
        val tag = ""
        mutex.withLock {
            // Resetting inside the lock means a waiting run cannot clear errors that a running
            // export is still reporting.
            errors.clear()
            setRunningProgress(0.0)
            // Wall-clock time, used only for the duration log at the end. Query windows use the
            // time provider instead.
            val exportStartTime = Instant.now().toEpochMilli()
            startTimeFromTimeProvider = InjectedValues.get(ITimeProvider::class).currentTime.epochTime

            (developerLogger as? DeveloperLogger)?.finalizeDevLogsForUploading()

            (eventLogger as? EventLogger)?.readRecordsFromTime(Long.MAX_VALUE)
            developerLogger.i(tag, "")

            val currentContext = context
            // reflective call on the context that removes a previous export file
            val previousExportRemoved = Class.forName("").getMethod("", Class.forName("")).let { method ->
                try {
                    method.isAccessible = true
                    method.invoke(currentContext, exportFileName)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as Boolean
            // A false result, such as when no previous file exists, is only logged and the export
            // continues.
            developerLogger.i(tag, if (previousExportRemoved) "" else "")

            // Resolves every database file before any copying, so that the space check uses the
            // sizes of the live databases.
            val databaseFiles = databaseConfigurations.map { databaseConfiguration ->
                val configurationContext = context
                val databaseName = databaseConfiguration.databaseName
                Class.forName("").getMethod("", Class.forName("")).let { method ->
                    try {
                        method.isAccessible = true
                        method.invoke(configurationContext, databaseName)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as File
            }
            // three times the size of all databases in MB must be free
            val requiredDiskSpaceInMB = databaseFiles.sumOf { (it.length() / (1024 * 1024)).toInt() } * 3
            // Each file's size is cut to whole MB before summing, so files of 10.9 MB and 5.2 MB
            // count as 10 + 5, giving 15 × 3 = 45 MB required. Any file under 1 MB counts as 0.
            if (diskSpaceProvider.getFreeDiskSpaceInMB() < requiredDiskSpaceInMB) {
                val errorMessage = ("" + requiredDiskSpaceInMB + "").trimIndent()
                errors.add(ExportError.FailedToExport(errorMessage))
                developerLogger.i(tag, errorMessage)
                // Completes with a null file name. The return below leaves export, and withLock
                // still releases the mutex.
                _statusFlow.value = ExportStatus.Completed(null, errors)
                return
            }

            // Databases are processed one after another. With 4 configurations, each gets weight
            // 0.25, meaning at most 25 percentage points.
            databaseConfigurations.forEach { databaseConfiguration ->
                when (val res = copyDatabase(databaseConfiguration)) {
                    is Result.Success -> {
                        openDatabaseAndBeginExport(
                            res.value,
                            exportConfiguration,
                            databaseConfiguration,
                            1.0 / databaseConfigurations.size,
                        )
                    }

                    is Result.Failure -> {
                        // A failed copy is recorded and the loop moves on to the next database.
                        // Progress is not advanced for it, so the final percentage stays below
                        // 100.
                        developerLogger.e(tag, "" + res.reason.stackTraceToString())
                        errors.add(res.reason)
                        _statusFlow.value = ExportStatus.InProgress(runningProgress, errors)
                    }
                }
            }

            // Takes the errors from the latest published status, which is the same list as errors.
            _statusFlow.value = ExportStatus.Completed(exportFileName, _statusFlow.value.error)
            developerLogger.i(tag, "" + (Instant.now().toEpochMilli() - exportStartTime))
        }
    }

    /**
     * Opens the copy through databaseCreator, exports it, and closes it before the copy's files
     * are removed. A cleanup IOException is recorded as an error but does not stop the run.
     */
    private suspend fun openDatabaseAndBeginExport(
        databaseName: String,
        exportConfiguration: ExportConfiguration,
        databaseConfiguration: DatabaseConfiguration,
        operationWeight: Double,
    ) {
        val tag = ""
        // databaseName here is the copy's name returned by copyDatabase, not the configured name.
        val database = databaseConfiguration.databaseCreator(databaseName)
        readDatabaseCompressAndConvert(database, exportConfiguration, operationWeight)
        // Closed before cleanup, so the copy's files are deleted only after the database is no
        // longer open.
        database.close()
        try {
            val currentContext = context
            // reflective call on the context that resolves the copied database file
            val databaseFile = Class.forName("").getMethod("", Class.forName("")).let { method ->
                try {
                    method.isAccessible = true
                    method.invoke(currentContext, databaseName)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as File
            DatabaseHelper.cleanupDatabaseFiles(databaseFile)
            developerLogger.i(tag, "")
        } catch (e: IOException) {
            developerLogger.e(tag, "" + e.stackTraceToString())
            errors.add(ExportError.FailedToExport(e.stackTraceToString()))
            _statusFlow.value = ExportStatus.InProgress(runningProgress, errors)
        }
    }

    /**
     * Read-only view of the state flow. Collectors see only the latest value, so fast successive
     * updates can be skipped.
     */
    internal val statusFlow: Flow<ExportStatus>
        get() = _statusFlow

    /**
     * The query is expected to return a row only when the table exists. use closes the cursor even
     * if reading count throws.
     */
    @VisibleForTesting
    internal fun RoomDatabase.isTableExists(tableName: String): Boolean =
        query("" + tableName + "", null).use { cursor ->
            cursor.count > 0
        }

    /**
     * Reads one table from the fixed start time, turns each row into a record, and passes records
     * to the handler in chunks of up to maxChunkSize. Each chunk carries a progress share in
     * proportion to its size.
     */
    @VisibleForTesting
    internal suspend fun readData(
        database: RoomDatabase,
        maxChunkSize: Int,
        handler: DataContentHandler,
        exportOption: ExportOption,
        operationWeight: Double,
    ) {
        val tag = ""
        val tableName = exportOption.tableName
        // A missing table counts as finished: with weight 0.25 it adds 25 percentage points and
        // returns without calling the handler.
        if (!database.isTableExists(tableName)) {
            setRunningProgress(runningProgress + 100 * operationWeight)
            developerLogger.e(
                tag,
                "" + exportOption.tableName + "" + database.openHelper.databaseName,
            )
            return
        }
        // For example, an anchor of 1,000,000 ms and a history window of 600,000 ms give fromTime
        // 400,000.
        val fromTime = startTimeFromTimeProvider - exportOption.config.maxTimeInHistoryInMillis
        val query = when (exportOption) {
            is ExportOption.DeveloperLogsExport -> "" + exportOption.tableName + "" + fromTime + ""
            is ExportOption.EventLogsExport -> "" + exportOption.tableName + "" + fromTime + ""
            is ExportOption.TxDiagnosticExport -> {
                val queryBuilder = StringBuilder("" + exportOption.tableName + "" + fromTime + "")
                // The transaction filter is added only for a non-null, non-empty txId; otherwise
                // all rows after fromTime are read.
                if (!exportOption.config.txId.isNullOrEmpty()) {
                    queryBuilder.append("" + exportOption.config.txId + "")
                }
                queryBuilder.append("").toString()
            }
        }
        val cursor: Cursor = database.query(query, null)
        val list: MutableList<IBulkDataRecord> = ArrayList()
        var recordCount = 0
        // Null when there is no certificate manager or the chain is empty; it is passed only to
        // the transaction-diagnostic handler.
        val leafCertificate = certificateManager?.getDeviceCertificateChain()?.lastOrNull()
        // Lets the transaction-diagnostic handler run extra queries on the same database; a null
        // SQL string gives a null cursor.
        val queryFunction = { sql: String? -> sql?.let { database.query(it, null) } }
        val rawDataHandler: IExportRawDataHandler = when (exportOption) {
            is ExportOption.EventLogsExport -> EventLogsRawDataHandler()
            is ExportOption.DeveloperLogsExport -> DeveloperLogsRawDataHandler()
            is ExportOption.TxDiagnosticExport -> TxDiagnosticRawDataHandler(leafCertificate) { sql -> queryFunction(sql) }
        }
        // With weight 0.25 and 1,000 rows, each row is worth 0.00025, so a 500-row chunk reports
        // 0.125. With zero rows the weight stays unchanged, but the only handler call gets an
        // empty list and so reports 0.
        var weightPerRecord = operationWeight
        if (cursor.count > 0) {
            weightPerRecord /= cursor.count
        }
        cursor.use {
            while (cursor.moveToNext()) {
                // Rows for which processRawData returns null are skipped but still count in
                // cursor.count, so their share of progress is never reported.
                val data = rawDataHandler.processRawData(cursor)
                data?.let { bulkDataRecord ->
                    list.add(
                        bulkDataRecord,
                    )
                }
                // The handler is called while the cursor is still open, then the list is cleared
                // for reuse in the next chunk.
                if (list.size >= maxChunkSize) {
                    developerLogger.i(tag, "" + rawDataHandler.associatedDataPostRecordType.name)
                    recordCount += list.size
                    val dataContent =
                        DataContent(
                            list,
                            rawDataHandler.associatedDataPostRecordType,
                        )
                    handler.handleData(dataContent, list.size * weightPerRecord)
                    developerLogger.i(
                        tag,
                        "" + rawDataHandler.associatedDataPostRecordType.name + "" + list.size + "",
                    )
                    list.clear()
                }
            }
        }

        // The final flush runs even with an empty list, so the handler is called at least once for
        // every existing table.
        recordCount += list.size
        val dataContent =
            DataContent(
                list,
                rawDataHandler.associatedDataPostRecordType,
            )
        handler.handleData(dataContent, weightPerRecord * list.size)
        developerLogger.i(
            tag,
            "" + rawDataHandler.associatedDataPostRecordType.name + "" + recordCount + "" + cursor.count,
        )
    }

    /**
     * Opens the export file in append mode, so each database in a run adds to the same file. All
     * export options of this database are read as parallel async jobs on the injected scope. They
     * share one handler, the stream, and a mutex, and are all awaited before the stream closes.
     */
    @VisibleForTesting
    internal suspend fun readDatabaseCompressAndConvert(
        database: RoomDatabase,
        exportConfiguration: ExportConfiguration,
        operationWeight: Double,
    ) {
        val tag = ""
        val exportFileName = ""
        try {
            // A new mutex per call, so it coordinates only the options of this one database.
            val fileMutex = Mutex()
            val currentContext = context
            // reflective call on the context that opens the export file for appending
            val outputStream = Class.forName("").getMethod("", Class.forName(""), Int::class.javaPrimitiveType).let { method ->
                try {
                    method.isAccessible = true
                    method.invoke(currentContext, exportFileName, Context.MODE_APPEND)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as FileOutputStream
            outputStream.use { stream ->
                val dataContentHandler = ExportDataContentHandler(fileMutex, this, stream)
                // Each option receives the full operationWeight. awaitAll rethrows the first
                // failure among the jobs.
                exportConfiguration.exportOptions.map { option ->
                    coroutineScope.async {
                        SecureExportGeneratorReadDatabaseLambda(
                            this@SecureExportGenerator, database, exportConfiguration, dataContentHandler, option, operationWeight
                        ).invoke(this)
                    }
                }.awaitAll()
            }
            developerLogger.i(tag, "" + File(exportFileName).absolutePath)
        } catch (e: IOException) {
            developerLogger.e(tag, "" + e.stackTraceToString())
        }
    }

    companion object {
        const val WAL_FILE_SUFFIX = ""
        const val TAG = ""
        const val SHM_FILE_SUFFIX = ""
        const val EXPORT_FILE_NAME = ""
        const val COPIED_DATABASE_SUFFIX = ""
    }
}
