/*
 * Provides a suspending task that gets the fragment's key-value DAO wrapper and inserts one
 * KeyValue entry into it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.RecoverableErrorStateFragment

class InsertKeyValueCoroutine(private val fragment: RecoverableErrorStateFragment) {
    /**
     * This is a suspend function, so it must be called from a coroutine or from another suspend
     * function.
     */
    suspend fun run() {
        val keyValueDao: KeyValueDAOWrapper = RecoverableErrorStateFragment.keyValueDaoOf(fragment)
        keyValueDao.insert(KeyValue("", PairSensorScreens.decode("", (MaskSource.value() xor 5668).toShort())))
    }

}
