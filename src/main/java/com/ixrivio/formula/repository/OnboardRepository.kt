/*
 * Wraps OnboardService for sign-in, registration, OTP activation, password reset and profile
 * lookup. It turns plain strings into the request objects the service expects. The methods share
 * no state, so related calls such as forgotPasswordRequestInit and resetPassword are linked only
 * by the phone number the caller passes to each.
 */
package com.ixrivio.formula.repository

import com.ixrivio.formula.data.datasources.api.OnboardService
import com.ixrivio.formula.data.entities.request.LoginRequest
import com.ixrivio.formula.data.entities.request.RegisterRequest
import com.ixrivio.formula.data.entities.request.SetPasswordRequest
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.entities.response.LoginResponse
import com.ixrivio.formula.data.entities.response.SuccessResponse
import com.ixrivio.formula.data.entities.response.UserProfileResponse

class OnboardRepository(private val onboardService : OnboardService) {

    suspend fun getAppConfiguration() : AppConfigurationItem {
        return onboardService.getAppConfiguration()
    }
    suspend fun loginUser(phoneNumber : String, password : String) : LoginResponse {
        // Fields are passed by name, so reordering LoginRequest's constructor parameters does not
        // change this call.
        return onboardService.loginUser(LoginRequest(phoneNumber = phoneNumber, password = password))
    }

    suspend fun forgotPasswordRequestInit(phoneNumber: String) : SuccessResponse {
        return onboardService.forgotPasswordRequestInit(phoneNumber)
    }

    suspend fun resetPassword(otp : String, newPassword : String, phoneNumber: String) : SuccessResponse{
        // The OTP goes into the otpKey field, together with the new password and the phone number.
        return onboardService.resetPassword(SetPasswordRequest(otpKey = otp, newPassword = newPassword, phoneNumber = phoneNumber))
    }

    suspend fun registerUser(firstName : String, lastName : String, email : String, phoneNumber: String, password: String, inviteCode : String, isPromotionEnabled: Boolean) : SuccessResponse {
        // firstName through password are positional, so their order must match RegisterRequest's
        // constructor. inviteCode and isPromotionEnabled are passed by name.
        return onboardService.registerUser(RegisterRequest(firstName, lastName, email, phoneNumber, password, inviteCode = inviteCode, isPromotionEnabled = isPromotionEnabled))
    }

    suspend fun verifyOTPToActivate(otpKey : String, phoneNumber: String) : SuccessResponse {
        // The OTP and phone number go to the service as separate arguments, with no request
        // wrapper.
        return onboardService.verifyOTPToActivate(otpKey, phoneNumber)
    }

    suspend fun resendOTP(phoneNumber : String) : SuccessResponse {
        return onboardService.resendOTP(phoneNumber)
    }

    suspend fun getUserProfile(phoneNumber: String) : UserProfileResponse {
        // Looks up the profile by the phone number given, not by any state held here.
        return onboardService.getUserProfile(phoneNumber)
    }
}
