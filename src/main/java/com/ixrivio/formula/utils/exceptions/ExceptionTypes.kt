/*
 * Groups string constants naming error kinds, each equal to its own name, so code can compare a
 * received error type against a shared value rather than a literal.
 */
package com.ixrivio.formula.utils.exceptions

object ExceptionTypes {
    const val PHONE_NUMBER_NOT_FOUND = "PHONE_NUMBER_NOT_FOUND"
    const val AUTHENTICATION_FAILED = "AUTHENTICATION_FAILED"
    const val PHONE_NUMBER_USED = "PHONE_NUMBER_USED"
    const val INVALID_OTP = "INVALID_OTP"
    const val MAX_TRY_OTP_REACHED = "MAX_TRY_OTP_REACHED"
    const val TEST_MAX_ATTEMPT_REACHED = "TEST_MAX_ATTEMPT_REACHED"
    const val TEST_NOT_IN_TIME_FRAME = "TEST_NOT_IN_TIME_FRAME"
    const val TEST_STATE_NOT_AVAILABLE = "TEST_STATE_NOT_AVAILABLE"
    const val TEST_RESULT_NOT_DECLARED = "TEST_RESULT_NOT_DECLARED"
    const val CONSTRAINT_VIOLATION_TYPE = "CONSTRAINT_VIOLATION_TYPE"
}
