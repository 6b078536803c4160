package com.fendaria.coresdk.g6txkit.eventloggerhelper

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.annotation.VisibleForTesting

//================================================================================================================================
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class TransmitterStaticInfoTimer
//================================================================================================================================
{
    companion object
    //================================================================================================================================
    {
        // How often to send transmitter static info events (24 hrs in ms).
        private const val defaultSendIntervalMs  = (1000L * 60L * 60L * 24)

        // Flag that triggers logging of static info. Clearing it schedules the next trigger, setting it cancels any pending one.
        internal var isTimeToSend           = false
            set(value)
            {
                if (value)
                    timer.removeCallbacks(runnable)
                else
                    timer.postDelayed(runnable, sendStaticInfoEveryNumberOfMS)
                field = value
            }

        // Log static info every this many ms.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        internal var sendStaticInfoEveryNumberOfMS   = defaultSendIntervalMs

        private val looper by lazy { createLooper() }
        private val timer = Handler(looper)
        private val runnable = TaskLogStaticInfoPeriodically()

        // Create thread looper, called once imminently before trying to create timer that uses it.
        private fun createLooper() : Looper = HandlerThread( "").let { thread -> thread.start(); thread.looper }
    }

    internal class TaskLogStaticInfoPeriodically : Runnable
    //============================================================================================================================
    {
        override fun run()
        //------------------------------------------------------------------------------------------------------------------------
        {
            // Set flag that triggers logging of transmitter static info.
            isTimeToSend = true
        }
    }
}
