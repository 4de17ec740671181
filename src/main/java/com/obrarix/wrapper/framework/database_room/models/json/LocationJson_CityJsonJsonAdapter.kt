/*
 * Maps LocationJson.CityJson to and from a JSON object with ten keys, using one Moshi adapter per
 * field type that is fetched once and shared by fields of that type. fromJson reads keys in any
 * order into locals and records in the bit mask mask0 which defaulted fields it saw. It then
 * builds the object through the plain constructor, or through a cached reflective constructor that
 * fills in defaults when some of those fields are absent. id, name and districts fail on null or
 * absence, and the three booleans fail on null. toJson rejects a null city and writes every field.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJson_CityJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationJson.CityJson>() {
  @Volatile
  private var constructorRef: Constructor<LocationJson.CityJson>? = null

  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pushTopicId",
      "isLocationProposalProposal", "locationProposalSortOrder", "isWeatherProposal", "weatherProposalSortOrder",
      "isAlertProposal", "alertProposalSortOrder", "districts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pushTopicId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLocationProposalProposal")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can be carried as null. This one
   * adapter serves all three sort-order fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "locationProposalSortOrder")

  private val listOfDistrictJsonAdapter: JsonAdapter<List<LocationJson.DistrictJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocationJson.DistrictJson::class.java), emptySet(),
      "districts")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LocationJson.CityJson").append(')') }

  override fun fromJson(reader: JsonReader): LocationJson.CityJson {
    var id: Int? = null
    var name: String? = null
    var pushTopicId: String? = null
    // These false values are only placeholders. When a boolean key is absent, its mask bit stays
    // set and the constructor supplies the default. When the key is present, the value is replaced
    // by a non-null read, which is why the `as Boolean` casts below cannot meet null.
    var isLocationProposalProposal: Boolean? = false
    var locationProposalSortOrder: Int? = null
    var isWeatherProposal: Boolean? = false
    var weatherProposalSortOrder: Int? = null
    var isAlertProposal: Boolean? = false
    var alertProposalSortOrder: Int? = null
    var districts: List<LocationJson.DistrictJson>? = null
    // Every bit starts set, and bit n stands for constructor parameter n. Reading a defaulted
    // field clears its bit, and a set bit at the end means that parameter should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
            // Unlike the booleans, a JSON null is accepted here, and it still clears bit 2. So an
            // explicit null overrides any default for pushTopicId, and the sort-order branches
            // below follow the same rule.
            pushTopicId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            isLocationProposalProposal = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isLocationProposalProposal", "isLocationProposalProposal",
                    reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            locationProposalSortOrder = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            isWeatherProposal = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isWeatherProposal", "isWeatherProposal", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            weatherProposalSortOrder = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            isAlertProposal = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isAlertProposal", "isAlertProposal", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            alertProposalSortOrder = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> districts = listOfDistrictJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("districts", "districts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name has to be skipped before
          // its value to keep the reader in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe03 has bits 0, 1 and 9 and above set and bits 2 to 8 clear. The test therefore holds
    // only when all seven defaulted fields were read. If pushTopicId was absent, for example, bit
    // 2 stays set, mask0 is 0xfffffe07 and the else branch runs. Bits 0, 1 and 9 belong to id,
    // name and districts, which never clear them.
    if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are present, call the constructor directly
      return LocationJson.CityJson(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          pushTopicId = pushTopicId,
          isLocationProposalProposal = isLocationProposalProposal as Boolean,
          locationProposalSortOrder = locationProposalSortOrder,
          isWeatherProposal = isWeatherProposal as Boolean,
          weatherProposalSortOrder = weatherProposalSortOrder,
          isAlertProposal = isAlertProposal as Boolean,
          alertProposalSortOrder = alertProposalSortOrder,
          districts = districts ?: throw Util.missingProperty("districts", "districts", reader)
      )
    } else {
      // Missing parameters fall back to their defaults via the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LocationJson.CityJson> = this.constructorRef
          ?: LocationJson.CityJson::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, Boolean::class.java, Int::class.javaObjectType,
          Boolean::class.java, Int::class.javaObjectType, Boolean::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Under Kotlin's default-arguments convention, each set bit in mask0 makes this constructor
      // ignore the argument given and use the declared default, so the placeholders above never
      // reach the object. The trailing null fills the DefaultConstructorMarker slot, and the
      // required id, name and districts are checked before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          pushTopicId,
          isLocationProposalProposal,
          locationProposalSortOrder,
          isWeatherProposal,
          weatherProposalSortOrder,
          isAlertProposal,
          alertProposalSortOrder,
          districts ?: throw Util.missingProperty("districts", "districts", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key in declared order, including the nullable ones; whether a null value is
   * actually emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LocationJson.CityJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("pushTopicId")
    nullableStringAdapter.toJson(writer, value_.pushTopicId)
    writer.name("isLocationProposalProposal")
    booleanAdapter.toJson(writer, value_.isLocationProposalProposal)
    writer.name("locationProposalSortOrder")
    nullableIntAdapter.toJson(writer, value_.locationProposalSortOrder)
    writer.name("isWeatherProposal")
    booleanAdapter.toJson(writer, value_.isWeatherProposal)
    writer.name("weatherProposalSortOrder")
    nullableIntAdapter.toJson(writer, value_.weatherProposalSortOrder)
    writer.name("isAlertProposal")
    booleanAdapter.toJson(writer, value_.isAlertProposal)
    writer.name("alertProposalSortOrder")
    nullableIntAdapter.toJson(writer, value_.alertProposalSortOrder)
    writer.name("districts")
    listOfDistrictJsonAdapter.toJson(writer, value_.districts)
    writer.endObject()
  }
}
