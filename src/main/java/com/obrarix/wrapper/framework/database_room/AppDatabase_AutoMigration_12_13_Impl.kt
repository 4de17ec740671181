/*
 * Moves the schema from version 12 to 13 by rebuilding article. A new table is created, the kept
 * columns are copied over, the old table is dropped and the new one takes its name. Views are
 * dropped first and recreated after the rename, and the spec's onPostMigrate runs last, once the
 * final schema is in place.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress(names = ["CLASS_NAME", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppDatabase_AutoMigration_12_13_Impl : Migration {
    /**
     * The AutoMigration12To13 spec from AppDatabase, held so its post-migration hook can run at
     * the end of migrate.
     */
    private val callback: AutoMigrationSpec = AppDatabase.AutoMigration12To13()

    public constructor() : super(12, 13)

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW searchLocation")
        connection.execSQL("DROP VIEW searchAlert")
        connection.execSQL("DROP VIEW searchWeather")
        connection.execSQL("DROP VIEW searchDistrict")
        connection.execSQL("DROP VIEW proposalDistrict")
        connection.execSQL("DROP VIEW searchTopic")
        // Adds mediaInfo to the old table; the copy below does not list mediaInfo, so in the
        // rebuilt table it is NULL for every existing row.
        connection.execSQL("ALTER TABLE `article` ADD COLUMN `mediaInfo` TEXT DEFAULT NULL")
        // The new layout has no mediaInfo_media_image_* columns, so the values stored in them are
        // lost when the old table is dropped. commentsHidden gains DEFAULT 1, which only fills
        // rows inserted later without that column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_article` (`id` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `url` TEXT NOT NULL, `accessType` TEXT NOT NULL, `articleType` TEXT, `ivwCategory` TEXT, `contentElements` TEXT, `authorAbbreviation` TEXT, `relatedArticles` TEXT, `links` TEXT, `tickarooID` TEXT, `tickarooLimit` INTEGER, `commentsHidden` INTEGER NOT NULL DEFAULT 1, `enableComments` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `lastReadAt` INTEGER, `title` TEXT NOT NULL, `kicker` TEXT NOT NULL, `teaser` TEXT NOT NULL, `publishedAt` INTEGER, `updatedAt` INTEGER, `department` TEXT NOT NULL, `keywords` TEXT NOT NULL, `authors` TEXT, `mediaInfo` TEXT, `media` TEXT, `location` TEXT, `marker` TEXT, `embed_url` TEXT, `embed_html` TEXT, `embed_privacy` TEXT, `infoCollectionteaserDetail` TEXT, `infoCollectioninfoList` TEXT, PRIMARY KEY(`id`))")
        // Rows are copied by position, so both column lists must stay in the same order. The old
        // article must hold no NULL in any column the new table declares NOT NULL, or the insert
        // throws.
        connection.execSQL("INSERT INTO `_new_article` (`id`,`storyId`,`url`,`accessType`,`articleType`,`ivwCategory`,`contentElements`,`authorAbbreviation`,`relatedArticles`,`links`,`tickarooID`,`tickarooLimit`,`commentsHidden`,`enableComments`,`isBookmarked`,`lastReadAt`,`title`,`kicker`,`teaser`,`publishedAt`,`updatedAt`,`department`,`keywords`,`authors`,`media`,`location`,`marker`,`embed_url`,`embed_html`,`embed_privacy`,`infoCollectionteaserDetail`,`infoCollectioninfoList`) SELECT `id`,`storyId`,`url`,`accessType`,`articleType`,`ivwCategory`,`contentElements`,`authorAbbreviation`,`relatedArticles`,`links`,`tickarooID`,`tickarooLimit`,`commentsHidden`,`enableComments`,`isBookmarked`,`lastReadAt`,`title`,`kicker`,`teaser`,`publishedAt`,`updatedAt`,`department`,`keywords`,`authors`,`media`,`location`,`marker`,`embed_url`,`embed_html`,`embed_privacy`,`infoCollectionteaserDetail`,`infoCollectioninfoList` FROM `article`")
        // Dropping the old table also drops its indexes, which is why both are created again after
        // the rename.
        connection.execSQL("DROP TABLE `article`")
        connection.execSQL("ALTER TABLE `_new_article` RENAME TO `article`")
        // Same index names as before, restored on the renamed table; IF NOT EXISTS skips one that
        // already exists.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_isBookmarked` ON `article` (`isBookmarked`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_lastReadAt` ON `article` (`lastReadAt`)")
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
        // Runs after every statement, so the hook sees the finished version 13 schema.
        callback.onPostMigrate(connection)
    }
}
