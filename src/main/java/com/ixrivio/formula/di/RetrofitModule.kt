/*
 * Registers one Retrofit client in Koin and builds each API service interface from it. Every
 * service singleton takes that same Retrofit, so all of them share one base URL, HTTP client and
 * Gson converter.
 */
package com.ixrivio.formula.di

import com.google.gson.Gson
import com.ixrivio.formula.data.datasources.api.CourseService
import com.ixrivio.formula.data.datasources.api.OnboardService
import com.ixrivio.formula.data.datasources.api.QuestionService
import com.ixrivio.formula.data.datasources.api.SupportService
import com.ixrivio.formula.data.datasources.api.TeacherService
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val retrofitModule = module {
    // Both get() calls resolve by type, so another loaded module must declare Gson and
    // OkHttpClient, or Koin fails when this singleton is first requested.
    single { provideRetrofit(get(), get()) }
    single { provideOnboardService(get()) }
    single { provideCourseService(get()) }
    single { provideSupportService(get()) }
    single { provideQuestionService(get()) }
    single { provideTeacherService(get()) }
}

/**
 * The formula.api.url system property overrides the default base URL, and Retrofit rejects a base
 * URL that does not end with a slash.
 */
fun provideRetrofit(gson: Gson, httpClient: OkHttpClient): Retrofit =
    // Create the Retrofit instance
    Retrofit.Builder()
        .baseUrl(System.getProperty("formula.api.url", "https://api.course-platform.example/api/")!!)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

/**
 * Retrofit turns the annotated interface into a proxy that sends its calls through the shared
 * client.
 */
fun provideOnboardService(retrofit: Retrofit): OnboardService =
    retrofit.create(OnboardService::class.java)

fun provideCourseService(retrofit: Retrofit): CourseService =
    retrofit.create(CourseService::class.java)

fun provideSupportService(retrofit: Retrofit): SupportService =
    retrofit.create(SupportService::class.java)

fun provideQuestionService(retrofit: Retrofit): QuestionService =
    retrofit.create(QuestionService::class.java)

fun provideTeacherService(retrofit: Retrofit): TeacherService =
    retrofit.create(TeacherService::class.java)
