/*
 * Room converters that store FollowerNotificationType by its integer value and Mgdl as an Int.
 */
package com.fendaria.coresdk.cgmkit.persistence

import androidx.room.TypeConverter
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType

class FollowerSettingsRoomTypeConverter {

  @TypeConverter
  fun fromFollowerNotificationType(followerNotificationType: FollowerNotificationType?): Int? {
    return followerNotificationType?.value
  }

  @TypeConverter
  fun toFollowerNotificationType(followerNotificationType: Int?): FollowerNotificationType {
    // first throws NoSuchElementException when no entry matches, and a null column never matches.
    return FollowerNotificationType.values().first { it.value == followerNotificationType }
  }

  @TypeConverter
  fun fromMgdl(mgdl: Mgdl): Int {
    return mgdl.valueInMgdl.toInt()
  }

  @TypeConverter
  fun toMgdl(value: Int): Mgdl {
    // A negative Int wraps under toUInt, so -1 reads back as 4294967295.
    return Mgdl(value.toUInt())
  }

}
