/*
 * Covers registration, OTP activation, login, password reset, app configuration and profile
 * lookup. The phone number identifies the user for activation, OTP resend, reset init and profile
 * lookup. Registration and password reset each send a request body, while the OTP and reset-init
 * calls pass only query strings.
 */
package com.ixrivio.formula.data.datasources.api

import com.ixrivio.formula.data.entities.request.LoginRequest
import com.ixrivio.formula.data.entities.request.RegisterRequest
import com.ixrivio.formula.data.entities.request.SetPasswordRequest
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.entities.response.LoginResponse
import com.ixrivio.formula.data.entities.response.SuccessResponse
import com.ixrivio.formula.data.entities.response.UserProfileResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnboardService {

    @POST("register")
    suspend fun registerUser(
        @Body registerRequest: RegisterRequest
    ): SuccessResponse

    /**
     * This is a GET, so the OTP and the phone number both travel in the URL query string.
     */
    @GET("activate")
    suspend fun verifyOTPToActivate(
        @Query("otp") otpKey:String,
        @Query("phoneNumber") phoneNumber:String
    ): SuccessResponse

    @POST("authenticate")
    suspend fun loginUser(
        @Body loginRequest: LoginRequest
    ): LoginResponse

    /**
     * A POST that sends phoneNumber as a query parameter and has no body. resendOTP below works
     * the same way.
     */
    @POST("account/reset-password/init")
    suspend fun forgotPasswordRequestInit(
        @Query("phoneNumber") phoneNumber:String
    ): SuccessResponse

    @POST("account/resend-otp")
    suspend fun resendOTP(
        @Query("phoneNumber") phoneNumber:String
    ): SuccessResponse

    @POST("account/reset-password/finish")
    suspend fun resetPassword(
        @Body setPasswordRequest: SetPasswordRequest
    ): SuccessResponse

    @GET("public/config")
    suspend fun getAppConfiguration(): AppConfigurationItem

    /**
     * The phone number is a path segment, so it is URL-encoded into the path.
     */
    @GET("users/{phoneNumber}")
    suspend fun getUserProfile(
        @Path("phoneNumber") phoneNumber: String
    ): UserProfileResponse

}
