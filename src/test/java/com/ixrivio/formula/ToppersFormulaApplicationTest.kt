package com.ixrivio.formula

import androidx.lifecycle.ViewModel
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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToppersFormulaApplicationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsAndItsContainerCreatesEveryViewModel() {
        assertTrue(RuntimeEnvironment.getApplication() is ToppersFormulaApplication)
        val koin = GlobalContext.get().koin
        listOf(
            OnboardViewModel::class, AppMainViewModel::class, SplashViewModel::class, LandingViewModel::class,
            RegistrationViewModel::class, LoginViewModel::class, ForgotPasswordViewModel::class,
            SetPasswordViewModel::class, OTPVerifyViewModel::class, CourseInformationViewModel::class,
            SubjectListViewModel::class, ChapterListViewModel::class, TestInstructionViewModel::class,
            QuestionIDViewModel::class, QuestionViewModel::class, ChapterTestViewModel::class,
            TestExamViewModel::class, TestSummaryViewModel::class, TestLiveViewModel::class, MaterialViewModel::class,
            ChapterTabsViewModel::class, VideoDetailViewModel::class, ChapterVideoViewModel::class,
            CoursePlanViewModel::class, HomeViewModel::class, TopicViewModel::class, AccountViewModel::class,
            SupportViewModel::class, LanguageViewModel::class, TeacherTestListViewModel::class,
            StudentListViewModel::class, AttemptDetailViewModel::class, AttemptQuestionDetailViewModel::class,
            PhotoEditorViewModel::class, CourseInviteViewModel::class, LiveSessionViewModel::class
        ).forEach { type ->
            assertTrue(type.simpleName, type.isInstance(koin.get<ViewModel>(type, null, null)))
        }
    }
}
