/*
 * Moves the schema from version 10 to 11 on one SQLiteConnection. It drops the six search and
 * proposal views, adds thirteen nullable columns to article, then recreates the views with the
 * same SQL. Statements run in sequence, and a failing one throws and stops the rest.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress(names = ["CLASS_NAME", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppDatabase_AutoMigration_10_11_Impl : Migration {
    /**
     * Passes start version 10 and end version 11, which Room matches against the stored and target
     * versions.
     */
    public constructor() : super(10, 11)

    override fun migrate(connection: SQLiteConnection) {
        // Plain DROP VIEW without IF EXISTS throws on a missing view, so the database must hold
        // all six views before this runs.
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // ADD COLUMN with DEFAULT NULL leaves existing rows untouched; each of them reads NULL in
        // the new column until it is written.
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_type` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_url` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_duration` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_mediaID` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_credit` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_source` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_subTitle` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_size_height` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_size_width` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_emphasis_x` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_media_image_emphasis_y` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `infoCollectionteaserDetail` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `infoCollectioninfoList` TEXT DEFAULT NULL")
        // DISTINCT keeps one row per city and zip value: if two districts of one city list the
        // same zip, both join rows collapse into one. Inner joins drop zips whose district or city
        // row is missing.
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        // Here districtId and cityId are qualified, while the other city-based views leave them
        // bare and rely on each name existing in only one joined table.
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        // No zip join and no DISTINCT, so this yields exactly one row per district that has a
        // matching city.
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    }
}
