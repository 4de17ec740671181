package com.obrarix.wrapper.entities.config

enum class Gender {
    MALE, FEMALE, NEUTER, PLURAL
    , UNKNOWN;

    companion object {
        /**
         * Any string that is not a key in genderMap yields UNKNOWN, never null.
         */
        fun getGenderForString(textToGender: String): Gender = genderMap[textToGender] ?:UNKNOWN
    }

}
