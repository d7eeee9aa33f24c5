/*
 * Stores and reads answer rows in the tbl_answers SQLite table through Room, and exposes each
 * operation as a Kotlin suspend call. The constructor builds one upsert adapter, one update
 * adapter, one delete adapter and two shared delete statements, all tied to the same RoomDatabase.
 * Every public method hands a Callable to CoroutinesRoom.execute, so the work runs off the
 * caller's thread. Writes run inside a transaction that is marked successful only after the
 * statement returns, so an exception rolls them back. Reads bind arguments to a pooled query, map
 * each cursor row back into an AnswerEntity, then close the cursor and return the query to the
 * pool.
 */
package com.ixrivio.formula.data.datasources.room.answers;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixrivio.formula.data.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDAO_Impl implements AnswerDAO {
  // Database that every adapter and shared statement below is created against; each method opens
  // its transactions and cursors on this same instance.
  private final RoomDatabase __db;

  // Upsert adapter used by insertAnswer and insertAnswers; its SQL and its column-by-column
  // binding are fixed once in the constructor.
  private final EntityInsertionAdapter<AnswerEntity> __insertionAdapterOfAnswerEntity;

  // One converter instance serves every write and read: it turns each answer list into a single
  // string column and rebuilds the list from that string.
  private final Converters __converters = new Converters();

  // Deletes by _id only; the entity's other fields are never read.
  private final EntityDeletionOrUpdateAdapter<AnswerEntity> __deletionAdapterOfAnswerEntity;

  // Rewrites every column of the row that has the entity's _id; used by updateAnswer.
  private final EntityDeletionOrUpdateAdapter<AnswerEntity> __updateAdapterOfAnswerEntity;

  // Compiled once and shared: acquire hands the statement out and release must follow, so that
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswersByTestId;

  public AnswerDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The upsert SQL and its binder are set up here once; the adapter reuses the compiled
    // statement for every entity it inserts.
    this.__insertionAdapterOfAnswerEntity = new EntityInsertionAdapter<AnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key or unique-constraint conflict, SQLite deletes the existing row and inserts this
        // one, so saving an answer again overwrites it instead of failing. The ten placeholders
        // are filled by bind below in the same order, from index 1 = _id to index 10 =
        // is_solution_check.
        return "INSERT OR REPLACE INTO `tbl_answers` (`_id`,`test_id`,`question_id`,`time_spent_millis`,`question_type`,`attempt_answers`,`correct_answers`,`is_saved`,`is_mark_review`,`is_solution_check`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnswerEntity entity) {
        // Each boxed field is bound as SQL NULL when absent, and otherwise by its own type, at the
        // index of its column in createQuery; binding to the wrong index would silently store
        // values in the wrong columns.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getTestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTestId());
        }
        if (entity.getQuestionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getQuestionId());
        }
        if (entity.getTimeSpentMillis() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTimeSpentMillis());
        }
        if (entity.getQuestionType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQuestionType());
        }
        // The attempted-answer list is flattened into one string by the converter; if the
        // converter yields null, the column gets NULL.
        final String _tmp = __converters.fromArrayList(entity.getAttemptAnswer());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.fromArrayList(entity.getCorrectAnswer());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // Boolean flags are stored as integers: TRUE becomes 1, FALSE becomes 0 and a null flag
        // stays NULL, so all three states survive a round trip; the readers below map any non-zero
        // value back to true.
        final Integer _tmp_2 = entity.isSaved() == null ? null : (entity.isSaved() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3 = entity.isMarkReview() == null ? null : (entity.isMarkReview() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4 = entity.isSolutionCheck() == null ? null : (entity.isSolutionCheck() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfAnswerEntity = new EntityDeletionOrUpdateAdapter<AnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Compares with =, so an entity whose _id is null binds NULL; because NULL = NULL is never
        // true in SQL, that deletes nothing.
        return "DELETE FROM `tbl_answers` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnswerEntity entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
    // Shares the same binding layout as the insert adapter, plus one trailing key placeholder.
    this.__updateAdapterOfAnswerEntity = new EntityDeletionOrUpdateAdapter<AnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops this statement with an error instead of
        // replacing another row. All ten columns are rewritten, _id included, and the eleventh
        // placeholder picks the row by _id; if no row has that _id, nothing changes and no error
        // is raised.
        return "UPDATE OR ABORT `tbl_answers` SET `_id` = ?,`test_id` = ?,`question_id` = ?,`time_spent_millis` = ?,`question_type` = ?,`attempt_answers` = ?,`correct_answers` = ?,`is_saved` = ?,`is_mark_review` = ?,`is_solution_check` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnswerEntity entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getTestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTestId());
        }
        if (entity.getQuestionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getQuestionId());
        }
        if (entity.getTimeSpentMillis() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTimeSpentMillis());
        }
        if (entity.getQuestionType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQuestionType());
        }
        final String _tmp = __converters.fromArrayList(entity.getAttemptAnswer());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.fromArrayList(entity.getCorrectAnswer());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final Integer _tmp_2 = entity.isSaved() == null ? null : (entity.isSaved() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3 = entity.isMarkReview() == null ? null : (entity.isMarkReview() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4 = entity.isSolutionCheck() == null ? null : (entity.isSolutionCheck() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        // Index 11 is the WHERE key and carries the same _id as index 1, so the row is updated in
        // place and never given a new key.
        if (entity.get_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.get_id());
        }
      }
    };
    // Unconditional delete shared by every clearTable call.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbl_answers ";
        return _query;
      }
    };
    // Its single placeholder receives the test id on each deleteAnswersByTestId call.
    this.__preparedStmtOfDeleteAnswersByTestId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbl_answers WHERE test_id = ?";
        return _query;
      }
    };
  }

  // Resolves to the rowid of the inserted or replacing row. The Object return and the Continuation
  // parameter are the Java form of a Kotlin suspend function, and true tells CoroutinesRoom to run
  // the Callable in a transaction context.
  @Override
  public Object insertAnswer(final AnswerEntity answer, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Order matters: begin, do the work, mark success, then end in finally. If insertion
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAnswerEntity.insertAndReturnId(answer);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole array in one transaction and resolves to the rowids in array order; if any
  // row fails, none are kept. An empty array commits nothing and yields an empty list.
  @Override
  public Object insertAnswers(final AnswerEntity[] answer, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAnswerEntity.insertAndReturnIdsList(answer);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the stored row with the entity's _id. The count of removed rows that handle reports is
  // dropped, so a missing row is not signalled.
  @Override
  public Object deleteAnswer(final AnswerEntity answerEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAnswerEntity.handle(answerEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row that has the entity's _id with all of the entity's fields; a row
  // that does not exist is not created.
  @Override
  public Object updateAnswer(final AnswerEntity answerEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAnswerEntity.handle(answerEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties tbl_answers in one transaction; rows in other tables are untouched.
  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to its shared slot whether the delete commits or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every answer of one test: testId 7 deletes all rows whose test_id is 7, and a test
  // with no answers leaves the table unchanged. Rows whose test_id is NULL never match.
  @Override
  public Object deleteAnswersByTestId(final long testId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswersByTestId.acquire();
        int _argIndex = 1;
        // Index 1 is bound again on every call, overwriting the value left by the previous use of
        // this shared statement.
        _stmt.bindLong(_argIndex, testId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAnswersByTestId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resolves to the answer for one question within one test, or to null when no row matches. If
  // several rows share both ids, only the first row from the cursor is used.
  @Override
  public Object getAnswerOfQuestion(final long testId, final long questionId, final Continuation<? super AnswerEntity> $completion) {
    final String _sql = "SELECT * FROM tbl_answers WHERE question_id = ? and test_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in SQL order, not in parameter order: index 1 takes questionId for
    // question_id and index 2 takes testId for test_id. Swapping them would look up the wrong row.
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testId);
    // The signal goes to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the read; false means this read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnswerEntity>() {
      @Override
      @Nullable
      public AnswerEntity call() throws Exception {
        // The cursor is read in place rather than copied, and the finally below closes it and
        // releases the pooled query even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws here instead of yielding wrong values later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfTimeSpentMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent_millis");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          final int _cursorIndexOfAttemptAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_answers");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
          final int _cursorIndexOfIsMarkReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mark_review");
          final int _cursorIndexOfIsSolutionCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_solution_check");
          final AnswerEntity _result;
          // Only the first row is mapped, and an empty result gives null.
          if (_cursor.moveToFirst()) {
            final Long _tmp_id;
            // isNull is checked first so that a NULL column becomes a null Long instead of
            // whatever primitive value getLong would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getLong(_cursorIndexOfTestId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final Long _tmpTimeSpentMillis;
            if (_cursor.isNull(_cursorIndexOfTimeSpentMillis)) {
              _tmpTimeSpentMillis = null;
            } else {
              _tmpTimeSpentMillis = _cursor.getLong(_cursorIndexOfTimeSpentMillis);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final ArrayList<String> _tmpAttemptAnswer;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttemptAnswer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttemptAnswer);
            }
            // The stored text, or null for a NULL column, is passed to the converter to rebuild
            // the answer list.
            _tmpAttemptAnswer = __converters.fromString(_tmp);
            final ArrayList<String> _tmpCorrectAnswer;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCorrectAnswer);
            }
            _tmpCorrectAnswer = __converters.fromString(_tmp_1);
            final Boolean _tmpIsSaved;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            // Integer back to Boolean: 0 gives false, any other value (1, or even 2) gives true,
            // and NULL stays null.
            _tmpIsSaved = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsMarkReview;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsMarkReview)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarkReview);
            }
            _tmpIsMarkReview = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsSolutionCheck;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSolutionCheck)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSolutionCheck);
            }
            _tmpIsSolutionCheck = _tmp_4 == null ? null : _tmp_4 != 0;
            // Constructor arguments follow the same field order that the insert adapter binds, so
            // a row read here round-trips into an equal write.
            _result = new AnswerEntity(_tmp_id,_tmpTestId,_tmpQuestionId,_tmpTimeSpentMillis,_tmpQuestionType,_tmpAttemptAnswer,_tmpCorrectAnswer,_tmpIsSaved,_tmpIsMarkReview,_tmpIsSolutionCheck);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Once released, the query goes back to the pool and must not be touched again; this is
          // why it happens last, after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to all answers stored for one test, in the order the cursor yields them; a test with
  // no rows gives an empty list, never null.
  @Override
  public Object getAllAnswersOfTest(final long testId, final Continuation<? super List<AnswerEntity>> $completion) {
    final String _sql = "SELECT * FROM tbl_answers WHERE test_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnswerEntity>>() {
      @Override
      @NonNull
      public List<AnswerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfTimeSpentMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent_millis");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          final int _cursorIndexOfAttemptAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_answers");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
          final int _cursorIndexOfIsMarkReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mark_review");
          final int _cursorIndexOfIsSolutionCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_solution_check");
          // Pre-sizing the list to the row count avoids regrowth while it is filled.
          final List<AnswerEntity> _result = new ArrayList<AnswerEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, the first
          // included, exactly once.
          while (_cursor.moveToNext()) {
            final AnswerEntity _item;
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getLong(_cursorIndexOfTestId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final Long _tmpTimeSpentMillis;
            if (_cursor.isNull(_cursorIndexOfTimeSpentMillis)) {
              _tmpTimeSpentMillis = null;
            } else {
              _tmpTimeSpentMillis = _cursor.getLong(_cursorIndexOfTimeSpentMillis);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final ArrayList<String> _tmpAttemptAnswer;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttemptAnswer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttemptAnswer);
            }
            _tmpAttemptAnswer = __converters.fromString(_tmp);
            final ArrayList<String> _tmpCorrectAnswer;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCorrectAnswer);
            }
            _tmpCorrectAnswer = __converters.fromString(_tmp_1);
            final Boolean _tmpIsSaved;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsMarkReview;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsMarkReview)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarkReview);
            }
            _tmpIsMarkReview = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsSolutionCheck;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSolutionCheck)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSolutionCheck);
            }
            _tmpIsSolutionCheck = _tmp_4 == null ? null : _tmp_4 != 0;
            _item = new AnswerEntity(_tmp_id,_tmpTestId,_tmpQuestionId,_tmpTimeSpentMillis,_tmpQuestionType,_tmpAttemptAnswer,_tmpCorrectAnswer,_tmpIsSaved,_tmpIsMarkReview,_tmpIsSolutionCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no converters that must be supplied from outside; the Converters this class uses is
  // created by the class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
