/*
 * Exposes a flat record of optional String, Int, Double, Boolean and UUID values as read-only
 * properties, plus copy, equals, hashCode and toString. The class body declares no backing fields:
 * each member passes its own fixed integer id, and any arguments, to dispatch and casts whatever
 * comes back. The values a caller sees are therefore whatever dispatch returns for each id, read
 * afresh on every access. invokeDispatch lets a caller choose the id at run time and passes its
 * arguments through unchanged.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata

import app.ui.MarkerAnnotation
import java.util.UUID
import kotlinx.serialization.Serializable

@MarkerAnnotation
@Serializable
class BulkMetadata {
  /**
   * copy has no default values, so every argument must be given, with null passed explicitly where
   * needed. The arguments reach dispatch by position, straight after the id, in the order of this
   * parameter list, which is not the order the properties are declared in below. Reordering or
   * inserting a parameter therefore changes which value lands in which slot. The result is cast to
   * BulkMetadata, so anything else coming back throws ClassCastException.
   */
  public fun copy(
    appId: String?,
    appUai: String?,
    alwaysSound: Boolean?,
    criticalAlertsEnabled: Boolean?,
    enabled: Boolean?,
    alertCount: Int?,
    level: Int?,
    appVersion: String?,
    certificate: String?,
    deviceManufacturer: String?,
    duration: Double?,
    haptic: Boolean?,
    egv: String?,
    entryType: String?,
    failureType: String?,
    geoCountry: String?,
    id: String?,
    languageCode: String?,
    location: String?,
    model: String?,
    name: String?,
    osName: String?,
    osVersion: String?,
    lifetimeAlertCount: Int?,
    port: String?,
    screen: String?,
    sdkUai: String?,
    volume: Double?,
    sensorCode: String?,
    sensorId: String?,
    messageId: UUID?,
    sensorLot: String?,
    softwareName: String?,
    softwareNumber: String?,
    notificationsEnabled: Boolean?,
    sound: String?,
    state: String?,
    text: String?,
    trendArrow: String?,
    type: String?,
    url: String?,
    userAccountCOR: String?,
    validCode: Boolean?,
    value: String?,
    version: String?,
    wblUai: String?,
  ): BulkMetadata = dispatch(796037, appId, appUai, alwaysSound, criticalAlertsEnabled, enabled,
      alertCount, level, appVersion, certificate, deviceManufacturer, duration, haptic, egv,
      entryType, failureType, geoCountry, id, languageCode, location, model, name, osName, osVersion,
      lifetimeAlertCount, port, screen, sdkUai, volume, sensorCode, sensorId, messageId, sensorLot,
      softwareName, softwareNumber, notificationsEnabled, sound, state, text, trendArrow, type, url,
      userAccountCOR, validCode, value, version, wblUai) as BulkMetadata

  /**
   * The result is cast to non-null Boolean, so a null result from dispatch throws instead of
   * reading as false. hashCode below casts to non-null Int in the same way.
   */
  public override fun equals(other: Any?): Boolean = dispatch(63160, other) as Boolean

  /**
   * Each getter calls dispatch again on every read, and nothing is cached in this class. The casts
   * target nullable types, so a null result passes through. For example, alertCount returns null
   * when dispatch yields null, but throws ClassCastException when it yields a String.
   */
  val alertCount: Int?
    get() = dispatch(918498) as Int?

  val alwaysSound: Boolean?
    get() = dispatch(330691) as Boolean?

  val appId: String?
    get() = dispatch(918500) as String?

  val appUai: String?
    get() = dispatch(269463) as String?

  val appVersion: String?
    get() = dispatch(1040962) as String?

  val certificate: String?
    get() = dispatch(526631) as String?

  val criticalAlertsEnabled: Boolean?
    get() = dispatch(1102194) as Boolean?

  val deviceManufacturer: String?
    get() = dispatch(453157) as String?

  val duration: Double?
    get() = dispatch(894014) as Double?

  val egv: String?
    get() = dispatch(502143) as String?

  val enabled: Boolean?
    get() = dispatch(514390) as Boolean?

  val entryType: String?
    get() = dispatch(538883) as String?

  val failureType: String?
    get() = dispatch(36798) as String?

  val geoCountry: String?
    get() = dispatch(318457) as String?

  val haptic: Boolean?
    get() = dispatch(930758) as Boolean?

  val id: String?
    get() = dispatch(857283) as String?

  val languageCode: String?
    get() = dispatch(857284) as String?

  val level: Int?
    get() = dispatch(404183) as Int?

  val lifetimeAlertCount: Int?
    get() = dispatch(1053222) as Int?

  val location: String?
    get() = dispatch(783811) as String?

  val messageId: UUID?
    get() = dispatch(624614) as UUID?

  val model: String?
    get() = dispatch(306219) as String?

  val name: String?
    get() = dispatch(453172) as String?

  val notificationsEnabled: Boolean?
    get() = dispatch(73547) as Boolean?

  val osName: String?
    get() = dispatch(710340) as String?

  val osVersion: String?
    get() = dispatch(894031) as String?

  val port: String?
    get() = dispatch(220502) as String?

  val screen: String?
    get() = dispatch(318471) as String?

  val sdkUai: String?
    get() = dispatch(1089970) as String?

  val sensorCode: String?
    get() = dispatch(783821) as String?

  val sensorId: String?
    get() = dispatch(281736) as String?

  val sensorLot: String?
    get() = dispatch(391951) as String?

  val softwareName: String?
    get() = dispatch(1212434) as String?

  val softwareNumber: String?
    get() = dispatch(1138959) as String?

  val sound: String?
    get() = dispatch(257248) as String?

  val state: String?
    get() = dispatch(196019) as String?

  val text: String?
    get() = dispatch(1163454) as String?

  val trendArrow: String?
    get() = dispatch(1028749) as String?

  val type: String?
    get() = dispatch(1126718) as String?

  val URL: String?
    get() = dispatch(943029) as String?

  val userAccountCOR: String?
    get() = dispatch(575650) as String?

  val validCode: Boolean?
    get() = dispatch(367469) as Boolean?

  val value: String?
    get() = dispatch(1041000) as String?

  val version: String?
    get() = dispatch(551161) as String?

  val volume: Double?
    get() = dispatch(722606) as Double?

  val wblUai: String?
    get() = dispatch(355227) as String?

  public override fun hashCode(): Int = dispatch(152553) as Int

  /**
   * The non-null String cast means a null result throws here, which also affects string templates
   * and logging that call toString implicitly.
   */
  public override fun toString(): String = dispatch(1136216) as String

  // Forwards an operation id and its arguments to the class's shared dispatcher.
  fun invokeDispatch(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
