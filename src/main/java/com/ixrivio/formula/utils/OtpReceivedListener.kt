/*
 * Callback for an OTP arriving as a string or timing out.
 */
package com.ixrivio.formula.utils

interface OtpReceivedListener {
    fun onOTPReceived(otp: String)
    fun onOtpTimeout()
}
