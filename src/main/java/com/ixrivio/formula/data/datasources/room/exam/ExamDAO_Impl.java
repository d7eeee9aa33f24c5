/*
 * Stores exam records in tbl_exams and reads them back as ExamEntity objects; each record holds
 * ids, a title, a type, start and end times and a duration. Upsert, update and delete-by-_id
 * adapters plus two shared delete statements are built once in the constructor, and every method
 * runs through CoroutinesRoom.execute, with writes in a transaction. Start and end Date values
 * pass through the shared Converters, becoming Long timestamps on write and Dates again on read.
 * The two reads differ: one returns every row, the other the first row matching a test_id.
 */
package com.ixrivio.formula.data.datasources.room.exam;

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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDAO_Impl implements ExamDAO {
  // Every adapter, statement and cursor below is opened against this one database.
  private final RoomDatabase __db;

  // Upsert adapter used by insertExamDetails.
  private final EntityInsertionAdapter<ExamEntity> __insertionAdapterOfExamEntity;

  // Converts the start and end Date fields to Long timestamps on write and back to Dates on read;
  // one instance serves all methods.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<ExamEntity> __deletionAdapterOfExamEntity;

  private final EntityDeletionOrUpdateAdapter<ExamEntity> __updateAdapterOfExamEntity;

  // Shared compiled statement; each call acquires it, binds index 1 and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExamById;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ExamDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamEntity = new EntityInsertionAdapter<ExamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key or unique-constraint conflict, the existing row is replaced by this one. The
        // eight placeholders follow the column order bound below, from _id at index 1 to
        // test_duration_mins at index 8.
        return "INSERT OR REPLACE INTO `tbl_exams` (`_id`,`test_id`,`test_attempt_id`,`test_title`,`test_type`,`test_start_datetime`,`test_end_datetime`,`test_duration_mins`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExamEntity entity) {
        // Each boxed field is bound as NULL when absent; otherwise it goes to the index of its
        // column in createQuery.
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
        if (entity.getTestAttemptId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTestAttemptId());
        }
        if (entity.getTestTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTestTitle());
        }
        if (entity.getTestType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTestType());
        }
        // The converter turns each Date into a Long; when it yields null the column gets NULL,
        // otherwise the number is bound as a long.
        final Long _tmp = __converters.dateToTimestamp(entity.getTestStartDateTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTestEndDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getTestDurationInMinute() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTestDurationInMinute());
        }
      }
    };
    this.__deletionAdapterOfExamEntity = new EntityDeletionOrUpdateAdapter<ExamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Compares with =, so an entity with a null _id deletes nothing, because NULL = NULL is
        // never true in SQL.
        return "DELETE FROM `tbl_exams` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExamEntity entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
    this.__updateAdapterOfExamEntity = new EntityDeletionOrUpdateAdapter<ExamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops the statement with an error. All eight
        // columns are rewritten and the ninth placeholder selects the row by _id; when no row has
        // that _id, nothing changes.
        return "UPDATE OR ABORT `tbl_exams` SET `_id` = ?,`test_id` = ?,`test_attempt_id` = ?,`test_title` = ?,`test_type` = ?,`test_start_datetime` = ?,`test_end_datetime` = ?,`test_duration_mins` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExamEntity entity) {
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
        if (entity.getTestAttemptId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTestAttemptId());
        }
        if (entity.getTestTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTestTitle());
        }
        if (entity.getTestType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTestType());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getTestStartDateTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTestEndDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getTestDurationInMinute() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTestDurationInMinute());
        }
        // Index 9 is the WHERE key and carries the same _id as index 1, so the row keeps its key.
        if (entity.get_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteExamById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IS behaves like = for the non-null long that deleteExamById binds, but unlike =, it
        // would also match NULL.
        final String _query = "delete from tbl_exams WHERE _id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unconditional delete used by clearTable.
        final String _query = "DELETE from tbl_exams";
        return _query;
      }
    };
  }

  // Upserts one exam row in a transaction; the rowid is discarded and the call resolves to Unit.
  @Override
  public Object insertExamDetails(final ExamEntity examEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExamEntity.insert(examEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with the entity's _id; a missing row is not reported.
  @Override
  public Object deleteExam(final ExamEntity examEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfExamEntity.handle(examEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites all columns of the row that has the entity's _id; a row that does not exist is not
  // created.
  @Override
  public Object updateExamDetails(final ExamEntity examEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfExamEntity.handle(examEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose _id is the given value. The argument, named testId, is compared with the
  // _id column: passing 3 removes the row with _id 3, whatever its test_id.
  @Override
  public Object deleteExamById(final long testId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExamById.acquire();
        int _argIndex = 1;
        // Index 1 is rebound on every call, replacing the value from the shared statement's
        // previous use.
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
          // Released in the outer finally so that the shared statement is freed whether the
          // transaction commits or rolls back.
          __preparedStmtOfDeleteExamById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties tbl_exams in one transaction; the statement is freed afterwards even if the delete
  // throws.
  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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

  // Resolves to every row of tbl_exams as a list, in the order SQLite returns them; nothing here
  // limits the result to one row. An empty table gives an empty list.
  @Override
  public Object getFirstExam(final Continuation<? super List<ExamEntity>> $completion) {
    final String _sql = "select * from tbl_exams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExamEntity>>() {
      @Override
      @NonNull
      public List<ExamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once, before the loop; a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfTestAttemptId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_attempt_id");
          final int _cursorIndexOfTestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "test_title");
          final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "test_type");
          final int _cursorIndexOfTestStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "test_start_datetime");
          final int _cursorIndexOfTestEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "test_end_datetime");
          final int _cursorIndexOfTestDurationInMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "test_duration_mins");
          final List<ExamEntity> _result = new ArrayList<ExamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExamEntity _item;
            final Long _tmp_id;
            // isNull is checked first so that a NULL column becomes null instead of a primitive
            // value from the getter.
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
            final Long _tmpTestAttemptId;
            if (_cursor.isNull(_cursorIndexOfTestAttemptId)) {
              _tmpTestAttemptId = null;
            } else {
              _tmpTestAttemptId = _cursor.getLong(_cursorIndexOfTestAttemptId);
            }
            final String _tmpTestTitle;
            if (_cursor.isNull(_cursorIndexOfTestTitle)) {
              _tmpTestTitle = null;
            } else {
              _tmpTestTitle = _cursor.getString(_cursorIndexOfTestTitle);
            }
            final String _tmpTestType;
            if (_cursor.isNull(_cursorIndexOfTestType)) {
              _tmpTestType = null;
            } else {
              _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
            }
            final Date _tmpTestStartDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTestStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTestStartDateTime);
            }
            // The stored timestamp, or null for a NULL column, is passed to the converter to
            // rebuild the start Date.
            _tmpTestStartDateTime = __converters.fromTimestamp(_tmp);
            final Date _tmpTestEndDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTestEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTestEndDateTime);
            }
            _tmpTestEndDateTime = __converters.fromTimestamp(_tmp_1);
            final Long _tmpTestDurationInMinute;
            if (_cursor.isNull(_cursorIndexOfTestDurationInMinute)) {
              _tmpTestDurationInMinute = null;
            } else {
              _tmpTestDurationInMinute = _cursor.getLong(_cursorIndexOfTestDurationInMinute);
            }
            // Arguments follow the column order of the insert, so a read row round-trips into an
            // equal write.
            _item = new ExamEntity(_tmp_id,_tmpTestId,_tmpTestAttemptId,_tmpTestTitle,_tmpTestType,_tmpTestStartDateTime,_tmpTestEndDateTime,_tmpTestDurationInMinute);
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

  // Looks up by test_id, not _id, and resolves to the first matching exam, or to null if none
  // matches; any further matches are ignored.
  @Override
  public Object getExamDetails(final long examId, final Continuation<? super ExamEntity> $completion) {
    final String _sql = "select * from tbl_exams WHERE test_id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes examId and is compared with test_id using IS, which acts as
    // equality for this non-null value.
    _statement.bindLong(_argIndex, examId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExamEntity>() {
      @Override
      @Nullable
      public ExamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfTestAttemptId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_attempt_id");
          final int _cursorIndexOfTestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "test_title");
          final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "test_type");
          final int _cursorIndexOfTestStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "test_start_datetime");
          final int _cursorIndexOfTestEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "test_end_datetime");
          final int _cursorIndexOfTestDurationInMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "test_duration_mins");
          final ExamEntity _result;
          // moveToFirst is false on an empty result, which makes the method resolve to null.
          if (_cursor.moveToFirst()) {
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
            final Long _tmpTestAttemptId;
            if (_cursor.isNull(_cursorIndexOfTestAttemptId)) {
              _tmpTestAttemptId = null;
            } else {
              _tmpTestAttemptId = _cursor.getLong(_cursorIndexOfTestAttemptId);
            }
            final String _tmpTestTitle;
            if (_cursor.isNull(_cursorIndexOfTestTitle)) {
              _tmpTestTitle = null;
            } else {
              _tmpTestTitle = _cursor.getString(_cursorIndexOfTestTitle);
            }
            final String _tmpTestType;
            if (_cursor.isNull(_cursorIndexOfTestType)) {
              _tmpTestType = null;
            } else {
              _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
            }
            final Date _tmpTestStartDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTestStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTestStartDateTime);
            }
            _tmpTestStartDateTime = __converters.fromTimestamp(_tmp);
            final Date _tmpTestEndDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTestEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTestEndDateTime);
            }
            // The end time is rebuilt the same way as the start: a NULL column gives a null
            // timestamp, which goes to the converter.
            _tmpTestEndDateTime = __converters.fromTimestamp(_tmp_1);
            final Long _tmpTestDurationInMinute;
            if (_cursor.isNull(_cursorIndexOfTestDurationInMinute)) {
              _tmpTestDurationInMinute = null;
            } else {
              _tmpTestDurationInMinute = _cursor.getLong(_cursorIndexOfTestDurationInMinute);
            }
            _result = new ExamEntity(_tmp_id,_tmpTestId,_tmpTestAttemptId,_tmpTestTitle,_tmpTestType,_tmpTestStartDateTime,_tmpTestEndDateTime,_tmpTestDurationInMinute);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query goes back to the pool only after the cursor is closed, and both steps run
          // even if mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no converters that must be supplied from outside; the Converters used here is created by
  // this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
