package com.ixrivio.formula.di

import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.repository.SupportRepository
import com.ixrivio.formula.repository.TeacherRepository
import com.ixrivio.formula.ui.accounts.AccountViewModel
import com.ixrivio.formula.ui.activity.AppMainViewModel
import com.ixrivio.formula.ui.activity.OnboardViewModel
import com.ixrivio.formula.ui.chapters.ChapterListViewModel
import com.ixrivio.formula.ui.chapters.materials.MaterialViewModel
import com.ixrivio.formula.ui.chapters.tabs.ChapterTabsViewModel
import com.ixrivio.formula.ui.chapters.tests.ChapterTestViewModel
import com.ixrivio.formula.ui.chapters.videos.ChapterVideoViewModel
import com.ixrivio.formula.ui.chapters.videos.detail.VideoDetailViewModel
import com.ixrivio.formula.ui.course_info.CourseInformationViewModel
import com.ixrivio.formula.ui.course_invite.CourseInviteViewModel
import com.ixrivio.formula.ui.dialogs.DialogProvider
import com.ixrivio.formula.ui.home.HomeViewModel
import com.ixrivio.formula.ui.instructions.TestInstructionViewModel
import com.ixrivio.formula.ui.language.LanguageViewModel
import com.ixrivio.formula.ui.live_session.LiveSessionViewModel
import com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordViewModel
import com.ixrivio.formula.ui.onboard.landing.LandingViewModel
import com.ixrivio.formula.ui.onboard.login.LoginViewModel
import com.ixrivio.formula.ui.onboard.otp_verify.OTPVerifyViewModel
import com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel
import com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel
import com.ixrivio.formula.ui.photoeditor.PhotoEditorViewModel
import com.ixrivio.formula.ui.plans.CoursePlanViewModel
import com.ixrivio.formula.ui.questions.QuestionViewModel
import com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel
import com.ixrivio.formula.ui.splash.SplashViewModel
import com.ixrivio.formula.ui.subjects.SubjectListViewModel
import com.ixrivio.formula.ui.support.SupportViewModel
import com.ixrivio.formula.ui.teachers.attempt_details.AttemptDetailViewModel
import com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel
import com.ixrivio.formula.ui.teachers.students.StudentListViewModel
import com.ixrivio.formula.ui.teachers.tests.TeacherTestListViewModel
import com.ixrivio.formula.ui.testexam.TestExamViewModel
import com.ixrivio.formula.ui.testlive.TestLiveViewModel
import com.ixrivio.formula.ui.testsummary.TestSummaryViewModel
import com.ixrivio.formula.ui.topics.TopicViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * No definition here passes arguments or calls get(), so every type is built without resolving
 * another definition first. Koin resolves definitions only when they are requested, so their order
 * in this block has no effect on what gets built.
 */
val appModule = module {
    // factory builds a new DialogProvider on every injection, so two screens never share one
    // instance or its state.
    factory {
        DialogProvider()
    }

    // single gives one shared instance for the whole Koin container, created on first request. Any
    // state a repository holds stays alive and is visible to every screen until the container is
    // stopped.
    single {
        OnboardRepository()
    }

    single {
        CourseRepository()
    }

    single {
        QuestionRepository()
    }

    single {
        SupportRepository()
    }

    single {
        TeacherRepository()
    }

    // viewModel ties each instance to the requesting ViewModelStoreOwner. It survives
    // configuration changes and is cleared with its owner. Requesting it from a different owner
    // gives a separate instance, so a shared one needs the same owner, such as the activity.
    viewModel {
        OnboardViewModel()
    }

    viewModel {
        AppMainViewModel()
    }

    viewModel {
        SplashViewModel()
    }

    viewModel {
        LandingViewModel()
    }

    viewModel {
        RegistrationViewModel()
    }

    viewModel {
        LoginViewModel()
    }

    viewModel {
        ForgotPasswordViewModel()
    }

    viewModel {
        SetPasswordViewModel()
    }

    viewModel {
        OTPVerifyViewModel()
    }

    viewModel {
        CourseInformationViewModel()
    }

    viewModel {
        SubjectListViewModel()
    }

    viewModel {
        ChapterListViewModel()
    }

    viewModel {
        TestInstructionViewModel()
    }

    viewModel {
        QuestionIDViewModel()
    }

    viewModel {
        QuestionViewModel()
    }

    viewModel {
        ChapterTestViewModel()
    }

    viewModel {
        TestExamViewModel()
    }

    viewModel {
        TestSummaryViewModel()
    }

    viewModel {
        TestLiveViewModel()
    }

    viewModel {
        MaterialViewModel()
    }

    viewModel {
        ChapterTabsViewModel()
    }

    viewModel {
        VideoDetailViewModel()
    }

    viewModel {
        ChapterVideoViewModel()
    }

    viewModel {
        CoursePlanViewModel()
    }

    viewModel {
        HomeViewModel()
    }

    viewModel {
        TopicViewModel()
    }

    viewModel {
        AccountViewModel()
    }

    viewModel {
        SupportViewModel()
    }

    viewModel {
        LanguageViewModel()
    }

    viewModel {
        TeacherTestListViewModel()
    }

    viewModel {
        StudentListViewModel()
    }

    viewModel {
        AttemptDetailViewModel()
    }

    viewModel {
        AttemptQuestionDetailViewModel()
    }

    viewModel {
        PhotoEditorViewModel()
    }

    viewModel {
        CourseInviteViewModel()
    }

    viewModel {
        LiveSessionViewModel()
    }
}
