/*
 * Moves a database from schema version 16 to 17 by adding the localSportCity table with a unique
 * index on its name. The six SQL views are dropped before the table work and recreated after it.
 * No existing table or row is altered, so the migration only adds structure, and every statement
 * runs in order on the single connection Room passes to migrate.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("DROP VIEW searchLocation")
    connection.execSQL("DROP VIEW searchAlert")
    connection.execSQL("DROP VIEW searchWeather")
    connection.execSQL("DROP VIEW searchDistrict")
    connection.execSQL("DROP VIEW proposalDistrict")
    connection.execSQL("DROP VIEW searchTopic")
    // isProposal and isSelected are INTEGER NOT NULL, so every inserted row must supply both,
    // while proposalSortOrder may be NULL. IF NOT EXISTS turns this statement into a no-op when a
    // localSportCity table is already present.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `localSportCity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isProposal` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `proposalSortOrder` INTEGER, PRIMARY KEY(`id`))")
    // The unique index rejects a row whose name is already stored, so inserting two rows with the
    // same name fails with a constraint error on the second.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_localSportCity_name` ON `localSportCity` (`name`)")
    connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
    connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
    connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
  }
}
