/*
 * Declares the app's Koin dependency graph as one module, appModule. Repositories are registered
 * as single definitions, so every consumer receives the same instance. The dialog helper is a
 * factory, so each request builds a new one. Screen view models go through the viewModel DSL, so
 * Android's ViewModel store keeps them across configuration changes. Some entries build their
 * object inline with get() calls, while others pass a named definition value instead of a lambda;
 * both forms register the same way.
 */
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
 * Each definition passes its constructor's dependencies, resolved by type with get(). Koin resolves
 * definitions only when they are requested, so their order in this block has no effect on what gets
 * built.
 */
val appModule = module {
    // factory creates a fresh DialogProvider on every injection, so screens that ask for one never
    // share dialog state.
    factory {
        DialogProvider()
    }

    // single builds OnboardRepository once, on its first request, and hands that same instance to
    // every later consumer, so state kept inside it is shared app-wide.
    single {
        OnboardRepository(get())
    }

    // The definition argument supplies the creation function in place of a trailing lambda; the
    // single scope still applies, so this repository is also created only once.
    single(definition = CourseRepositoryDefinition)

    single(definition = QuestionRepositoryDefinition)

    single(definition = SupportRepositoryDefinition)

    single(definition = TeacherRepositoryDefinition)

    // viewModel registers a definition that is resolved through a ViewModelProvider, so a screen
    // gets its existing instance back after a rotation instead of a new one with reset state.
    viewModel(definition = OnboardViewModelDefinition)

    viewModel(definition = AppMainViewModelDefinition)

    viewModel(definition = SplashViewModelDefinition)

    viewModel {
        LandingViewModel(get())
    }

    viewModel {
        RegistrationViewModel(get(), get())
    }

    viewModel {
        // All three constructor arguments are resolved by type; if any of those types has no
        // definition in the loaded modules, Koin fails only when this view model is first
        // requested, not at startup.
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

    viewModel {
        CourseInformationViewModel(get())
    }

    viewModel {
        SubjectListViewModel(get())
    }

    viewModel {
        ChapterListViewModel(get())
    }

    viewModel {
        TestInstructionViewModel(get())
    }

    viewModel {
        // This view model takes no dependencies, but registering it still lets screens obtain it
        // through Koin's viewModel lookup with the same lifecycle as the others.
        QuestionIDViewModel()
    }

    viewModel {
        QuestionViewModel(get())
    }

    viewModel {
        ChapterTestViewModel(get(), get())
    }

    // From here to the end, every view model is registered through a named definition value; a new
    // screen's view model must also be added in this block, or Koin cannot supply it at injection
    // time.
    viewModel(definition = TestExamViewModelDefinition)

    viewModel(definition = TestSummaryViewModelDefinition)

    viewModel(definition = TestLiveViewModelDefinition)

    viewModel(definition = MaterialViewModelDefinition)

    viewModel(definition = ChapterTabsViewModelDefinition)

    viewModel(definition = VideoDetailViewModelDefinition)

    viewModel(definition = ChapterVideoViewModelDefinition)

    viewModel(definition = CoursePlanViewModelDefinition)

    viewModel(definition = HomeViewModelDefinition)

    viewModel(definition = TopicViewModelDefinition)

    viewModel(definition = AccountViewModelDefinition)

    viewModel(definition = SupportViewModelDefinition)

    viewModel(definition = LanguageViewModelDefinition)

    viewModel(definition = TeacherTestListViewModelDefinition)

    viewModel(definition = StudentListViewModelDefinition)

    viewModel(definition = AttemptDetailViewModelDefinition)

    viewModel(definition = AttemptQuestionDetailViewModelDefinition)

    viewModel(definition = PhotoEditorViewModelDefinition)

    viewModel(definition = CourseInviteViewModelDefinition)

    viewModel(definition = LiveSessionViewModelDefinition)
}
