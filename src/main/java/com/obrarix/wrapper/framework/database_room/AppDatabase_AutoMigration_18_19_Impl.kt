/*
 * Moves a database from schema version 18 to 19 by adding a nullable summary column to article.
 * The six SQL views are dropped before the change and recreated after it. Table rows are kept,
 * only the column is added, and the views come back with the definitions shown.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("DROP VIEW searchLocation")
    connection.execSQL("DROP VIEW searchAlert")
    connection.execSQL("DROP VIEW searchWeather")
    connection.execSQL("DROP VIEW searchDistrict")
    connection.execSQL("DROP VIEW proposalDistrict")
    connection.execSQL("DROP VIEW searchTopic")
    // ADD COLUMN leaves existing rows in place and gives each one a NULL summary, so code reading
    // the column must handle NULL for articles stored before version 19.
    connection.execSQL("ALTER TABLE `article` ADD COLUMN `summary` TEXT DEFAULT NULL")
    connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
    // proposalDistrict has no zip join and no DISTINCT. It returns one row per district whose
    // cityId matches a city, and exposes that city's requestId under the name cityRequestId.
    connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
    connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
  }
}
