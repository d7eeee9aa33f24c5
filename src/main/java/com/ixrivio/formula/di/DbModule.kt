/*
 * Builds the app's Room database once through Koin and hands out its data access objects, with an
 * upgrade path that rebuilds version 1 files and migrates version 2 in place.
 */
package com.ixrivio.formula.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixrivio.formula.data.db.ToppersFormulaDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val dbModule = module{

   // A single keeps one database instance for the whole app, which every DAO factory below reads
   // from.
   single { provideRoomDatabase(androidApplication()) }
   // Each injection asks the shared database for its DAO again rather than caching one.
   factory { get<ToppersFormulaDatabase>().launcherDao() }
   factory { get<ToppersFormulaDatabase>().examDao() }
   factory { get<ToppersFormulaDatabase>().questionDao() }
   factory { get<ToppersFormulaDatabase>().answerDao() }
   factory { get<ToppersFormulaDatabase>().descriptiveImageDao() }
}

fun provideRoomDatabase(app: Application): ToppersFormulaDatabase {
   // Upgrading from version 2 to 3 only adds the image table, so existing rows stay intact.
   val MIGRATION_2_3 = object : Migration(2, 3) {
      override fun migrate(database: SupportSQLiteDatabase) {
         // Create the new table
         database.execSQL(
                 "CREATE TABLE `tbl_descriptive_images` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `test_id` INTEGER, `question_id` INTEGER, `local_path` TEXT NOT NULL, `server_path` TEXT NOT NULL)")
      }
   }
   return Room.databaseBuilder(
           app, ToppersFormulaDatabase::class.java, "topper_formula_v1.sqlite")
           .fallbackToDestructiveMigrationFrom(1)
           .addMigrations(MIGRATION_2_3)
           .build()
}
