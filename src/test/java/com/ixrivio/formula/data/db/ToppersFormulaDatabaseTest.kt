package com.ixrivio.formula.data.db

import android.app.Application
import com.google.gson.Gson
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageEntity
import com.ixrivio.formula.data.datasources.room.exam.ExamEntity
import com.ixrivio.formula.data.datasources.room.launcher.LauncherEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.di.provideRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

// A plain Application: the database needs no app start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToppersFormulaDatabaseTest {

    private lateinit var db: ToppersFormulaDatabase

    @Before
    fun setUp() {
        db = provideRoomDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun launcherAndExamRowsRoundTrip() = runBlocking {
        db.launcherDao().insertLauncherData(LauncherEntity(7))
        db.openHelper.readableDatabase.query("SELECT id FROM tbl_launcher").use {
            assertTrue(it.moveToFirst())
            assertEquals(7L, it.getLong(0))
        }

        val examDao = db.examDao()
        examDao.insertExamDetails(ExamEntity(testId = 9, testTitle = "Mock", testStartDateTime = Date(1_000L)))
        val exam = examDao.getExamDetails(9)!!
        assertEquals(Date(1_000L), exam.testStartDateTime)
        examDao.updateExamDetails(exam.copy(testType = "EXAM_TEST"))
        assertEquals(listOf("EXAM_TEST"), examDao.getFirstExam().map { it.testType })
        examDao.deleteExamById(exam._id!!)
        assertNull(examDao.getExamDetails(9))
    }

    @Test
    fun questionAnswerAndImageRowsRoundTrip() = runBlocking {
        val questionDao = db.questionDao()
        val content = Gson().fromJson("""{"questionId":5,"questionType":"FILL"}""", QuestionItem::class.java)
        questionDao.insertQuestions(listOf(
                QuestionEntity(testId = 9, questionId = 5, questionContent = content, questionIndex = 2),
                QuestionEntity(testId = 9, questionId = 4, questionIndex = 1)))
        assertEquals(listOf(4L, 5L), questionDao.getQuestionIds(9).map { it.questionId })
        assertEquals("FILL", questionDao.getQuestionDetail(9, 5).questionContent?.questionType)
        questionDao.deleteQuestionByTestId(9)
        assertTrue(questionDao.getAllQuestions(9).isEmpty())

        val answerDao = db.answerDao()
        val id = answerDao.insertAnswer(AnswerEntity(testId = 9, questionId = 5, attemptAnswer = arrayListOf("A", "C"), isSaved = true))
        answerDao.insertAnswers(AnswerEntity(testId = 9, questionId = 6))
        val answer = answerDao.getAnswerOfQuestion(9, 5)!!
        assertEquals(id, answer._id)
        assertEquals(arrayListOf("A", "C"), answer.attemptAnswer)
        assertEquals(true, answer.isSaved)
        assertNull(answerDao.getAnswerOfQuestion(9, 7))
        assertEquals(2, answerDao.getAllAnswersOfTest(9).size)
        answerDao.deleteAnswersByTestId(9)
        assertTrue(answerDao.getAllAnswersOfTest(9).isEmpty())

        val imageDao = db.descriptiveImageDao()
        imageDao.insertDescriptiveImage(listOf(DescriptiveImageEntity(testId = 9, questionId = 5, localFilePath = "/a.jpg", serverFilePath = "/up")))
        val image = imageDao.getAllDescriptiveImages().single()
        assertEquals("/a.jpg", image.localFilePath)
        imageDao.deleteDescriptiveImage(image)
        assertTrue(imageDao.getAllDescriptiveImages().isEmpty())
    }

    @Test
    fun version2FileMigratesTo3() = runBlocking {
        db.examDao().insertExamDetails(ExamEntity(testId = 3))
        // A version 2 file is the version 3 schema without tbl_descriptive_images.
        db.openHelper.writableDatabase.run {
            execSQL("DROP TABLE tbl_descriptive_images")
            version = 2
        }
        db.close()
        db = provideRoomDatabase(RuntimeEnvironment.getApplication())
        assertEquals(3L, db.examDao().getFirstExam().single().testId)
        db.descriptiveImageDao().insertDescriptiveImage(listOf(DescriptiveImageEntity(localFilePath = "a", serverFilePath = "b")))
        assertEquals(1, db.descriptiveImageDao().getAllDescriptiveImages().size)
    }
}
