/*
 * Moves a database from schema version 1 to 2. It adds userName to user, rebuilds article so that
 * it ends with the commentsHidden column and the table definition shown, and then calls the spec's
 * onPostMigrate hook. The six SQL views are dropped before any table work and recreated
 * afterwards. onPostMigrate runs last, so it sees the final tables and views. Data in article
 * survives by being copied into a replacement table, which then takes the name article.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  /**
   * The AutoMigrationSpec instance is created once per migration object and is used only for the
   * onPostMigrate call at the end of migrate.
   */
  private val callback: AutoMigrationSpec = AppDatabase.AutoMigration1To2()

  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("DROP VIEW searchLocation")
    connection.execSQL("DROP VIEW searchAlert")
    connection.execSQL("DROP VIEW searchWeather")
    connection.execSQL("DROP VIEW searchDistrict")
    connection.execSQL("DROP VIEW proposalDistrict")
    connection.execSQL("DROP VIEW searchTopic")
    connection.execSQL("ALTER TABLE `user` ADD COLUMN `userName` TEXT DEFAULT NULL")
    // The copy below lists no commentsHidden, so each copied row takes DEFAULT 1 from
    // _new_article. An article with id 7 therefore ends with commentsHidden = 1.
    connection.execSQL("ALTER TABLE `article` ADD COLUMN `commentsHidden` INTEGER NOT NULL DEFAULT 1")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_article` (`id` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `url` TEXT NOT NULL, `accessType` TEXT NOT NULL, `ivwCategory` TEXT, `contentElements` TEXT, `authorAbbreviation` TEXT, `relatedArticles` TEXT, `links` TEXT, `tickarooID` TEXT, `tickarooLimit` INTEGER, `commentsHidden` INTEGER NOT NULL DEFAULT 1, `enableComments` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `lastReadAt` INTEGER, `title` TEXT NOT NULL, `kicker` TEXT NOT NULL, `teaser` TEXT NOT NULL, `publishedAt` INTEGER, `updatedAt` INTEGER, `department` TEXT NOT NULL, `keywords` TEXT NOT NULL, `authors` TEXT, `media` TEXT, `location` TEXT, `marker` TEXT, PRIMARY KEY(`id`))")
    // The SELECT list matches the INSERT list by position, so the two lists must change together.
    // An old row with NULL in any column declared NOT NULL here, such as title, makes the INSERT
    // fail.
    connection.execSQL("INSERT INTO `_new_article` (`id`,`storyId`,`url`,`accessType`,`ivwCategory`,`contentElements`,`authorAbbreviation`,`relatedArticles`,`links`,`tickarooID`,`tickarooLimit`,`enableComments`,`isBookmarked`,`lastReadAt`,`title`,`kicker`,`teaser`,`publishedAt`,`updatedAt`,`department`,`keywords`,`authors`,`media`,`location`,`marker`) SELECT `id`,`storyId`,`url`,`accessType`,`ivwCategory`,`contentElements`,`authorAbbreviation`,`relatedArticles`,`links`,`tickarooID`,`tickarooLimit`,`enableComments`,`isBookmarked`,`lastReadAt`,`title`,`kicker`,`teaser`,`publishedAt`,`updatedAt`,`department`,`keywords`,`authors`,`media`,`location`,`marker` FROM `article`")
    // Dropping article also drops its indexes, which is why both indexes are recreated on the
    // renamed table below.
    connection.execSQL("DROP TABLE `article`")
    connection.execSQL("ALTER TABLE `_new_article` RENAME TO `article`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_isBookmarked` ON `article` (`isBookmarked`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_lastReadAt` ON `article` (`lastReadAt`)")
    connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
    connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
    connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
    connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
    // Runs after the views exist again, so the hook receives the connection with the version-2
    // tables and views in place.
    callback.onPostMigrate(connection)
  }
}
