package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import androidx.room.RoomDatabase
import com.google.gson.annotations.SerializedName

/**
 * This class facilitates hooking up to an Android RoomDatabase
 * @param databaseName - A required String which takes the formal databaseName used to create the Room Database
 * @param databaseCreator - A lambda function to instantiate the database instance
 * This lambda must return a class of type RoomDatabase, or a class inheriting from RoomDatabase.
 */
data class DatabaseConfiguration(
    @SerializedName("databaseName")
    val databaseName: String,
    val databaseCreator: (value1: String) -> RoomDatabase
)
