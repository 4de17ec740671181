/*
 * Logs mapping problems at error level through Android Log and returns null, so callers can log
 * and yield null in one expression.
 */
package com.obrarix.wrapper.datasource_middleware.mappers

import android.util.Log

import com.obrarix.wrapper.interactor.repositories.logging.LogHelper

/**
 * Implementation of the [LogHelper]
 */
class LogHelperImpl : LogHelper {

    override fun logUnknownEnumAndReturnNull(tag: String, enumName: String): Nothing? {
        Log.e(tag, "the enum $enumName uses an unsupported mapping value")
        return null
    }

    override fun logMandatoryAttributesAndReturnNull(tag: String, propertyName: String, id: String): Nothing? {
        var message = "the mandatory field $propertyName is missing"
        // The id suffix is appended only when id is non-empty.
        if (id.isNotEmpty()) {
            message += " with id: $id"
        }
        Log.e(tag, message)
        return null
    }
}
