/*
 * Upgrades the Room database from version 9 to 10 by adding a nullable embed_url text column to
 * article. As in the 4-to-5 migration, the six views are dropped, the column is added, and the
 * views are recreated with the same definitions. Each statement runs in sequence on the given
 * connection.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
class AppDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        // The views are removed before the ALTER TABLE and rebuilt after it. A view missing at
        // this point makes DROP VIEW throw, since no IF EXISTS is given.
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // Rows written before the upgrade get NULL for embed_url.
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `embed_url` TEXT DEFAULT NULL")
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
        // searchAlert and searchWeather use the same zip-district-city join. Each selects only the
        // alert or weather flags of every city, and DISTINCT removes the duplicates.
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
        // Unlike the city views, this one qualifies the join columns as zip.districtId and
        // district.cityId. It yields one row per distinct district and zip, with the city name
        // renamed to cityName.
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
        // The inner join on topicConfig drops any topic that has no config row with the same id.
        connection.execSQL(
            "CREATE VIEW `searchTopic` AS SELECT topic.id, description, " +
                "isSelected, isProposal, proposalSortOrder FROM topic " +
                "INNER JOIN topicConfig ON topic.id = topicConfig.id",
        )
    }
}
