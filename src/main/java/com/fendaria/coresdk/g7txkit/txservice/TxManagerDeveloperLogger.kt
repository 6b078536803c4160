/*
 * Implements IDeveloperLogger by forwarding each level call, with tag and message unchanged, to
 * the factory's devLogger.
 */
package com.fendaria.coresdk.g7txkit.txservice

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

class TxManagerDeveloperLogger(private val factory: TxManagerFactory) : IDeveloperLogger
{
    override fun v(tag: String, message: String)
    {
        // The logger is read from the factory on every call, so messages go to whichever devLogger
        // the factory exposes at that moment.
        factory.devLogger.v(tag, message)
    }

    override fun d(tag: String, message: String)
    {
        factory.devLogger.d(tag, message)
    }

    override fun i(tag: String, message: String)
    {
        factory.devLogger.i(tag, message)
    }

    override fun w(tag: String, message: String)
    {
        factory.devLogger.w(tag, message)
    }

    override fun e(tag: String, message: String)
    {
        factory.devLogger.e(tag, message)
    }
}
