/*
 * Moves the schema from version 2 to 3 by adding the nullable mediaInfo_title TEXT column to
 * article. The six views are dropped before the change and recreated with unchanged SQL after it.
 * Existing articles get NULL for the new column.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // The views must be gone before the CREATE VIEW statements below, since SQLite refuses to
        // create a view under a name that is still in use.
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo_title` TEXT DEFAULT NULL")
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        // This uses the same joins as searchLocation but selects the alert flags. DISTINCT removes
        // the duplicate rows produced when the same zip reaches a city more than once.
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        // Only topics with a topicConfig row of the same id appear. The unqualified description,
        // isSelected, isProposal and proposalSortOrder must each exist in just one of the two
        // tables, or SQLite reports an ambiguous column name.
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    }
}
