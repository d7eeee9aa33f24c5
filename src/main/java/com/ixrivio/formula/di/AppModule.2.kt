package com.ixrivio.formula.di

import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.ui.chapters.ChapterListViewModel
import com.ixrivio.formula.ui.chapters.tests.ChapterTestViewModel
import com.ixrivio.formula.ui.course_info.CourseInformationViewModel
import com.ixrivio.formula.ui.dialogs.DialogProvider
import com.ixrivio.formula.ui.instructions.TestInstructionViewModel
import com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordViewModel
import com.ixrivio.formula.ui.onboard.landing.LandingViewModel
import com.ixrivio.formula.ui.onboard.login.LoginViewModel
import com.ixrivio.formula.ui.onboard.otp_verify.OTPVerifyViewModel
import com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel
import com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel
import com.ixrivio.formula.ui.questions.QuestionViewModel
import com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel
import com.ixrivio.formula.ui.subjects.SubjectListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {

    // factory builds a new DialogProvider on every injection, so each caller gets its own
    // instance.
    factory {
        DialogProvider()
    }

    // single keeps one OnboardRepository for the whole app, shared by every view model that
    // receives it.
    single {
        OnboardRepository(get())
    }

    // viewModel ties each instance to its owner's ViewModelStore, so it survives configuration
    // changes.
    viewModel {
        LandingViewModel(get())
    }

    viewModel {
        RegistrationViewModel(get(), get())
    }

    viewModel {
        LoginViewModel(get(), get(), get())
    }

    viewModel {
        ForgotPasswordViewModel(get(), get())
    }

    viewModel {
        SetPasswordViewModel(get(), get())
    }

    viewModel {
        OTPVerifyViewModel(get(), get())
    }

    viewModel { CourseInformationViewModel(get()) }
    viewModel { SubjectListViewModel(get()) }
    viewModel { ChapterListViewModel(get()) }
    viewModel { TestInstructionViewModel(get()) }
    viewModel { QuestionIDViewModel() }
    viewModel { QuestionViewModel(get()) }
    viewModel { ChapterTestViewModel(get(), get()) }
    // Koin resolves get() lazily when an instance is created, so declaring this after the view
    // models that need it does not matter.
    single { QuestionRepository(get()) }

}
