/*
 * Declares the Room database as an abstract class. Each abstract method returns one DAO, and Room
 * supplies the bodies, so callers reach every table through these accessors. The two nested
 * classes are AutoMigrationSpec hooks for automatic schema steps.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import com.obrarix.wrapper.framework.database_room.daos.AppConfigDao
import com.obrarix.wrapper.framework.database_room.daos.ArticleDao
import com.obrarix.wrapper.framework.database_room.daos.DiscoverFeedDao
import com.obrarix.wrapper.framework.database_room.daos.FeedDao
import com.obrarix.wrapper.framework.database_room.daos.FootballClubsDao
import com.obrarix.wrapper.framework.database_room.daos.LocalSportsDao
import com.obrarix.wrapper.framework.database_room.daos.LocationDao
import com.obrarix.wrapper.framework.database_room.daos.PodcastDao
import com.obrarix.wrapper.framework.database_room.daos.TopicDao
import com.obrarix.wrapper.framework.database_room.daos.TrafficDao
import com.obrarix.wrapper.framework.database_room.daos.UserDao
import com.obrarix.wrapper.framework.database_room.daos.WeatherDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun articleDao(): ArticleDao
    abstract fun feedDao(): FeedDao
    abstract fun discoverFeedDao(): DiscoverFeedDao
    // Users
    abstract fun userDao(): UserDao
    abstract fun appConfigDao(): AppConfigDao
    abstract fun locationDao(): LocationDao
    abstract fun topicDao(): TopicDao
    abstract fun podcastDao(): PodcastDao
    // Sport
    abstract fun footballClubsDao(): FootballClubsDao
    abstract fun localSportsDao(): LocalSportsDao
    // Traffic & weather
    abstract fun weatherDao(): WeatherDao
    abstract fun trafficDao(): TrafficDao

    /**
     * Overrides nothing, so its inherited onPostMigrate keeps the default empty body.
     */
    class AutoMigration1To2 : AutoMigrationSpec

    /**
     * Created by AppDatabase_AutoMigration_12_13_Impl, whose migrate calls onPostMigrate on it
     * after all SQL has run; with no override, that call adds no work.
     */
    class AutoMigration12To13 : AutoMigrationSpec
}
