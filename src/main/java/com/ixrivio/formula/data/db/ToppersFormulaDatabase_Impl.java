/*
 * Builds the SQLite layer behind the app's Room database: an open helper whose callback creates,
 * drops and validates five data tables plus room_master_table, an invalidation tracker over those
 * five tables, and one lazily created DAO per table group. The base class obtains the helper and
 * tracker through the two create methods. RoomOpenHelper then calls the delegate's hooks as the
 * file is created, migrated or opened. onOpen stores the database and starts the tracker before
 * any callback runs. The DAO getters share this instance as their lock, and clearAllTables must
 * run off the main thread.
 */
package com.ixrivio.formula.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrivio.formula.data.datasources.room.answers.AnswerDAO;
import com.ixrivio.formula.data.datasources.room.answers.AnswerDAO_Impl;
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageDAO;
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageDAO_Impl;
import com.ixrivio.formula.data.datasources.room.exam.ExamDAO;
import com.ixrivio.formula.data.datasources.room.exam.ExamDAO_Impl;
import com.ixrivio.formula.data.datasources.room.launcher.LauncherDAO;
import com.ixrivio.formula.data.datasources.room.launcher.LauncherDAO_Impl;
import com.ixrivio.formula.data.datasources.room.questions.QuestionDAO;
import com.ixrivio.formula.data.datasources.room.questions.QuestionDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToppersFormulaDatabase_Impl extends ToppersFormulaDatabase {
  // The DAO fields are volatile so that the unsynchronized first check in each getter sees a fully
  // constructed instance. Each stays null until its getter is first called, and is never reset
  // afterwards.
  private volatile LauncherDAO _launcherDAO;

  private volatile ExamDAO _examDAO;

  private volatile QuestionDAO _questionDAO;

  private volatile AnswerDAO _answerDAO;

  private volatile DescriptiveImageDAO _descriptiveImageDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string passed after the delegate must equal the value createAllTables writes into
    // room_master_table. If one changes without the other, existing files fail the identity check
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only when a new file is created. IF NOT EXISTS keeps a repeated call from failing on
      // tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id autogenerates: inserting a null id makes SQLite assign one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_launcher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Every column except the key is nullable. The column names and types here must match
        // onValidateSchema exactly, or the next open reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_exams` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `test_id` INTEGER, `test_attempt_id` INTEGER, `test_title` TEXT, `test_type` TEXT, `test_start_datetime` INTEGER, `test_end_datetime` INTEGER, `test_duration_mins` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_questions` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `test_id` INTEGER, `question_id` INTEGER, `question_content` TEXT, `is_saved` INTEGER, `is_mark_review` INTEGER, `question_index` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_answers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `test_id` INTEGER, `question_id` INTEGER, `time_spent_millis` INTEGER, `question_type` TEXT, `attempt_answers` TEXT, `correct_answers` TEXT, `is_saved` INTEGER, `is_mark_review` INTEGER, `is_solution_check` INTEGER)");
        // local_path and server_path are the only NOT NULL columns in the schema, which is why
        // their validation entries pass true for notNull.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_descriptive_images` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `test_id` INTEGER, `question_id` INTEGER, `local_path` TEXT NOT NULL, `server_path` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row even if this
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c77033332b1a500e55408bd596478c90')");
      }

      // Drops the five data tables but keeps room_master_table. It then tells each registered
      // callback that a destructive migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tbl_launcher`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_exams`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_answers`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_descriptive_images`");
        // mCallbacks is null when no callbacks were registered, so each loop over it is guarded.
        // Indexed iteration visits the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built the schema. It only forwards the new database to the
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the tracker setup and the callbacks below already
        // see the open database through the base class.
        mDatabase = _db;
        // The tracker needs the open connection to set up its change tracking. Doing this before
        // the callbacks lets their queries already be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs, so that schema changes made during
        // the migration do not trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, this builds the expected TableInfo, reads the live one with
      // TableInfo.read and compares the two. It returns a failure at the first mismatch, with a
      // message naming the table and its entity class followed by the Expected and Found
      // descriptions. Tables after a failing one are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTblLauncher = new HashMap<String, TableInfo.Column>(1);
        // Column arguments are name, affinity, notNull, primary-key position and default value.
        // For example, "id" is INTEGER, nullable, at key position 1, with no default, matching the
        // AUTOINCREMENT key in createAllTables.
        _columnsTblLauncher.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets match the CREATE statements, which declare neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLauncher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLauncher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLauncher = new TableInfo("tbl_launcher", _columnsTblLauncher, _foreignKeysTblLauncher, _indicesTblLauncher);
        final TableInfo _existingTblLauncher = TableInfo.read(_db, "tbl_launcher");
        // A difference in any column's name, type, nullability or key position makes the two
        // TableInfo values unequal.
        if (!_infoTblLauncher.equals(_existingTblLauncher)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_launcher(com.ixrivio.formula.data.datasources.room.launcher.LauncherEntity).\n"
                  + " Expected:\n" + _infoTblLauncher + "\n"
                  + " Found:\n" + _existingTblLauncher);
        }
        // The map capacity of 8 equals the number of columns put below. Adding a column in
        // createAllTables needs a matching entry here.
        final HashMap<String, TableInfo.Column> _columnsTblExams = new HashMap<String, TableInfo.Column>(8);
        _columnsTblExams.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblExams.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblExams.put("test_attempt_id", new TableInfo.Column("test_attempt_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblExams.put("test_title", new TableInfo.Column("test_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblExams.put("test_type", new TableInfo.Column("test_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblExams.put("test_start_datetime", new TableInfo.Column("test_start_datetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblExams.put("test_end_datetime", new TableInfo.Column("test_end_datetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblExams.put("test_duration_mins", new TableInfo.Column("test_duration_mins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblExams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblExams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblExams = new TableInfo("tbl_exams", _columnsTblExams, _foreignKeysTblExams, _indicesTblExams);
        final TableInfo _existingTblExams = TableInfo.read(_db, "tbl_exams");
        if (!_infoTblExams.equals(_existingTblExams)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_exams(com.ixrivio.formula.data.datasources.room.exam.ExamEntity).\n"
                  + " Expected:\n" + _infoTblExams + "\n"
                  + " Found:\n" + _existingTblExams);
        }
        // Seven entries, in the same order as the tbl_questions DDL. is_saved and is_mark_review
        // are INTEGER here as well.
        final HashMap<String, TableInfo.Column> _columnsTblQuestions = new HashMap<String, TableInfo.Column>(7);
        _columnsTblQuestions.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblQuestions.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblQuestions.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblQuestions.put("question_content", new TableInfo.Column("question_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblQuestions.put("is_saved", new TableInfo.Column("is_saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblQuestions.put("is_mark_review", new TableInfo.Column("is_mark_review", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblQuestions.put("question_index", new TableInfo.Column("question_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblQuestions = new TableInfo("tbl_questions", _columnsTblQuestions, _foreignKeysTblQuestions, _indicesTblQuestions);
        final TableInfo _existingTblQuestions = TableInfo.read(_db, "tbl_questions");
        if (!_infoTblQuestions.equals(_existingTblQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_questions(com.ixrivio.formula.data.datasources.room.questions.QuestionEntity).\n"
                  + " Expected:\n" + _infoTblQuestions + "\n"
                  + " Found:\n" + _existingTblQuestions);
        }
        // Ten entries for tbl_answers. A column added to or removed from the DDL without updating
        // this map fails validation on every open.
        final HashMap<String, TableInfo.Column> _columnsTblAnswers = new HashMap<String, TableInfo.Column>(10);
        _columnsTblAnswers.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("time_spent_millis", new TableInfo.Column("time_spent_millis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("attempt_answers", new TableInfo.Column("attempt_answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("correct_answers", new TableInfo.Column("correct_answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("is_saved", new TableInfo.Column("is_saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("is_mark_review", new TableInfo.Column("is_mark_review", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAnswers.put("is_solution_check", new TableInfo.Column("is_solution_check", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblAnswers = new TableInfo("tbl_answers", _columnsTblAnswers, _foreignKeysTblAnswers, _indicesTblAnswers);
        final TableInfo _existingTblAnswers = TableInfo.read(_db, "tbl_answers");
        if (!_infoTblAnswers.equals(_existingTblAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_answers(com.ixrivio.formula.data.datasources.room.answers.AnswerEntity).\n"
                  + " Expected:\n" + _infoTblAnswers + "\n"
                  + " Found:\n" + _existingTblAnswers);
        }
        final HashMap<String, TableInfo.Column> _columnsTblDescriptiveImages = new HashMap<String, TableInfo.Column>(5);
        _columnsTblDescriptiveImages.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDescriptiveImages.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDescriptiveImages.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true to mirror NOT NULL in the DDL. A file whose local_path allowed nulls
        // would be reported as a mismatch.
        _columnsTblDescriptiveImages.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDescriptiveImages.put("server_path", new TableInfo.Column("server_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDescriptiveImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDescriptiveImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDescriptiveImages = new TableInfo("tbl_descriptive_images", _columnsTblDescriptiveImages, _foreignKeysTblDescriptiveImages, _indicesTblDescriptiveImages);
        final TableInfo _existingTblDescriptiveImages = TableInfo.read(_db, "tbl_descriptive_images");
        if (!_infoTblDescriptiveImages.equals(_existingTblDescriptiveImages)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_descriptive_images(com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageEntity).\n"
                  + " Expected:\n" + _infoTblDescriptiveImages + "\n"
                  + " Found:\n" + _existingTblDescriptiveImages);
        }
        // Reached only when all five tables matched. The null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c77033332b1a500e55408bd596478c90", "6502fec327cac1ffc9799aa085b51f84");
    // The helper configuration reuses the context and file name from the Room configuration and
    // attaches the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the Room configuration decides the concrete SQLite helper. This
    // method only hands it the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five data tables whose writes should notify observers. room_master_table is left
  // out.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_launcher","tbl_exams","tbl_questions","tbl_answers","tbl_descriptive_images");
  }

  // Deletes every row in all five tables, then shrinks the file. Table definitions and
  // room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since this method does blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction means either all five tables are emptied or, on an exception, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_launcher`");
      _db.execSQL("DELETE FROM `tbl_exams`");
      _db.execSQL("DELETE FROM `tbl_questions`");
      _db.execSQL("DELETE FROM `tbl_answers`");
      _db.execSQL("DELETE FROM `tbl_descriptive_images`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that an exception before setTransactionSuccessful rolls
      // the deletes back.
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file before VACUUM. The result
      // cursor is unused and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller has an outer transaction open, it is
      // skipped and the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The unlocked read returns the cached DAO quickly. The second null check under the lock ensures
  // that two threads racing here both receive the same single LauncherDAO_Impl.
  @Override
  public LauncherDAO launcherDao() {
    if (_launcherDAO != null) {
      return _launcherDAO;
    } else {
      synchronized(this) {
        if(_launcherDAO == null) {
          _launcherDAO = new LauncherDAO_Impl(this);
        }
        return _launcherDAO;
      }
    }
  }

  // Same lazy double-checked pattern as launcherDao. Because every getter locks on this,
  // first-time creation of any DAO briefly blocks the others.
  @Override
  public ExamDAO examDao() {
    if (_examDAO != null) {
      return _examDAO;
    } else {
      synchronized(this) {
        if(_examDAO == null) {
          _examDAO = new ExamDAO_Impl(this);
        }
        return _examDAO;
      }
    }
  }

  // Returns a single QuestionDAO_Impl, created on first call under the shared lock and bound to
  // this database.
  @Override
  public QuestionDAO questionDao() {
    if (_questionDAO != null) {
      return _questionDAO;
    } else {
      synchronized(this) {
        if(_questionDAO == null) {
          _questionDAO = new QuestionDAO_Impl(this);
        }
        return _questionDAO;
      }
    }
  }

  // Returns a single AnswerDAO_Impl, created lazily using the same volatile check-lock-recheck
  // sequence.
  @Override
  public AnswerDAO answerDao() {
    if (_answerDAO != null) {
      return _answerDAO;
    } else {
      synchronized(this) {
        if(_answerDAO == null) {
          _answerDAO = new AnswerDAO_Impl(this);
        }
        return _answerDAO;
      }
    }
  }

  // Returns a single DescriptiveImageDAO_Impl. Like the other getters, it never creates a second
  // instance after the field is set.
  @Override
  public DescriptiveImageDAO descriptiveImageDao() {
    if (_descriptiveImageDAO != null) {
      return _descriptiveImageDAO;
    } else {
      synchronized(this) {
        if(_descriptiveImageDAO == null) {
          _descriptiveImageDAO = new DescriptiveImageDAO_Impl(this);
        }
        return _descriptiveImageDAO;
      }
    }
  }
}
