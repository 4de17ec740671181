/*
 * Moves the schema from version 24 to 25 by adding one nullable TEXT column to article. All six
 * views are dropped before the change and recreated from the same SQL after it. Rows already in
 * article get NULL in the new column.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // ADD COLUMN appends the column to the end of article's column list, and existing rows
        // read NULL for it without being rewritten.
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `tickarooThemeId` TEXT DEFAULT NULL")
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        // This view starts from city, with no DISTINCT and no zip join, so each district appears
        // once, carrying its city's name and requestId as cityName and cityRequestId. A city
        // without districts contributes no row.
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    }
}
