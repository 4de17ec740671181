/*
 * Converts DbCity to and from a JSON object with fifteen named fields, using Moshi. fromJson reads
 * fields in any order into local variables and records in a bit mask which defaulted fields
 * arrived. It then builds the object through the plain constructor, or, when some default must be
 * filled, through Kotlin's synthetic default-argument constructor, which it finds by reflection
 * and caches. toJson writes every field in one fixed order through the same per-type adapters that
 * the constructor builds.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DbCityJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<DbCity>() {
	/**
	 * The index of each name here is the case number used in fromJson's when, so reordering the
	 * names means renumbering those cases.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"requestId",
		"pushTopicId",
		"name",
		"regionId",
		"isLocationProposal",
		"isLocationSelected",
		"locationProposalSortOrder",
		"isWeatherProposal",
		"isWeatherSelected",
		"weatherProposalSortOrder",
		"isAlertProposal",
		"isAlertSelected",
		"alertProposalSortOrder",
		"externalLocationId",
	)

	/**
	 * Shared by id and regionId; the name argument only labels lookup errors.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(
		Long::class.javaPrimitiveType!!,
		emptySet(),
		"id",
	)

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.javaPrimitiveType!!,
		emptySet(),
		"requestId",
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"pushTopicId",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"name",
	)

	/**
	 * One adapter serves all six flag fields.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.javaPrimitiveType!!,
		emptySet(),
		"isLocationProposal",
	)

	/**
	 * Uses the boxed Int type so JSON null maps to null; shared by the three sort orders and
	 * externalLocationId.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
		Int::class.javaObjectType!!,
		emptySet(),
		"locationProposalSortOrder",
	)

	@Volatile
	private var constructorRef: Constructor<DbCity>? = null

	/**
	 * Capacity 28 is exactly the length of the result, GeneratedJsonAdapter(DbCity).
	 */
	override fun toString(): String = buildString(28) {
		append("GeneratedJsonAdapter(").append("DbCity").append(')')
	}

	override fun fromJson(reader: JsonReader): DbCity {
		// id and the flags start with placeholder values so that primitive constructor parameters
		// never receive null. When their mask bit stays set, the default-argument constructor
		// replaces them with the declared defaults.
		var id: Long? = 0L
		var requestId: Int? = null
		var pushTopicId: String? = null
		var name: String? = null
		var regionId: Long? = null
		var isLocationProposal: Boolean? = false
		var isLocationSelected: Boolean? = false
		var locationProposalSortOrder: Int? = null
		var isWeatherProposal: Boolean? = false
		var isWeatherSelected: Boolean? = false
		var weatherProposalSortOrder: Int? = null
		var isAlertProposal: Boolean? = false
		var isAlertSelected: Boolean? = false
		var alertProposalSortOrder: Int? = null
		var externalLocationId: Int? = null
		// Every bit starts set. Bit n is cleared when the property at constructor position n,
		// which is also its options index, is read. Only defaulted properties clear a bit.
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// selectName does not consume an unmatched name, so the name is skipped before
					// its value.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit JSON null for a non-null field throws rather than falling back
					// to the default.
					id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"id",
						"id",
						reader,
					)
					mask = mask and 0xfffffffe.toInt()
				}
				1 -> {
					// requestId has no bit because it has no default; its absence is reported only
					// after the object ends.
					requestId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"requestId",
						"requestId",
						reader,
					)
				}
				// pushTopicId accepts null and clears no bit, so leaving it out simply leaves it
				// null.
				2 -> pushTopicId = nullableStringAdapter.fromJson(reader)
				3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"name",
					"name",
					reader,
				)
				4 -> regionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"regionId",
					"regionId",
					reader,
				)
				5 -> {
					isLocationProposal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"isLocationProposal",
						"isLocationProposal",
						reader,
					)
					mask = mask and 0xffffffdf.toInt()
				}
				6 -> {
					isLocationSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"isLocationSelected",
						"isLocationSelected",
						reader,
					)
					mask = mask and 0xffffffbf.toInt()
				}
				7 -> {
					locationProposalSortOrder = nullableIntAdapter.fromJson(reader)
					mask = mask and 0xffffff7f.toInt()
				}
				8 -> {
					isWeatherProposal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"isWeatherProposal",
						"isWeatherProposal",
						reader,
					)
					mask = mask and 0xfffffeff.toInt()
				}
				9 -> {
					isWeatherSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"isWeatherSelected",
						"isWeatherSelected",
						reader,
					)
					mask = mask and 0xfffffdff.toInt()
				}
				10 -> {
					weatherProposalSortOrder = nullableIntAdapter.fromJson(reader)
					mask = mask and 0xfffffbff.toInt()
				}
				11 -> {
					isAlertProposal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"isAlertProposal",
						"isAlertProposal",
						reader,
					)
					mask = mask and 0xfffff7ff.toInt()
				}
				12 -> {
					isAlertSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"isAlertSelected",
						"isAlertSelected",
						reader,
					)
					mask = mask and 0xffffefff.toInt()
				}
				13 -> {
					alertProposalSortOrder = nullableIntAdapter.fromJson(reader)
					mask = mask and 0xffffdfff.toInt()
				}
				14 -> externalLocationId = nullableIntAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// All defaulted properties were present, so the primary constructor can be used directly
		if (mask == 0xffffc01e.toInt()) {
			// 0xffffc01e has bits 0 and 5–13 cleared, leaving only bits 1–4 (fields without
			// defaults) and bits 14 upward set. All ten defaulted fields present gives exactly
			// this value. Omitting isAlertSelected leaves bit 12 set, giving 0xffffd01e, which
			// takes the reflective path.
			return DbCity(
				id = id!!,
				requestId = requestId ?: throw Util.missingProperty(
					"requestId",
					"requestId",
					reader,
				),
				pushTopicId = pushTopicId,
				name = name ?: throw Util.missingProperty("name", "name", reader),
				regionId = regionId ?: throw Util.missingProperty(
					"regionId",
					"regionId",
					reader,
				),
				isLocationProposal = isLocationProposal!!,
				isLocationSelected = isLocationSelected!!,
				locationProposalSortOrder = locationProposalSortOrder,
				isWeatherProposal = isWeatherProposal!!,
				isWeatherSelected = isWeatherSelected!!,
				weatherProposalSortOrder = weatherProposalSortOrder,
				isAlertProposal = isAlertProposal!!,
				isAlertSelected = isAlertSelected!!,
				alertProposalSortOrder = alertProposalSortOrder,
				externalLocationId = externalLocationId,
			)
		} else {
			// The parameter types mirror the fifteen properties, followed by an Int for the mask
			// and the marker type. A mismatch fails at getDeclaredConstructor with
			// NoSuchMethodException.
			@Suppress("UNCHECKED_CAST")
			val localConstructor = constructorRef ?: DbCity::class.java.getDeclaredConstructor(
				Long::class.javaPrimitiveType,
				Int::class.javaPrimitiveType,
				String::class.java,
				String::class.java,
				Long::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Int::class.javaObjectType,
				Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Int::class.javaObjectType,
				Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER,
			).also { this.constructorRef = it }
			// Set bits in mask tell the constructor which arguments to ignore in favour of
			// defaults, and the trailing null fills the marker slot. Missing required fields still
			// throw here, before construction.
			return localConstructor.newInstance(
				id,
				requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
				pushTopicId,
				name ?: throw Util.missingProperty("name", "name", reader),
				regionId ?: throw Util.missingProperty("regionId", "regionId", reader),
				isLocationProposal,
				isLocationSelected,
				locationProposalSortOrder,
				isWeatherProposal,
				isWeatherSelected,
				weatherProposalSortOrder,
				isAlertProposal,
				isAlertSelected,
				alertProposalSortOrder,
				externalLocationId,
				mask,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: DbCity?) {
		// Holds a non-null contract; wrap the adapter with nullSafe() to write null DbCity values.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every property is written, in the same order as options.
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("requestId")
		intAdapter.toJson(writer, value_.requestId)
		writer.name("pushTopicId")
		nullableStringAdapter.toJson(writer, value_.pushTopicId)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("regionId")
		longAdapter.toJson(writer, value_.regionId)
		writer.name("isLocationProposal")
		booleanAdapter.toJson(writer, value_.isLocationProposal)
		writer.name("isLocationSelected")
		booleanAdapter.toJson(writer, value_.isLocationSelected)
		writer.name("locationProposalSortOrder")
		nullableIntAdapter.toJson(writer, value_.locationProposalSortOrder)
		writer.name("isWeatherProposal")
		booleanAdapter.toJson(writer, value_.isWeatherProposal)
		writer.name("isWeatherSelected")
		booleanAdapter.toJson(writer, value_.isWeatherSelected)
		writer.name("weatherProposalSortOrder")
		nullableIntAdapter.toJson(writer, value_.weatherProposalSortOrder)
		writer.name("isAlertProposal")
		booleanAdapter.toJson(writer, value_.isAlertProposal)
		writer.name("isAlertSelected")
		booleanAdapter.toJson(writer, value_.isAlertSelected)
		writer.name("alertProposalSortOrder")
		nullableIntAdapter.toJson(writer, value_.alertProposalSortOrder)
		writer.name("externalLocationId")
		nullableIntAdapter.toJson(writer, value_.externalLocationId)
		writer.endObject()
	}
}
