/*
 * Implements AppDatabase on top of Room and SQLite. It hands out one lazily built DAO per accessor
 * and describes the version 27 schema: 16 entity tables, their indices and foreign keys, and 6
 * views. It also tells Room how to create, migrate, validate, observe and clear the file. Room
 * drives the delegate from createOpenDelegate: a file with no schema goes through createAllTables,
 * an older file is upgraded through the steps from createAutoMigrations with onPreMigrate and
 * onPostMigrate around them, and onValidateSchema then checks the result. onOpen turns on
 * foreign-key enforcement and starts the tracker built by createInvalidationTracker. The same
 * schema is spelled out in the CREATE statements, in the TableInfo and ViewInfo expectations, and
 * in the table lists for tracking and clearing, and all of them must agree.
 */
package com.obrarix.wrapper.framework.database_room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.obrarix.wrapper.framework.database_room.daos.AppConfigDao
import com.obrarix.wrapper.framework.database_room.daos.AppConfigDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.ArticleDao
import com.obrarix.wrapper.framework.database_room.daos.ArticleDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.DiscoverFeedDao
import com.obrarix.wrapper.framework.database_room.daos.DiscoverFeedDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.FeedDao
import com.obrarix.wrapper.framework.database_room.daos.FeedDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.FootballClubsDao
import com.obrarix.wrapper.framework.database_room.daos.FootballClubsDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.LocalSportsDao
import com.obrarix.wrapper.framework.database_room.daos.LocalSportsDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.LocationDao
import com.obrarix.wrapper.framework.database_room.daos.LocationDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.PodcastDao
import com.obrarix.wrapper.framework.database_room.daos.PodcastDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.TopicDao
import com.obrarix.wrapper.framework.database_room.daos.TopicDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.TrafficDao
import com.obrarix.wrapper.framework.database_room.daos.TrafficDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.UserDao
import com.obrarix.wrapper.framework.database_room.daos.UserDao_Impl
import com.obrarix.wrapper.framework.database_room.daos.WeatherDao
import com.obrarix.wrapper.framework.database_room.daos.WeatherDao_Impl

import kotlin.reflect.KClass

/**
 * Each abstract DAO accessor of AppDatabase is backed by one of the lazy fields below. The
 * protected overrides are hooks that Room calls while opening the database, while clearAllTables
 * and the DAO getters are public entry points for app code. The suppressed warnings change no
 * runtime behaviour.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first userDao() call and then reused, so every caller of this database instance
   * shares one UserDao_Impl. Kotlin's default lazy is synchronized, so two threads calling at once
   * still create only one instance. The DAO receives this database instance through its
   * constructor.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  /**
   * Same single-instance lazy pattern as _userDao, backing locationDao(); nothing is constructed
   * until that getter is first called.
   */
  private val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  /**
   * Lazily built TopicDao_Impl behind topicDao(), created once per database instance.
   */
  private val _topicDao: Lazy<TopicDao> = lazy {
    TopicDao_Impl(this)
  }

  /**
   * Lazily built FootballClubsDao_Impl behind footballClubsDao(), created once per database
   * instance.
   */
  private val _footballClubsDao: Lazy<FootballClubsDao> = lazy {
    FootballClubsDao_Impl(this)
  }

  /**
   * Lazily built LocalSportsDao_Impl behind localSportsDao(), created once per database instance.
   */
  private val _localSportsDao: Lazy<LocalSportsDao> = lazy {
    LocalSportsDao_Impl(this)
  }

  /**
   * Lazily built PodcastDao_Impl behind podcastDao(), created once per database instance.
   */
  private val _podcastDao: Lazy<PodcastDao> = lazy {
    PodcastDao_Impl(this)
  }

  /**
   * Lazily built TrafficDao_Impl behind trafficDao(), created once per database instance.
   */
  private val _trafficDao: Lazy<TrafficDao> = lazy {
    TrafficDao_Impl(this)
  }

  /**
   * Lazily built WeatherDao_Impl behind weatherDao(), created once per database instance.
   */
  private val _weatherDao: Lazy<WeatherDao> = lazy {
    WeatherDao_Impl(this)
  }

  /**
   * Lazily built AppConfigDao_Impl behind appConfigDao(), created once per database instance.
   */
  private val _appConfigDao: Lazy<AppConfigDao> = lazy {
    AppConfigDao_Impl(this)
  }

  /**
   * Lazily built FeedDao_Impl behind feedDao(), created once per database instance.
   */
  private val _feedDao: Lazy<FeedDao> = lazy {
    FeedDao_Impl(this)
  }

  /**
   * Lazily built ArticleDao_Impl behind articleDao(), created once per database instance.
   */
  private val _articleDao: Lazy<ArticleDao> = lazy {
    ArticleDao_Impl(this)
  }

  /**
   * Lazily built DiscoverFeedDao_Impl behind discoverFeedDao(); this is the last of the twelve DAO
   * holders, each matched by one getter at the end of the class.
   */
  private val _discoverFeedDao: Lazy<DiscoverFeedDao> = lazy {
    DiscoverFeedDao_Impl(this)
  }

  /**
   * Room asks for this delegate when it opens the file. Every schema hook below receives the
   * SQLiteConnection that Room is using at that moment and runs its statements on it, so none of
   * them opens a connection of its own.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 27 is the schema version this delegate describes; Room compares it with the version stored
    // in the file to decide whether to create, migrate or open the file as is. The first string
    // must equal the identity hash that createAllTables writes into room_master_table, and Room
    // checks the stored value against it on open. The second string is an alternative value that
    // Room also accepts for that check. Any schema change needs the version, this hash and the
    // stored hash to move together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(27, "c662fc311d17809e4a1456538596bf4a", "52a46d80ed784b2f031befb3070877f1") {
      // Runs only when the file has no schema yet, or after dropAllTables, so it builds everything
      // at version 27 directly without replaying migrations. Tables and indices use IF NOT EXISTS,
      // but the six CREATE VIEW statements do not, so no view of the same name may exist when this
      // runs.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The TEXT primary key is never filled in by SQLite, so every insert must supply id. A
        // second row with the same id conflicts on the key. email and permissions are required;
        // userName may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `permissions` TEXT NOT NULL, `userName` TEXT, PRIMARY KEY(`id`))")
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted; it keeps the last id used in sqlite_sequence.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)")
        // Unique on name: inserting a second region with an existing name fails with a constraint
        // error unless the statement uses an OR IGNORE or OR REPLACE conflict clause.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_region_name` ON `region` (`name`)")
        // Each city points to one region. With foreign keys enabled in onOpen, deleting a region
        // removes its cities, and the cascade continues down to their districts and zips: region,
        // then city, then district, then zip. Location, weather and alert each have their own
        // proposal flag, selected flag and nullable sort order, so the same city can be selected
        // for one purpose and not another. All of the is-columns are INTEGER NOT NULL and must be
        // given on every insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` INTEGER NOT NULL, `pushTopicId` TEXT, `name` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `isLocationProposal` INTEGER NOT NULL, `isLocationSelected` INTEGER NOT NULL, `locationProposalSortOrder` INTEGER, `isWeatherProposal` INTEGER NOT NULL, `isWeatherSelected` INTEGER NOT NULL, `weatherProposalSortOrder` INTEGER, `isAlertProposal` INTEGER NOT NULL, `isAlertSelected` INTEGER NOT NULL, `alertProposalSortOrder` INTEGER, `externalLocationId` INTEGER, FOREIGN KEY(`regionId`) REFERENCES `region`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Uniqueness covers the pair (name, regionId). A city named A may exist in region 1 and
        // also in region 2, but a second A in region 1 is rejected.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_city_name_regionId` ON `city` (`name`, `regionId`)")
        // Plain index on the foreign-key column alone. It lets SQLite find a region's cities for
        // the cascade and for joins without scanning the whole city table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_city_regionId` ON `city` (`regionId`)")
        // Districts are children of city; removing a city removes its districts and, through zip's
        // own key, their zip rows. hasUniqueName and showEmptyMessageForEmptyState are not used by
        // any table constraint; they are passed through to the searchDistrict and proposalDistrict
        // views.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `district` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isProposal` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `hasUniqueName` INTEGER NOT NULL, `showEmptyMessageForEmptyState` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, FOREIGN KEY(`cityId`) REFERENCES `city`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same scheme as city: a district name is unique only within its own city.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_district_name_cityId` ON `district` (`name`, `cityId`)")
        // Index on cityId, used by the cascade from city and by the district-to-city joins in the
        // location views.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_district_cityId` ON `district` (`cityId`)")
        // Each row pairs one zip string with one district. Uniqueness covers only (zip,
        // districtId), so the same zip string can appear under several districts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `zip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zip` TEXT NOT NULL, `districtId` INTEGER NOT NULL, FOREIGN KEY(`districtId`) REFERENCES `district`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Blocks the same zip twice under one district. For example, zip Z under districtId 7 can
        // exist only once, while Z under districtId 8 is still allowed.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_zip_zip_districtId` ON `zip` (`zip`, `districtId`)")
        // Index on districtId, used by the cascade from district and by the zip-to-district join
        // at the start of every search view.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_zip_districtId` ON `zip` (`districtId`)")
        // Unlike region and city, this key has no AUTOINCREMENT, so SQLite keeps no sequence entry
        // for it. proposalSortOrder, iconName and pushTopicId are the nullable columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `footballClub` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isProposal` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `proposalSortOrder` INTEGER, `iconName` TEXT, `pushTopicId` TEXT, PRIMARY KEY(`id`))")
        // Club names are unique across the whole table.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_footballClub_name` ON `footballClub` (`name`)")
        // Same proposal, selected and sort-order shape as footballClub, but with an AUTOINCREMENT
        // id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `traffic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isProposal` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `proposalSortOrder` INTEGER)")
        // Traffic names are unique across the table.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_traffic_name` ON `traffic` (`name`)")
        // regions is the only nullable column; title, summary, both URLs, sortOrder and isSelected
        // must all be given.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `podcast` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `summary` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `regions` TEXT, `isSelected` INTEGER NOT NULL)")
        // Unique on sortOrder, so two podcasts can never share a position. Swapping positions 1
        // and 2 with two plain updates fails on the first update unless one row is first moved to
        // an unused value.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_podcast_sortOrder` ON `podcast` (`sortOrder`)")
        // isPromoted has DEFAULT 0, and topic's validation entry expects that same default, so
        // rows inserted without the column, or rows that existed before it was added, read as 0.
        // parentTopicId and childrenIds live in the same table, but no foreign key ties them to
        // other topic rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `ivw` TEXT, `parentTopicId` INTEGER, `updatedAt` INTEGER, `isPromoted` INTEGER NOT NULL DEFAULT 0, `childrenIds` TEXT, PRIMARY KEY(`id`))")
        // Non-unique index on updatedAt; rows whose updatedAt is null are also kept in the index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_updatedAt` ON `topic` (`updatedAt`)")
        // Shares its id with topic and is joined to it by id in searchTopic. With no foreign key,
        // a topicConfig row can exist without a topic, and it is then left out of that inner join.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topicConfig` (`id` INTEGER NOT NULL, `isProposal` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `proposalSortOrder` INTEGER, PRIMARY KEY(`id`))")
        // One row per searchValue text key. The morning, afternoon and evening columns come in
        // prefixed, nullable pairs, while temperatureMax, temperatureMin and weatherStatus are
        // required. Temperatures are TEXT, so comparing or sorting them in SQL is textual rather
        // than numeric.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`searchValue` TEXT NOT NULL, `temperatureMax` TEXT NOT NULL, `temperatureMin` TEXT NOT NULL, `rainingPercent` TEXT, `rainingAmount` TEXT, `date` TEXT, `weatherStatus` TEXT NOT NULL, `morning_temperature` TEXT, `morning_weatherStatus` TEXT, `afternoon_temperature` TEXT, `afternoon_weatherStatus` TEXT, `evening_temperature` TEXT, `evening_weatherStatus` TEXT, PRIMARY KEY(`searchValue`))")
        // AUTOINCREMENT id and no other unique column, so an insert without an id always adds a
        // new row instead of replacing an existing one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `appConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `min` TEXT NOT NULL, `forceUpdate` TEXT, `isPaidPromotionActive` INTEGER NOT NULL, `discoverTitle` TEXT NOT NULL)")
        // Keyed by TEXT id; teaserItems and topNavigation are nullable TEXT, and updatedAt is a
        // nullable INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`id` TEXT NOT NULL, `teaserItems` TEXT, `updatedAt` INTEGER, `topNavigation` TEXT, PRIMARY KEY(`id`))")
        // The widest table. The id is supplied by the caller, and commentsHidden has DEFAULT 1,
        // which its validation entry expects. Columns with the embed_, audioFile_ and
        // infoCollection prefixes are stored side by side in the same row. isBookmarked and
        // lastReadAt are the only indexed columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `url` TEXT NOT NULL, `accessType` TEXT NOT NULL, `articleType` TEXT, `ivwCategory` TEXT, `contentElements` TEXT, `authorAbbreviation` TEXT, `relatedArticles` TEXT, `links` TEXT, `summary` TEXT, `tickarooID` TEXT, `tickarooThemeId` TEXT, `tickarooLimit` INTEGER, `commentsHidden` INTEGER NOT NULL DEFAULT 1, `enableComments` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `externalBookmarkId` INTEGER, `lastReadAt` INTEGER, `title` TEXT NOT NULL, `kicker` TEXT NOT NULL, `teaser` TEXT NOT NULL, `publishedAt` INTEGER, `updatedAt` INTEGER, `department` TEXT NOT NULL, `departmentId` INTEGER, `keywords` TEXT NOT NULL, `authors` TEXT, `mediaInfo` TEXT, `media` TEXT, `location` TEXT, `marker` TEXT, `embed_url` TEXT, `embed_html` TEXT, `embed_privacy` TEXT, `infoCollectionteaserDetail` TEXT, `infoCollectioninfoList` TEXT, `audioFile_src` TEXT, `audioFile_linkFile` TEXT, `audioFile_linkText` TEXT, PRIMARY KEY(`id`))")
        // Lets queries that filter on isBookmarked avoid a full scan of the article table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_isBookmarked` ON `article` (`isBookmarked`)")
        // Index on lastReadAt, usable for range filters and for ordering by that column. Null
        // values are indexed as well.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_lastReadAt` ON `article` (`lastReadAt`)")
        // Integer id with a required type; article and imagesList are nullable TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discoverFeed` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `article` TEXT, `imagesList` TEXT, PRIMARY KEY(`id`))")
        // Same shape as footballClub without iconName and pushTopicId, and the id again has no
        // AUTOINCREMENT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `localSportCity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isProposal` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `proposalSortOrder` INTEGER, PRIMARY KEY(`id`))")
        // City names in localSportCity are unique across the table.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_localSportCity_name` ON `localSportCity` (`name`)")
        // Yields one row for each distinct set of city columns plus zip, reached through district.
        // DISTINCT removes repeats: if city 5 has districts 10 and 11 that both list zip Z, the
        // joins give two equal rows and the view returns one. Cities without any district or zip
        // never appear, because both joins are inner joins. This text must match the string in the
        // searchLocation ViewInfo character for character, including the space before the comma.
        connection.execSQL("CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        // Same joins as searchLocation but exposing the alert flags. districtId, cityId and zip
        // are unqualified, which works because each exists in only one of the joined tables.
        connection.execSQL("CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        // Weather version of the same zip, district and city join, carrying the weather flags
        // instead of the location flags.
        connection.execSQL("CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        // Keeps district.id in the output, so DISTINCT only merges repeated zips within one
        // district and never merges two districts. city.name is renamed cityName so it does not
        // clash with district.name.
        connection.execSQL("CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        // No zip join and no DISTINCT: each district appears once next to its city, including
        // districts that have no zip rows and are therefore absent from searchDistrict.
        // city.requestId is renamed cityRequestId.
        connection.execSQL("CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        // Only topics that have a topicConfig row appear. description, isSelected, isProposal and
        // proposalSortOrder are unqualified, which works only while each name exists in just one
        // of topic and topicConfig. A same-named column added to the other table would make the
        // view ambiguous.
        connection.execSQL("CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
        // Room's own bookkeeping table. dropAllTables does not drop it, and neither the
        // invalidation tracker nor clearAllTables lists it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash from the delegate's constructor under a fixed id. INSERT OR
        // REPLACE overwrites that row rather than adding another, so a later open reads back one
        // value.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c662fc311d17809e4a1456538596bf4a')")
      }

      // Removes the 16 tables and 6 views so that createAllTables can start again, but leaves
      // room_master_table in place; createAllTables overwrites its hash row. IF EXISTS makes each
      // statement a no-op for any object that was never created.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `region`")
        connection.execSQL("DROP TABLE IF EXISTS `city`")
        connection.execSQL("DROP TABLE IF EXISTS `district`")
        connection.execSQL("DROP TABLE IF EXISTS `zip`")
        connection.execSQL("DROP TABLE IF EXISTS `footballClub`")
        connection.execSQL("DROP TABLE IF EXISTS `traffic`")
        connection.execSQL("DROP TABLE IF EXISTS `podcast`")
        connection.execSQL("DROP TABLE IF EXISTS `topic`")
        connection.execSQL("DROP TABLE IF EXISTS `topicConfig`")
        connection.execSQL("DROP TABLE IF EXISTS `weather`")
        connection.execSQL("DROP TABLE IF EXISTS `appConfig`")
        connection.execSQL("DROP TABLE IF EXISTS `feed`")
        connection.execSQL("DROP TABLE IF EXISTS `article`")
        connection.execSQL("DROP TABLE IF EXISTS `discoverFeed`")
        connection.execSQL("DROP TABLE IF EXISTS `localSportCity`")
        // Views are dropped after the tables they read. SQLite does not block dropping a table
        // that a view still references, so this order goes through.
        connection.execSQL("DROP VIEW IF EXISTS `searchLocation`")
        connection.execSQL("DROP VIEW IF EXISTS `searchAlert`")
        connection.execSQL("DROP VIEW IF EXISTS `searchWeather`")
        connection.execSQL("DROP VIEW IF EXISTS `searchDistrict`")
        connection.execSQL("DROP VIEW IF EXISTS `proposalDistrict`")
        connection.execSQL("DROP VIEW IF EXISTS `searchTopic`")
      }

      // Runs on every open, after any creation, migration and validation has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up Room's change tracking for the tables and views named in
        // createInvalidationTracker, so that observed queries learn about writes.
        internalInitInvalidationTracker(connection)
      }

      // Called before migrations run; it removes any sync triggers Room keeps for FTS tables. This
      // schema declares no FTS tables, which is also why the shadow-table map in
      // createInvalidationTracker is empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Checks each table in turn: it builds the expected TableInfo, reads the live one with
      // read(), and returns a failed result with an Expected and Found message at the first
      // mismatch. Views are compared by their stored CREATE text. Room refuses to use the file on
      // a failed result, so any change to a statement in createAllTables must be mirrored here,
      // and the other way round.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column arguments are: name, SQL type, not-null flag, position in the primary key (1 for
        // the single key column, 0 for others), default value as text, and where the definition
        // comes from. Each must agree with what SQLite reports for the live table.
        val _columnsUser: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("permissions", TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userName", TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // user declares no foreign keys and no indices, so the expected sets stay empty.
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = read(connection, "user")
        // equals compares the table name, columns, foreign keys and indices. Any difference, such
        // as a column that a migration left nullable, ends validation here, and later tables are
        // not checked.
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user(com.obrarix.wrapper.framework.database_room.models.DbUser).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // region has a single-column integer key and one unique index on name.
        val _columnsRegion: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRegion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRegion: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are: name, unique flag, column list and per-column sort order. This
        // entry mirrors CREATE UNIQUE INDEX index_region_name.
        _indicesRegion.add(TableInfo.Index("index_region_name", true, listOf("name"), listOf("ASC")))
        val _infoRegion: TableInfo = TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion)
        val _existingRegion: TableInfo = read(connection, "region")
        if (!_infoRegion.equals(_existingRegion)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |region(com.obrarix.wrapper.framework.database_room.models.location.DbRegion).
              | Expected:
              |""".trimMargin() + _infoRegion + """
              |
              | Found:
              |""".trimMargin() + _existingRegion)
        }
        // City columns must list all fifteen columns of the CREATE statement, with matching
        // nullability. For example, the three sort-order columns and pushTopicId are the nullable
        // ones.
        val _columnsCity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("requestId", TableInfo.Column("requestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("pushTopicId", TableInfo.Column("pushTopicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("regionId", TableInfo.Column("regionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("isLocationProposal", TableInfo.Column("isLocationProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("isLocationSelected", TableInfo.Column("isLocationSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("locationProposalSortOrder", TableInfo.Column("locationProposalSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("isWeatherProposal", TableInfo.Column("isWeatherProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("isWeatherSelected", TableInfo.Column("isWeatherSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("weatherProposalSortOrder", TableInfo.Column("weatherProposalSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("isAlertProposal", TableInfo.Column("isAlertProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("isAlertSelected", TableInfo.Column("isAlertSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("alertProposalSortOrder", TableInfo.Column("alertProposalSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("externalLocationId", TableInfo.Column("externalLocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. This mirrors FOREIGN KEY(regionId) REFERENCES region(id)
        // ON DELETE CASCADE ON UPDATE NO ACTION.
        _foreignKeysCity.add(TableInfo.ForeignKey("region", "CASCADE", "NO ACTION", listOf("regionId"),
            listOf("id")))
        val _indicesCity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Two index entries, one for each index createAllTables builds on city: the unique (name,
        // regionId) pair and, below, the plain regionId index.
        _indicesCity.add(TableInfo.Index("index_city_name_regionId", true, listOf("name", "regionId"),
            listOf("ASC", "ASC")))
        _indicesCity.add(TableInfo.Index("index_city_regionId", false, listOf("regionId"), listOf("ASC")))
        val _infoCity: TableInfo = TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity)
        val _existingCity: TableInfo = read(connection, "city")
        if (!_infoCity.equals(_existingCity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |city(com.obrarix.wrapper.framework.database_room.models.location.DbCity).
              | Expected:
              |""".trimMargin() + _infoCity + """
              |
              | Found:
              |""".trimMargin() + _existingCity)
        }
        // district is checked after city, following the same parent-to-child order as the cascade.
        val _columnsDistrict: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDistrict.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrict.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrict.put("isProposal", TableInfo.Column("isProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrict.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrict.put("hasUniqueName", TableInfo.Column("hasUniqueName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrict.put("showEmptyMessageForEmptyState", TableInfo.Column("showEmptyMessageForEmptyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrict.put("cityId", TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDistrict: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Mirrors district's cascading key to city(id).
        _foreignKeysDistrict.add(TableInfo.ForeignKey("city", "CASCADE", "NO ACTION", listOf("cityId"),
            listOf("id")))
        val _indicesDistrict: MutableSet<TableInfo.Index> = mutableSetOf()
        // Unique pair (name, cityId) followed by the plain cityId index, as in createAllTables.
        _indicesDistrict.add(TableInfo.Index("index_district_name_cityId", true, listOf("name", "cityId"),
            listOf("ASC", "ASC")))
        _indicesDistrict.add(TableInfo.Index("index_district_cityId", false, listOf("cityId"),
            listOf("ASC")))
        val _infoDistrict: TableInfo = TableInfo("district", _columnsDistrict, _foreignKeysDistrict,
            _indicesDistrict)
        val _existingDistrict: TableInfo = read(connection, "district")
        if (!_infoDistrict.equals(_existingDistrict)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |district(com.obrarix.wrapper.framework.database_room.models.location.DbDistrict).
              | Expected:
              |""".trimMargin() + _infoDistrict + """
              |
              | Found:
              |""".trimMargin() + _existingDistrict)
        }
        // zip has three columns, all required.
        val _columnsZip: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsZip.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZip.put("zip", TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZip.put("districtId", TableInfo.Column("districtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZip: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Mirrors zip's cascading key to district(id).
        _foreignKeysZip.add(TableInfo.ForeignKey("district", "CASCADE", "NO ACTION", listOf("districtId"),
            listOf("id")))
        val _indicesZip: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesZip.add(TableInfo.Index("index_zip_zip_districtId", true, listOf("zip", "districtId"),
            listOf("ASC", "ASC")))
        _indicesZip.add(TableInfo.Index("index_zip_districtId", false, listOf("districtId"),
            listOf("ASC")))
        val _infoZip: TableInfo = TableInfo("zip", _columnsZip, _foreignKeysZip, _indicesZip)
        val _existingZip: TableInfo = read(connection, "zip")
        if (!_infoZip.equals(_existingZip)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |zip(com.obrarix.wrapper.framework.database_room.models.location.DbZip).
              | Expected:
              |""".trimMargin() + _infoZip + """
              |
              | Found:
              |""".trimMargin() + _existingZip)
        }
        // footballClub has no foreign keys and one unique index on name.
        val _columnsFootballClub: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFootballClub.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootballClub.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootballClub.put("isProposal", TableInfo.Column("isProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootballClub.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootballClub.put("proposalSortOrder", TableInfo.Column("proposalSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootballClub.put("iconName", TableInfo.Column("iconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootballClub.put("pushTopicId", TableInfo.Column("pushTopicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFootballClub: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFootballClub: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFootballClub.add(TableInfo.Index("index_footballClub_name", true, listOf("name"),
            listOf("ASC")))
        val _infoFootballClub: TableInfo = TableInfo("footballClub", _columnsFootballClub, _foreignKeysFootballClub,
            _indicesFootballClub)
        val _existingFootballClub: TableInfo = read(connection, "footballClub")
        if (!_infoFootballClub.equals(_existingFootballClub)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |footballClub(com.obrarix.wrapper.framework.database_room.models.DbFootballClub).
              | Expected:
              |""".trimMargin() + _infoFootballClub + """
              |
              | Found:
              |""".trimMargin() + _existingFootballClub)
        }
        // traffic has the same layout as footballClub minus iconName and pushTopicId.
        val _columnsTraffic: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTraffic.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTraffic.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTraffic.put("isProposal", TableInfo.Column("isProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTraffic.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTraffic.put("proposalSortOrder", TableInfo.Column("proposalSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTraffic: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTraffic: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTraffic.add(TableInfo.Index("index_traffic_name", true, listOf("name"), listOf("ASC")))
        val _infoTraffic: TableInfo = TableInfo("traffic", _columnsTraffic, _foreignKeysTraffic, _indicesTraffic)
        val _existingTraffic: TableInfo = read(connection, "traffic")
        if (!_infoTraffic.equals(_existingTraffic)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |traffic(com.obrarix.wrapper.framework.database_room.models.DbTraffic).
              | Expected:
              |""".trimMargin() + _infoTraffic + """
              |
              | Found:
              |""".trimMargin() + _existingTraffic)
        }
        // podcast's only index is the unique one on sortOrder.
        val _columnsPodcast: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPodcast.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPodcast.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPodcast.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPodcast.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPodcast.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPodcast.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPodcast.put("regions", TableInfo.Column("regions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPodcast.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPodcast: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPodcast: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPodcast.add(TableInfo.Index("index_podcast_sortOrder", true, listOf("sortOrder"),
            listOf("ASC")))
        val _infoPodcast: TableInfo = TableInfo("podcast", _columnsPodcast, _foreignKeysPodcast, _indicesPodcast)
        val _existingPodcast: TableInfo = read(connection, "podcast")
        if (!_infoPodcast.equals(_existingPodcast)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |podcast(com.obrarix.wrapper.framework.database_room.models.DbPodcast).
              | Expected:
              |""".trimMargin() + _infoPodcast + """
              |
              | Found:
              |""".trimMargin() + _existingPodcast)
        }
        // topic's expectations include the DEFAULT on isPromoted and the index on updatedAt.
        val _columnsTopic: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTopic.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("ivw", TableInfo.Column("ivw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("parentTopicId", TableInfo.Column("parentTopicId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the text "0", as SQLite reports DEFAULT 0. If the CREATE statement's
        // default changes, this string must change with it, or validation fails.
        _columnsTopic.put("isPromoted", TableInfo.Column("isPromoted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("childrenIds", TableInfo.Column("childrenIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTopic: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopic: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTopic.add(TableInfo.Index("index_topic_updatedAt", false, listOf("updatedAt"),
            listOf("ASC")))
        val _infoTopic: TableInfo = TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic)
        val _existingTopic: TableInfo = read(connection, "topic")
        if (!_infoTopic.equals(_existingTopic)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |topic(com.obrarix.wrapper.framework.database_room.models.topic.DbTopic).
              | Expected:
              |""".trimMargin() + _infoTopic + """
              |
              | Found:
              |""".trimMargin() + _existingTopic)
        }
        // topicConfig declares neither foreign keys nor indices beyond its primary key.
        val _columnsTopicConfig: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTopicConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopicConfig.put("isProposal", TableInfo.Column("isProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopicConfig.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopicConfig.put("proposalSortOrder", TableInfo.Column("proposalSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTopicConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopicConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTopicConfig: TableInfo = TableInfo("topicConfig", _columnsTopicConfig,
            _foreignKeysTopicConfig, _indicesTopicConfig)
        val _existingTopicConfig: TableInfo = read(connection, "topicConfig")
        if (!_infoTopicConfig.equals(_existingTopicConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |topicConfig(com.obrarix.wrapper.framework.database_room.models.topic.DbTopicConfig).
              | Expected:
              |""".trimMargin() + _infoTopicConfig + """
              |
              | Found:
              |""".trimMargin() + _existingTopicConfig)
        }
        // weather's primary key is searchValue, a TEXT column at key position 1; the other
        // required columns are temperatureMax, temperatureMin and weatherStatus.
        val _columnsWeather: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWeather.put("searchValue", TableInfo.Column("searchValue", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("temperatureMax", TableInfo.Column("temperatureMax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("temperatureMin", TableInfo.Column("temperatureMin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("rainingPercent", TableInfo.Column("rainingPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("rainingAmount", TableInfo.Column("rainingAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("weatherStatus", TableInfo.Column("weatherStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("morning_temperature", TableInfo.Column("morning_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("morning_weatherStatus", TableInfo.Column("morning_weatherStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("afternoon_temperature", TableInfo.Column("afternoon_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("afternoon_weatherStatus", TableInfo.Column("afternoon_weatherStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("evening_temperature", TableInfo.Column("evening_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("evening_weatherStatus", TableInfo.Column("evening_weatherStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeather: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeather: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeather: TableInfo = TableInfo("weather", _columnsWeather, _foreignKeysWeather, _indicesWeather)
        val _existingWeather: TableInfo = read(connection, "weather")
        if (!_infoWeather.equals(_existingWeather)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |weather(com.obrarix.wrapper.framework.database_room.models.weather.DbWeather).
              | Expected:
              |""".trimMargin() + _infoWeather + """
              |
              | Found:
              |""".trimMargin() + _existingWeather)
        }
        // appConfig is checked without indices or foreign keys.
        val _columnsAppConfig: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAppConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("min", TableInfo.Column("min", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("forceUpdate", TableInfo.Column("forceUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("isPaidPromotionActive", TableInfo.Column("isPaidPromotionActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("discoverTitle", TableInfo.Column("discoverTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppConfig: TableInfo = TableInfo("appConfig", _columnsAppConfig, _foreignKeysAppConfig,
            _indicesAppConfig)
        val _existingAppConfig: TableInfo = read(connection, "appConfig")
        if (!_infoAppConfig.equals(_existingAppConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |appConfig(com.obrarix.wrapper.framework.database_room.models.DbAppConfig).
              | Expected:
              |""".trimMargin() + _infoAppConfig + """
              |
              | Found:
              |""".trimMargin() + _existingAppConfig)
        }
        // feed's key is TEXT, like user's.
        val _columnsFeed: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFeed.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("teaserItems", TableInfo.Column("teaserItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("topNavigation", TableInfo.Column("topNavigation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFeed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFeed: TableInfo = TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed)
        val _existingFeed: TableInfo = read(connection, "feed")
        if (!_infoFeed.equals(_existingFeed)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |feed(com.obrarix.wrapper.framework.database_room.models.feed.DbFeed).
              | Expected:
              |""".trimMargin() + _infoFeed + """
              |
              | Found:
              |""".trimMargin() + _existingFeed)
        }
        // article lists all forty columns in the same order as the CREATE statement. Map equality
        // does not depend on order, but the order keeps the Expected text readable.
        val _columnsArticle: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsArticle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("storyId", TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("accessType", TableInfo.Column("accessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("articleType", TableInfo.Column("articleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("ivwCategory", TableInfo.Column("ivwCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("contentElements", TableInfo.Column("contentElements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("authorAbbreviation", TableInfo.Column("authorAbbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("relatedArticles", TableInfo.Column("relatedArticles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("links", TableInfo.Column("links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("tickarooID", TableInfo.Column("tickarooID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("tickarooThemeId", TableInfo.Column("tickarooThemeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("tickarooLimit", TableInfo.Column("tickarooLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default text "1" mirrors DEFAULT 1 on commentsHidden in createAllTables.
        _columnsArticle.put("commentsHidden", TableInfo.Column("commentsHidden", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("enableComments", TableInfo.Column("enableComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("isBookmarked", TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("externalBookmarkId", TableInfo.Column("externalBookmarkId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("lastReadAt", TableInfo.Column("lastReadAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("kicker", TableInfo.Column("kicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("teaser", TableInfo.Column("teaser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("publishedAt", TableInfo.Column("publishedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("department", TableInfo.Column("department", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("departmentId", TableInfo.Column("departmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("keywords", TableInfo.Column("keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("authors", TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("mediaInfo", TableInfo.Column("mediaInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("media", TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("marker", TableInfo.Column("marker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("embed_url", TableInfo.Column("embed_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("embed_html", TableInfo.Column("embed_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("embed_privacy", TableInfo.Column("embed_privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("infoCollectionteaserDetail", TableInfo.Column("infoCollectionteaserDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("infoCollectioninfoList", TableInfo.Column("infoCollectioninfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("audioFile_src", TableInfo.Column("audioFile_src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("audioFile_linkFile", TableInfo.Column("audioFile_linkFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("audioFile_linkText", TableInfo.Column("audioFile_linkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both article indices are non-unique and ascending, matching the two CREATE INDEX
        // statements.
        _indicesArticle.add(TableInfo.Index("index_article_isBookmarked", false, listOf("isBookmarked"),
            listOf("ASC")))
        _indicesArticle.add(TableInfo.Index("index_article_lastReadAt", false, listOf("lastReadAt"),
            listOf("ASC")))
        val _infoArticle: TableInfo = TableInfo("article", _columnsArticle, _foreignKeysArticle,
            _indicesArticle)
        val _existingArticle: TableInfo = read(connection, "article")
        if (!_infoArticle.equals(_existingArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |article(com.obrarix.wrapper.framework.database_room.models.article.DbArticle).
              | Expected:
              |""".trimMargin() + _infoArticle + """
              |
              | Found:
              |""".trimMargin() + _existingArticle)
        }
        // discoverFeed needs only type besides its key.
        val _columnsDiscoverFeed: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDiscoverFeed.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscoverFeed.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscoverFeed.put("article", TableInfo.Column("article", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscoverFeed.put("imagesList", TableInfo.Column("imagesList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscoverFeed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiscoverFeed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiscoverFeed: TableInfo = TableInfo("discoverFeed", _columnsDiscoverFeed,
            _foreignKeysDiscoverFeed, _indicesDiscoverFeed)
        val _existingDiscoverFeed: TableInfo = read(connection, "discoverFeed")
        if (!_infoDiscoverFeed.equals(_existingDiscoverFeed)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |discoverFeed(com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverFeed).
              | Expected:
              |""".trimMargin() + _infoDiscoverFeed + """
              |
              | Found:
              |""".trimMargin() + _existingDiscoverFeed)
        }
        // localSportCity is the last table checked before the views.
        val _columnsLocalSportCity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsLocalSportCity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalSportCity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalSportCity.put("isProposal", TableInfo.Column("isProposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalSportCity.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalSportCity.put("proposalSortOrder", TableInfo.Column("proposalSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalSportCity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocalSportCity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLocalSportCity.add(TableInfo.Index("index_localSportCity_name", true, listOf("name"),
            listOf("ASC")))
        val _infoLocalSportCity: TableInfo = TableInfo("localSportCity", _columnsLocalSportCity,
            _foreignKeysLocalSportCity, _indicesLocalSportCity)
        val _existingLocalSportCity: TableInfo = read(connection, "localSportCity")
        if (!_infoLocalSportCity.equals(_existingLocalSportCity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |localSportCity(com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity).
              | Expected:
              |""".trimMargin() + _infoLocalSportCity + """
              |
              | Found:
              |""".trimMargin() + _existingLocalSportCity)
        }
        // Views are checked from here on. ViewInfo holds the view name and its full CREATE VIEW
        // text, and ViewInfo.read fetches the stored text from the database. The two strings must
        // be identical, so even an equivalent query with different spacing fails.
        val _infoSearchLocation: ViewInfo = ViewInfo("searchLocation", "CREATE VIEW `searchLocation` AS SELECT DISTINCT city.id, city.requestId, city.pushTopicId ,city.name, city.isLocationSelected, city.isLocationProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        val _existingSearchLocation: ViewInfo = ViewInfo.read(connection, "searchLocation")
        if (!_infoSearchLocation.equals(_existingSearchLocation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |searchLocation(com.obrarix.wrapper.framework.database_room.models.location.ViewSearchLocation).
              | Expected:
              |""".trimMargin() + _infoSearchLocation + """
              |
              | Found:
              |""".trimMargin() + _existingSearchLocation)
        }
        // Must match the searchAlert statement in createAllTables exactly.
        val _infoSearchAlert: ViewInfo = ViewInfo("searchAlert", "CREATE VIEW `searchAlert` AS SELECT DISTINCT city.id ,city.name, city.isAlertSelected, city.isAlertProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        val _existingSearchAlert: ViewInfo = ViewInfo.read(connection, "searchAlert")
        if (!_infoSearchAlert.equals(_existingSearchAlert)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |searchAlert(com.obrarix.wrapper.framework.database_room.models.location.ViewSearchAlert).
              | Expected:
              |""".trimMargin() + _infoSearchAlert + """
              |
              | Found:
              |""".trimMargin() + _existingSearchAlert)
        }
        // Must match the searchWeather statement in createAllTables exactly.
        val _infoSearchWeather: ViewInfo = ViewInfo("searchWeather", "CREATE VIEW `searchWeather` AS SELECT DISTINCT city.id ,city.name, city.isWeatherSelected, city.isWeatherProposal, zip FROM zip INNER JOIN district ON district.id = districtId INNER JOIN city ON city.id = cityId")
        val _existingSearchWeather: ViewInfo = ViewInfo.read(connection, "searchWeather")
        if (!_infoSearchWeather.equals(_existingSearchWeather)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |searchWeather(com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather).
              | Expected:
              |""".trimMargin() + _infoSearchWeather + """
              |
              | Found:
              |""".trimMargin() + _existingSearchWeather)
        }
        // Must match the searchDistrict statement exactly, including the missing space after
        // cityName's comma.
        val _infoSearchDistrict: ViewInfo = ViewInfo("searchDistrict", "CREATE VIEW `searchDistrict` AS SELECT DISTINCT district.id ,district.name, city.requestId, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName,district.showEmptyMessageForEmptyState, zip FROM zip INNER JOIN district ON district.id = zip.districtId INNER JOIN city ON city.id = district.cityId")
        val _existingSearchDistrict: ViewInfo = ViewInfo.read(connection, "searchDistrict")
        if (!_infoSearchDistrict.equals(_existingSearchDistrict)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |searchDistrict(com.obrarix.wrapper.framework.database_room.models.location.ViewSearchDistrict).
              | Expected:
              |""".trimMargin() + _infoSearchDistrict + """
              |
              | Found:
              |""".trimMargin() + _existingSearchDistrict)
        }
        // The only view read from city to district without going through zip; its text must still
        // match createAllTables exactly.
        val _infoProposalDistrict: ViewInfo = ViewInfo("proposalDistrict", "CREATE VIEW `proposalDistrict` AS SELECT district.id ,district.name, district.isSelected, district.isProposal, district.hasUniqueName, city.name as cityName, district.showEmptyMessageForEmptyState, city.isLocationSelected, city.requestId as cityRequestId FROM city INNER JOIN district ON district.cityId = city.id")
        val _existingProposalDistrict: ViewInfo = ViewInfo.read(connection, "proposalDistrict")
        if (!_infoProposalDistrict.equals(_existingProposalDistrict)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |proposalDistrict(com.obrarix.wrapper.framework.database_room.models.location.ViewProposalDistrict).
              | Expected:
              |""".trimMargin() + _infoProposalDistrict + """
              |
              | Found:
              |""".trimMargin() + _existingProposalDistrict)
        }
        // Last check; reaching the return below means every table and view matched.
        val _infoSearchTopic: ViewInfo = ViewInfo("searchTopic", "CREATE VIEW `searchTopic` AS SELECT topic.id, description, isSelected, isProposal, proposalSortOrder FROM topic INNER JOIN topicConfig ON topic.id = topicConfig.id")
        val _existingSearchTopic: ViewInfo = ViewInfo.read(connection, "searchTopic")
        if (!_infoSearchTopic.equals(_existingSearchTopic)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |searchTopic(com.obrarix.wrapper.framework.database_room.models.topic.ViewSearchTopic).
              | Expected:
              |""".trimMargin() + _infoSearchTopic + """
              |
              | Found:
              |""".trimMargin() + _existingSearchTopic)
        }
        // A successful result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // No work is needed after migrations for this schema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Called after createAllTables on a new file; no rows are seeded.
      public override fun onCreate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }

  /**
   * Maps each view to the tables it reads, so observers of a view are told about writes to any of
   * those tables. For example, inserting a zip row notifies searchLocation, searchAlert,
   * searchWeather and searchDistrict, but not proposalDistrict, whose set has no zip.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because the schema has no FTS tables and so no shadow tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // View keys are written in lower case, while the table names in each set keep their declared
    // case, such as topicConfig.
    _viewTables.put("searchlocation", setOf("zip", "district", "city"))
    _viewTables.put("searchalert", setOf("zip", "district", "city"))
    _viewTables.put("searchweather", setOf("zip", "district", "city"))
    _viewTables.put("searchdistrict", setOf("zip", "district", "city"))
    // Only city and district feed proposalDistrict, matching its join.
    _viewTables.put("proposaldistrict", setOf("city", "district"))
    // searchTopic depends on both topic and its config table.
    _viewTables.put("searchtopic", setOf("topic", "topicConfig"))
    // Every entity table is listed. A table left out would not notify observers of queries that
    // read it. room_master_table is not tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "region", "city",
        "district", "zip", "footballClub", "traffic", "podcast", "topic", "topicConfig", "weather",
        "appConfig", "feed", "article", "discoverFeed", "localSportCity")
  }

  /**
   * Deletes every row from the 16 tables but keeps their structure. The views empty out on their
   * own, since they only select from these tables.
   */
  public override fun clearAllTables() {
    // true tells Room that the schema has foreign keys, so it defers their checks during the
    // clear. The tables can then be listed without regard to parent and child order.
    super.performClear(true, "user", "region", "city", "district", "zip", "footballClub", "traffic",
        "podcast", "topic", "topicConfig", "weather", "appConfig", "feed", "article", "discoverFeed",
        "localSportCity")
  }

  /**
   * Builds, for each DAO interface, the list of converter classes that its implementation reports
   * through getRequiredConverters(). Room reads the map while setting up the database, to link
   * each DAO to those converters.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Keys are the DAO interfaces, and the values come from the matching _Impl classes.
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDao::class, LocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopicDao::class, TopicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FootballClubsDao::class, FootballClubsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalSportsDao::class, LocalSportsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PodcastDao::class, PodcastDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrafficDao::class, TrafficDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WeatherDao::class, WeatherDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppConfigDao::class, AppConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FeedDao::class, FeedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticleDao::class, ArticleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DiscoverFeedDao::class, DiscoverFeedDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * None of the auto-migration steps below is built with a spec instance, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns the auto-migration steps that Room can chain, together with any migrations given to
   * the builder, to bring an older file up to version 27. Each class name gives a start and end
   * version one apart. The list covers 1 to 5, 9 to 17 and 18 to 27.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The autoMigrationSpecs argument is not read, which fits the empty spec set above.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Position in the list does not decide which step runs; Room picks each step by its start and
    // end version.
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_26_27_Impl())
    // The returned list is new on each call, and the caller may change it.
    return _autoMigrations
  }

  /**
   * Returns the UserDao_Impl held by _userDao, building it on the first call.
   */
  public override fun userDao(): UserDao = _userDao.value

  /**
   * Single LocationDao instance from _locationDao.
   */
  public override fun locationDao(): LocationDao = _locationDao.value

  /**
   * Single TopicDao instance from _topicDao.
   */
  public override fun topicDao(): TopicDao = _topicDao.value

  /**
   * Single FootballClubsDao instance from _footballClubsDao.
   */
  public override fun footballClubsDao(): FootballClubsDao = _footballClubsDao.value

  /**
   * Single LocalSportsDao instance from _localSportsDao.
   */
  public override fun localSportsDao(): LocalSportsDao = _localSportsDao.value

  /**
   * Single PodcastDao instance from _podcastDao.
   */
  public override fun podcastDao(): PodcastDao = _podcastDao.value

  /**
   * Single TrafficDao instance from _trafficDao.
   */
  public override fun trafficDao(): TrafficDao = _trafficDao.value

  /**
   * Single WeatherDao instance from _weatherDao.
   */
  public override fun weatherDao(): WeatherDao = _weatherDao.value

  /**
   * Single AppConfigDao instance from _appConfigDao.
   */
  public override fun appConfigDao(): AppConfigDao = _appConfigDao.value

  /**
   * Single FeedDao instance from _feedDao.
   */
  public override fun feedDao(): FeedDao = _feedDao.value

  /**
   * Single ArticleDao instance from _articleDao.
   */
  public override fun articleDao(): ArticleDao = _articleDao.value

  /**
   * Single DiscoverFeedDao instance from _discoverFeedDao; like the other getters, it is created
   * the first time it is called.
   */
  public override fun discoverFeedDao(): DiscoverFeedDao = _discoverFeedDao.value
}
