/*
 * Maps User objects to and from JSON objects with Moshi, decoding each known key through a nested
 * adapter and skipping any other key. Unlike the UserAgent adapter it keeps no presence mask.
 * Every property missing from the JSON is passed to the User constructor as null, so parameter
 * defaults never apply. toJson writes all seven keys in a fixed order.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * Index order must match the when branches in fromJson. buyerUid and customData are matched
   * exactly as spelled, so other spellings fall to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "buyerUid", "yob",
      "gender", "keywords", "customData", "ext")

  /**
   * Reused for id, buyerUid, gender, keywords and customData.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "yob")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "ext")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  public override fun fromJson(reader: JsonReader): User? {
      var id: String? = null
      var buyerUid: String? = null
      var yob: Int? = null
      var gender: String? = null
      var keywords: String? = null
      var customData: String? = null
      var ext: Map<String, Any>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          // A key repeated in the input overwrites the earlier value, so the last one wins.
          0 -> id = this.nullableStringAdapter.fromJson(reader)
          1 -> buyerUid = this.nullableStringAdapter.fromJson(reader)
          2 -> yob = this.nullableIntAdapter.fromJson(reader)
          3 -> gender = this.nullableStringAdapter.fromJson(reader)
          4 -> keywords = this.nullableStringAdapter.fromJson(reader)
          5 -> customData = this.nullableStringAdapter.fromJson(reader)
          6 -> ext = this.nullableMapOfStringAnyAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Absent keys and JSON-null keys end up alike here, both as null.
      return User(
          id = id,
          buyerUid = buyerUid,
          yob = yob,
          gender = gender,
          keywords = keywords,
          customData = customData,
          ext = ext
      )
  }

  public override fun toJson(writer: JsonWriter, value_: User?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Null properties are still given a name. The writer's serializeNulls setting decides
      // whether the pair is emitted.
      writer.name("id")
      this.nullableStringAdapter.toJson(writer, value_.id)
      writer.name("buyerUid")
      this.nullableStringAdapter.toJson(writer, value_.buyerUid)
      writer.name("yob")
      this.nullableIntAdapter.toJson(writer, value_.yob)
      writer.name("gender")
      this.nullableStringAdapter.toJson(writer, value_.gender)
      writer.name("keywords")
      this.nullableStringAdapter.toJson(writer, value_.keywords)
      writer.name("customData")
      this.nullableStringAdapter.toJson(writer, value_.customData)
      writer.name("ext")
      this.nullableMapOfStringAnyAdapter.toJson(writer, value_.ext)
      writer.endObject()
  }
}
