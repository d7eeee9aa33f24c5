/*
 * Receives the SMS Retriever broadcast and passes its outcome to one registered listener. A
 * success status hands the message text to onOTPReceived and a timeout calls onOtpTimeout. Any
 * other status, action or a null intent is ignored. setOTPReceivedListener must run before the
 * broadcast arrives, or the result is dropped.
 */
package com.ixrivio.formula.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ixrivio.formula.utils.OtpReceivedListener

class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Only one listener is held; setting another replaces the previous one.
     */
    private var otpReceivedListener : OtpReceivedListener? = null

    fun setOTPReceivedListener(otpReceivedListener: OtpReceivedListener) {
        this.otpReceivedListener = otpReceivedListener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    otpReceivedListener?.onOTPReceived(message)
                }
                CommonStatusCodes.TIMEOUT -> {
                    otpReceivedListener?.onOtpTimeout()
                }
            }

        }
    }

}
