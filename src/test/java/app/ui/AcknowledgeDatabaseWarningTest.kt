package app.ui

import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Acknowledging the unrecoverable database warning stores it as acknowledged. */
@RunWith(RobolectricTestRunner::class)
class AcknowledgeDatabaseWarningTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /** The key-value table: what is written is read back. */
    private val stored = mutableMapOf<String, String>()
    private val keyValues = KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, args ->
        when (method.name) {
            "insert" -> (args[0] as KeyValue).let { stored[it.key] = it.value }
            "getValue" -> stored[args[0]]
            "getFlowValue" -> flowOf(stored[args[0]])
            else -> throw UnsupportedOperationException(method.name)
        }
    } as KeyValueDAO, Dispatchers.Unconfined)

    @Test
    fun theWarningIsStoredAcknowledged() {
        val repository = UserKeyValueRepository(keyValues)
        val hub = AlertsServiceLiveDataHub(fake(), fake(), keyValues, repository, fake())

        runBlocking { hub.acknowledgeDatabaseWarning() }

        assertEquals(true, runBlocking { repository.getUnrecoverableDatabaseWarningAcknowledged() })
    }
}
