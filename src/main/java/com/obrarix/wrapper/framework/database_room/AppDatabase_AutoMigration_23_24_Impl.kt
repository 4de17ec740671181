/*
 * Moves the schema from version 23 to 24 by adding a nullable topNavigation TEXT column to feed.
 * The six views are dropped beforehand and recreated afterwards with unchanged SQL. Existing feed
 * rows read NULL in the new column because of DEFAULT NULL.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The constructor arguments 23 and 24 are the start and end versions that Room matches this step
 * against when it plans an upgrade path.
 */
internal class AppDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // This runs between the drops and the creates, so no view exists while feed changes shape;
        // none of the recreated views references feed.
        connection.execSQL("ALTER TABLE `feed` ADD COLUMN `topNavigation` TEXT DEFAULT NULL")
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        // Unlike the city views, the join columns here are written as zip.districtId and
        // district.cityId, so they cannot resolve to a same-named column in another joined table.
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    }
}
