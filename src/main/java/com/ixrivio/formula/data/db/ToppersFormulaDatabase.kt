/*
 * Declares the Room database over five entity tables and registers Converters so their Date, list
 * and QuestionItem fields can be stored; Room generates the implementation and one DAO per table
 * through the abstract accessors.
 */
package com.ixrivio.formula.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixrivio.formula.data.datasources.room.answers.AnswerDAO
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageDAO
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageEntity
import com.ixrivio.formula.data.datasources.room.exam.ExamDAO
import com.ixrivio.formula.data.datasources.room.exam.ExamEntity
import com.ixrivio.formula.data.datasources.room.launcher.LauncherDAO
import com.ixrivio.formula.data.datasources.room.launcher.LauncherEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionDAO
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity

/**
 * Room checks this version against the schema on disk, so changing any listed entity needs a
 * higher version and a migration or destructive fallback.
 */
@Database(entities = [
    LauncherEntity::class,
    ExamEntity::class,
    QuestionEntity::class,
    AnswerEntity::class,
    DescriptiveImageEntity::class], version = 3)
@TypeConverters(Converters::class)
abstract class ToppersFormulaDatabase : RoomDatabase() {
    abstract fun launcherDao(): LauncherDAO
    abstract fun questionDao(): QuestionDAO
    abstract fun answerDao(): AnswerDAO
    abstract fun examDao(): ExamDAO
    abstract fun descriptiveImageDao(): DescriptiveImageDAO

}
