/*
 * When invoked, picks a source from k by its runtime type and passes it IBulkDataLogger::class and
 * both optional wrappers, returning that result.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class BulkDataLoader(val k: _u1ac4u1ad5u865, val actionWrapper: _u1ac0u871u865?, val invokeWrapper: (() -> Any?)?) : () -> Any? {
    override fun invoke(): Any? =
        when (k) {
            is _u1addu1ac5u865 -> k.`_᫃ࡪ_`()
            else -> k.getKoin().`_᫋_6`.`_ᪿ_6`
        }.`ࡧ_ࡡ_5`(IBulkDataLogger::class, actionWrapper, invokeWrapper)
}
