package com.obrarix.wrapper.interactor.repositories.logging

/**
 * Implementations log missing or unmatched data; the Nothing? return type lets a caller write "?:
 * return logHelper.log...()" and get null in one expression.
 */
interface LogHelper {
    /**
     * Logs that a mandatory attribute is missing.
     *
     * @param tag Tag helps during logging to filter.
     * @param propertyName Name of the missing attribute.
     * @param id Optional identifier used for logging purposes.
     * @return Always returns null. This eases logging and returning null in one line.
     */
    fun logMandatoryAttributesAndReturnNull(
        tag: String,
        propertyName: String,
        id: String = ""
    ): Nothing?

    /**
     * Logs that an enum was looked up with an unmatched value.
     * @param tag Tag helps during logging to filter.
     * @param enumName Name of the enum class from where the call was made.
     * @return Always returns null. This eases logging and returning null in one line.
     */
    fun logUnknownEnumAndReturnNull(
        tag: String,
        enumName: String
    ): Nothing?
}
