/*
 * Moves the schema from version 11 to 12 by adding one nullable column, articleType, to article.
 * The six views are dropped before the change and recreated after it with unchanged SQL, so the
 * same view set exists on both sides.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress(names = ["CLASS_NAME", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppDatabase_AutoMigration_11_12_Impl : Migration {
    public constructor() : super(11, 12)

    override fun migrate(connection: SQLiteConnection) {
        // Every view is dropped before any table change and rebuilt only after it; a missing view
        // makes this DROP throw and abort the step.
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // Existing articles get NULL here, and the value stays NULL until a row is written again.
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `articleType` TEXT DEFAULT NULL")
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        // Last view recreated; because the join is inner, topics without a topicConfig row of the
        // same id do not appear.
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    }
}
