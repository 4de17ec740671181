package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
class AppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        // Every view is dropped before the column is added and recreated afterwards, so no view
        // definition is in place while the article table is altered; all six drops must stay ahead
        // of the ALTER.
        SQLite.execSQL(connection, "DROP VIEW searchLocation")
        SQLite.execSQL(connection, "DROP VIEW searchAlert")
        SQLite.execSQL(connection, "DROP VIEW searchWeather")
        SQLite.execSQL(connection, "DROP VIEW searchDistrict")
        SQLite.execSQL(connection, "DROP VIEW proposalDistrict")
        SQLite.execSQL(connection, "DROP VIEW searchTopic")
        // The new column is nullable with a NULL default, so existing article rows stay valid
        // without a backfill.
        SQLite.execSQL(connection, "ALTER TABLE `article` ADD COLUMN `mediaInfo_ivwCategory` TEXT DEFAULT NULL")
        // The location, alert and weather views join zip to district to city through the
        // unqualified districtId and cityId columns, and DISTINCT collapses repeated rows from
        // that join.
        SQLite.execSQL(
            connection,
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
        SQLite.execSQL(
            connection,
            "CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ," +
                "city.name, " +
                "city.isAlertSelected, " +
                "city.isAlertProposal, " +
                "zip " +
                "FROM zip " +
                "INNER JOIN district ON district.id = districtId " +
                "INNER JOIN city ON city.id = cityId",
        )
        SQLite.execSQL(
            connection,
            "CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ," +
                "city.name, " +
                "city.isWeatherSelected, " +
                "city.isWeatherProposal, " +
                "zip " +
                "FROM zip " +
                "INNER JOIN district ON district.id = districtId " +
                "INNER JOIN city ON city.id = cityId",
        )
        // The district views alias city.name as cityName; queries reading these views depend on
        // that alias.
        SQLite.execSQL(
            connection,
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
        // This view starts from city and has no DISTINCT, so it yields one row per district,
        // including districts with no zip.
        SQLite.execSQL(
            connection,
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
        // Only topics with a matching topicConfig row appear, because the join is INNER.
        SQLite.execSQL(
            connection,
            "CREATE VIEW `searchTopic` AS SELECT topic.id, description, " +
                "isSelected, isProposal, proposalSortOrder FROM topic " +
                "INNER JOIN topicConfig ON topic.id = topicConfig.id",
        )
    }
}
