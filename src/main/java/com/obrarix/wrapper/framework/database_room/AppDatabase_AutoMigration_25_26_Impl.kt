package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

/**
 * Steps from schema 25 to 26: adds one nullable column to city and four to article, then rebuilds
 * the views over the altered tables.
 */
internal class AppDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
    override fun migrate(connection: SQLiteConnection) {
        // Every view is dropped before any ALTER so none references city or article while columns
        // are added; all six are recreated at the end.
        SQLite.execSQL(connection, "DROP VIEW searchLocation")
        SQLite.execSQL(connection, "DROP VIEW searchAlert")
        SQLite.execSQL(connection, "DROP VIEW searchWeather")
        SQLite.execSQL(connection, "DROP VIEW searchDistrict")
        SQLite.execSQL(connection, "DROP VIEW proposalDistrict")
        SQLite.execSQL(connection, "DROP VIEW searchTopic")
        // city is read by five of the six views, but externalLocationId is added to none of them;
        // the recreated views keep their version 25 column lists.
        SQLite.execSQL(connection, "ALTER TABLE `city` ADD COLUMN `externalLocationId` INTEGER DEFAULT NULL")
        // Each added column is nullable with DEFAULT NULL, so existing articles migrate without a
        // value; old rows read externalBookmarkId and the three audioFile_ fields as null.
        SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `externalBookmarkId` INTEGER DEFAULT NULL")
        // The audioFile_ prefix groups src, linkFile and linkText; all three start null on
        // existing rows, so none can be assumed present with another.
        SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `audioFile_src` TEXT DEFAULT NULL")
        SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `audioFile_linkFile` TEXT DEFAULT NULL")
        SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `audioFile_linkText` TEXT DEFAULT NULL")
        SQLite.execSQL(connection, "CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        SQLite.execSQL(connection, "CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        SQLite.execSQL(connection, "CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        SQLite.execSQL(connection, "CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        SQLite.execSQL(connection, "CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        SQLite.execSQL(connection, "CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    }
}
