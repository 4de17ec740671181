/*
 * Upgrades the Room database schema from version 4 to 5 by adding a nullable mediaInfo_ivwCategory
 * text column to the article table. The six search and proposal views are dropped first, then the
 * column is added, then each view is recreated from its SQL text. All statements run in order on
 * the one connection passed in.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
class AppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW is used without IF EXISTS, so all six views must exist at version 4; if one is
        // missing, the statement throws and the upgrade stops.
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // Because of DEFAULT NULL, every article row that existed before the upgrade reads NULL in
        // the new column until it is written.
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_ivwCategory` TEXT DEFAULT NULL")
        // DISTINCT gives one row per city and zip. If zip 12345 is listed for two districts of the
        // same city, both joined rows carry identical selected values and collapse into one. Zips
        // whose district or city row is missing drop out through the inner joins.
        connection.execSQL(
            "CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, " +
                "city.requestId, " +
                "city.pushTopicId ," +
                "city.name, " +
                "city.isLocationSelected, " +
                "city.isLocationProposal, " +
                "zip " +
                "FROM zip " +
                "INNER JOIN district ON district.id = districtId " +
                "INNER JOIN city ON city.id = cityId",
        )
        connection.execSQL(
            "CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ," +
                "city.name, " +
                "city.isAlertSelected, " +
                "city.isAlertProposal, " +
                "zip " +
                "FROM zip " +
                "INNER JOIN district ON district.id = districtId " +
                "INNER JOIN city ON city.id = cityId",
        )
        connection.execSQL(
            "CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ," +
                "city.name, " +
                "city.isWeatherSelected, " +
                "city.isWeatherProposal, " +
                "zip " +
                "FROM zip " +
                "INNER JOIN district ON district.id = districtId " +
                "INNER JOIN city ON city.id = cityId",
        )
        connection.execSQL(
            "CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ," +
                "district.name," +
                " city.requestId," +
                " district.isSelected," +
                " district.isProposal," +
                " district.hasUniqueName," +
                " city.name as cityName," +
                "district.showEmptyMessageForEmptyState," +
                " zip " +
                "FROM zip " +
                "INNER JOIN district ON district.id = zip.districtId " +
                "INNER JOIN city ON city.id = district.cityId",
        )
        // This view has no DISTINCT and no zip column, so it yields a row for each district joined
        // to its city. The city's requestId is exposed as cityRequestId.
        connection.execSQL(
            "CREATE VIEW `proposalDistrict` AS SELECT district.id ," +
                "district.name, " +
                "district.isSelected," +
                " district.isProposal," +
                " district.hasUniqueName," +
                " city.name as cityName," +
                " district.showEmptyMessageForEmptyState," +
                " city.isLocationSelected," +
                " city.requestId as cityRequestId " +
                "FROM city " +
                "INNER JOIN district ON district.cityId = city.id",
        )
        // Only topics that have a topicConfig row with the same id appear in this view.
        connection.execSQL(
            "CREATE VIEW `searchTopic` AS SELECT topic.id, description, " +
                "isSelected, isProposal, proposalSortOrder FROM topic " +
                "INNER JOIN topicConfig ON topic.id = topicConfig.id",
        )
    }
}
