/*
 * Holds app-wide constants: validation regexes, a fixed delay, numeric limits, preference key
 * names and integer tags. The two regexes are declared var, so any code can reassign them.
 */
package com.ixrivio.formula.utils

object Constants {

    /**
     * Matches '+' then 7 to 15 digits, with at most one space after each digit but the last, e.g.
     * "+12 345 678".
     */
    var PHONE_REGEX = "^\\+(?:[0-9] ?){6,14}[0-9]$"
    /**
     * Needs at least 8 characters with an uppercase letter, lowercase letter, digit and one of
     * #?!@$%^&*-, e.g. "Abcdef1!".
     */
    var PASSWORD_REGEX = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{8,}\$"

    const val API_DELAY = 1000L

    object Limits {
        const val LIMIT_5 = 5
        const val LIMIT_10 = 10
        const val LIMIT_20 = 20
        const val LIMIT_30 = 30
        const val LIMIT_50 = 50
        const val LIMIT_60 = 60
        const val LIMIT_100 = 100
        const val YEAR_GAP = 10
    }

    object Prefs {
        const val REFRESH_TOKEN = "refresh_token"
        const val AUTH_TOKEN = "auth_token"
        const val USER_ITEM = "user_item"
        const val LANGUAGE_CODE = "language_code"
        const val APP_CONFIG = "app_config"
        const val RAZOR_PAY_ID = "razor_pay_id"
    }

    object Tag {
        const val LIST = 1
        const val PAGINATION = 2
        const val REFRESH = 3
        const val FLASHBAR: Int = 4
        const val DIALOG: Int = 5
        const val API_DELAY = 1000L
    }


}
