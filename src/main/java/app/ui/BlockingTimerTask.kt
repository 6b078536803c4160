/*
 * Timer task that blocks its thread while a notification action runs for the owner.
 */
package app.ui

import kotlinx.coroutines.runBlocking

class BlockingTimerTask 
  (
    val owner: NotificationRestrictionManager
) : java.util.TimerTask() { override fun run() { runBlocking { LanguageNotificationAction(owner)() } } }
