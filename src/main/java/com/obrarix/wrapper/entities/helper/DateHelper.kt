/*
 * Converts between date strings, epoch milliseconds and Calendar values for display. ISO 8601
 * input is parsed as UTC, while the display formats use the default time zone and locale. Parse
 * failures are printed to standard output and return a default or null instead of throwing. Every
 * formatter property builds a new SimpleDateFormat on each read, so no formatter instance is
 * shared between calls.
 */
package com.obrarix.wrapper.entities.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {

	private const val SEPARATOR = " | "
	private const val POSTFIX_MIN = " MIN."

	/**
	 * The quoted 'Z' is matched as plain text, not read as a zone, so UTC is set here to give the
	 * trailing Z its meaning.
	 */
	private val iso8601MillisDateFormat: SimpleDateFormat
		get() {
			val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.getDefault())
			format.timeZone = TimeZone.getTimeZone("UTC")
			return format
		}

	private val iso8601SecondsDateFormat: SimpleDateFormat
		get() {
			val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
			format.timeZone = TimeZone.getTimeZone("UTC")
			return format
		}

	private val dayMonthYearDateFormat: SimpleDateFormat
		get() = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

	private val minutesSecondsDateFormat: SimpleDateFormat
		get() = SimpleDateFormat("mm:ss", Locale.getDefault())

	private val dayMonthHoursMinutesFormat: SimpleDateFormat
		get() = SimpleDateFormat("dd.MMMM, HH:mm", Locale.getDefault())

	private val dayMonthYearHoursMinutesFormat: SimpleDateFormat
		get() = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())

	/**
	 * A null input returns defaultValue without parsing. Malformed text logs the message and also
	 * returns defaultValue.
	 */
	fun convertFullIso8601MillisToLong(iso8601String: String?, defaultValue: Long? = null): Long? {
		iso8601String ?: return defaultValue

		return try {
			iso8601MillisDateFormat.parse(iso8601String).time
		} catch (exception: ParseException) {
			println("DateHelper.convertFullIso8601MillisToLong failed: ${exception.message}")
			defaultValue
		}
	}

	fun convertFullIso8601SecondsToLong(iso8601String: String?, defaultValue: Long? = null): Long? {
		iso8601String ?: return defaultValue

		return try {
			iso8601SecondsDateFormat.parse(iso8601String).time
		}
		catch (exception: ParseException) {
			println("DateHelper.convertFullIso8601SecondsToLong failed: ${exception.message}")
			defaultValue
		}
	}

	/**
	 * For example, a date that parses to 4 March 2021 with duration "90" gives "04.03.21 | 90
	 * MIN.". An unparsable date adds nothing, so the separator is skipped and only "90 MIN."
	 * remains.
	 */
	fun convertFullIso8601MillisDateAndDurationToString(date: String?, duration: String?): String {
		val stringBuilder = StringBuilder()

		date?.let {
			stringBuilder.append(convertMillisToDayMonthYear(convertFullIso8601MillisToLong(it)))
		}

		duration?.let {
			if (stringBuilder.isNotEmpty()) {
				stringBuilder.append(SEPARATOR)
			}
			stringBuilder.append(it)
			stringBuilder.append(POSTFIX_MIN)
		}

		return stringBuilder.toString()
	}

	fun convertDateToDayMonthHoursMinutesString(date: Calendar): String {
		return dayMonthHoursMinutesFormat.format(date.time)
	}

	fun convertDateDayMonthYearsHoursMinutesString(date: Calendar): String {
		return dayMonthYearHoursMinutesFormat.format(date.time)
	}

	/**
	 * Null yields an empty string, so callers can append the result without a check.
	 */
	fun convertMillisToDayMonthYear(millis: Long?): String {
		millis ?: return ""
		return dayMonthYearDateFormat.format(millis)
	}

	fun convertDayMonthYearToMillis(date: String?): Long? {
		date ?: return null

		return try {
			dayMonthYearDateFormat.parse(date).time
		} catch (exception: ParseException) {
			println("DateHelper.convertDayMonthYearToMillis failed: ${exception.message}")
			null
		}
	}

	fun convertMillisToMinutesSeconds(millis: Long?): String {
		return minutesSecondsDateFormat.format(millis)
	}

	/**
	 * Returns the whole minutes elapsed since time, truncated toward zero: 150 seconds ago gives
	 * 2. A future time gives a negative value, and null gives 0.
	 */
	fun getTimeDifferenceInMinutes(time: Calendar?): Long {
		if(time != null){
			val now: Calendar = Calendar.getInstance()
			now.timeInMillis = System.currentTimeMillis()
			val timeDifference: Long = now.timeInMillis - time.timeInMillis
			return TimeUnit.MILLISECONDS.toMinutes(timeDifference)
		}
		return 0L
	}

}
