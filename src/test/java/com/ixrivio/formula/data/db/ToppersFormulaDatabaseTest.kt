package com.ixrivio.formula.data.db

import android.app.Application
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageEntity
import com.ixrivio.formula.data.datasources.room.exam.ExamEntity
import com.ixrivio.formula.di.provideRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
