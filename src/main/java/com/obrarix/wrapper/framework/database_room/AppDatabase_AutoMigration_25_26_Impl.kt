/*
 * Moves the schema from version 25 to 26 by adding externalLocationId to city and four nullable
 * columns to article, one INTEGER and three TEXT. The six views are dropped first and recreated
 * after the ALTER statements with the same SQL, so their definitions stay identical across the
 * version change. Every added column defaults to NULL, so existing rows need no backfill.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // Five of the six views join city, but none of the recreated ones selects
        // externalLocationId, so their output columns are unchanged.
        connection.execSQL("ALTER TABLE `city` ADD COLUMN `externalLocationId` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `externalBookmarkId` INTEGER DEFAULT NULL")
        // The three audioFile_ columns are added with separate statements because each SQLite
        // ALTER TABLE adds only one column.
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `audioFile_src` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `audioFile_linkFile` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `audioFile_linkText` TEXT DEFAULT NULL")
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        // This view mirrors searchAlert except for the two weather flags, so the same DISTINCT and
        // join rules apply to both.
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    }
}
