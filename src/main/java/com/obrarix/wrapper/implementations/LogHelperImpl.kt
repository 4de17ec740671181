/*
 * Logs a data-mapping problem at error level and returns null; the Nothing? return type lets a
 * mapper return the call in place of any nullable result.
 */
package com.obrarix.wrapper.implementations

import android.util.Log

import com.obrarix.wrapper.interactor.repositories.logging.LogHelper

class LogHelperImpl: LogHelper {
    override fun logMandatoryAttributesAndReturnNull(
        tag: String,
        propertyName: String,
        id: String
    ): Nothing? {
        var error = "the mandatory field $propertyName is missing"
        // The id suffix is added only when an id is given; an empty id leaves the message without
        // it.
        if (id.isNotEmpty()) {
            error += " with id: $id"
        }
        Log.e(tag, error)
        return null
    }

    override fun logUnknownEnumAndReturnNull(
        tag: String,
        enumName: String
    ): Nothing? {
        val error = "the enum $enumName uses an unsupported mapping value"
        Log.e(tag, error)
        return null
    }
}
