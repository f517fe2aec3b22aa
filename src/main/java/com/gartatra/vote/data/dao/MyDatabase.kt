package com.gartatra.vote.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import dao.CityDao
import dao.HistoryDao

import com.gartatra.vote.data.bean.City
import com.gartatra.vote.data.bean.QueryHistory

/**
 * Version 1 with no exported schema; changing entities needs a version bump.
 */
@Database(entities = [QueryHistory::class, City::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    companion object {
        /**
         * Shared handle, set by get() on first use.
         */
        @JvmField
        var instance: MyDatabase? = null

        /**
         * Builds the database on first use and keeps it in instance, so every caller shares one.
         */
        @JvmStatic
        fun get(context: Context): MyDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "vote.db")
                    .build().also { instance = it }
            }
        }
    }

    abstract fun getCityDao(): CityDao
    abstract fun getHistoryDao(): HistoryDao

}
