/*
 * Stores and reads rows of tbl_questions, each tied to a test by test_id and ordered within that
 * test by question_index. The constructor prepares an insert, a delete and an update adapter plus
 * two shared delete statements, all on the same RoomDatabase. Each suspend method wraps its work
 * in a Callable and passes it to CoroutinesRoom.execute. Writes run in an explicit transaction
 * that commits only if setTransactionSuccessful is reached. Reads acquire a pooled query, bind the
 * ids, map cursor rows into entities, and release cursor and query in finally. Question content is
 * stored as text through one shared Converters instance.
 */
package com.ixrivio.formula.data.datasources.room.questions;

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
import com.ixrivio.formula.data.entities.QuestionItem;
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
public final class QuestionDAO_Impl implements QuestionDAO {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose _id already exists overwrites that row
  // instead of raising a conflict.
  private final EntityInsertionAdapter<QuestionEntity> __insertionAdapterOfQuestionEntity;

  // One instance serves every path. question_content is written through fromQuestionItem and read
  // back through fromQuestionString, so the two must stay inverse.
  private final Converters __converters = new Converters();

  // Deletes by _id alone; all other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<QuestionEntity> __deletionAdapterOfQuestionEntity;

  // Uses UPDATE OR ABORT keyed on _id, so a constraint conflict aborts the statement. An entity
  // whose _id matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<QuestionEntity> __updateAdapterOfQuestionEntity;

  // Shared statements are compiled once and reused. Every acquire must be paired with a release so
  // the next caller can take the statement again.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Deletes all questions of one test; the test id is bound into the shared statement on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionByTestId;

  public QuestionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionEntity = new EntityInsertionAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders are filled by position 1 to 7 in bind below, in exactly this
        // column order. Adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `tbl_questions` (`_id`,`test_id`,`question_id`,`question_content`,`is_saved`,`is_mark_review`,`question_index`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionEntity entity) {
        // Each nullable field is bound as SQL NULL when absent, since bindLong takes a primitive
        // and unboxing null would throw.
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
        // The content object becomes text; a null result is stored as NULL.
        final String _tmp = __converters.fromQuestionItem(entity.getQuestionContent());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Booleans are stored as integers: true binds 1, false binds 0, and null stays NULL. All
        // three states survive the read-back conversion further down.
        final Integer _tmp_1 = entity.isSaved() == null ? null : (entity.isSaved() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2 = entity.isMarkReview() == null ? null : (entity.isMarkReview() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getQuestionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getQuestionIndex());
        }
      }
    };
    this.__deletionAdapterOfQuestionEntity = new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tbl_questions` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionEntity entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
    this.__updateAdapterOfQuestionEntity = new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 7 set every column, including _id set to its own value. Placeholder 8
        // is the WHERE key, and both take entity.get_id().
        return "UPDATE OR ABORT `tbl_questions` SET `_id` = ?,`test_id` = ?,`question_id` = ?,`question_content` = ?,`is_saved` = ?,`is_mark_review` = ?,`question_index` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionEntity entity) {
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
        final String _tmp = __converters.fromQuestionItem(entity.getQuestionContent());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Integer _tmp_1 = entity.isSaved() == null ? null : (entity.isSaved() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2 = entity.isMarkReview() == null ? null : (entity.isMarkReview() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getQuestionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getQuestionIndex());
        }
        // The same _id is bound again as the row selector. If get_id() is null, "_id = NULL" is
        // never true, so no row is updated.
        if (entity.get_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of every test, not just one test's questions.
        final String _query = "DELETE from tbl_questions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQuestionByTestId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because the bound value is always a non-null long, IS behaves like = here, and rows
        // whose test_id is NULL never match.
        final String _query = "delete from tbl_questions WHERE test_id IS ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertQuestions(final List<QuestionEntity> questions, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write. The explicit transaction covers the whole list,
    // so a failure partway through leaves none of the rows inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionEntity.insert(questions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteQuestion(final QuestionEntity questionEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete for this one entity; zero matching rows is not an error.
          __deletionAdapterOfQuestionEntity.handle(questionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateQuestion(final QuestionEntity questionEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the entity's _id matches no row, nothing changes and no error is raised.
          __updateAdapterOfQuestionEntity.handle(questionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally. It goes back to the shared slot even if executeUpdateDelete or the commit
        // throws.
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

  @Override
  public Object deleteQuestionByTestId(final long testId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionByTestId.acquire();
        int _argIndex = 1;
        // testId fills the single placeholder of the shared statement before the transaction runs
        // it.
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
          __preparedStmtOfDeleteQuestionByTestId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuestionIds(final long testId, final Continuation<? super List<QuestionIDTupple>> $completion) {
    // Only two columns are selected, so the cursor indices below are fixed at 0 and 1 instead of
    // being looked up by name. Reordering this SELECT list would silently swap the two fields.
    final String _sql = "SELECT question_id, question_index from tbl_questions where test_id is ? ORDER BY question_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    // False marks this as a read with no write transaction. The signal is passed to execute
    // together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionIDTupple>>() {
      @Override
      @NonNull
      public List<QuestionIDTupple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionId = 0;
          final int _cursorIndexOfQuestionIndex = 1;
          // The capacity is the row count. An unknown test id yields an empty list, never null.
          final List<QuestionIDTupple> _result = new ArrayList<QuestionIDTupple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestionIDTupple _item;
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getLong(_cursorIndexOfQuestionIndex);
            // Each row becomes one tuple of question id and index, kept in ascending
            // question_index order.
            _item = new QuestionIDTupple(_tmpQuestionId,_tmpQuestionIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only after the cursor is closed, and both happen even if
          // mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllQuestions(final long testId, final Continuation<? super List<QuestionEntity>> $completion) {
    // SQLite sorts NULL below every number in ascending order, so rows with no question_index come
    // first.
    final String _sql = "SELECT * from tbl_questions where test_id is ? ORDER BY question_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionEntity>>() {
      @Override
      @NonNull
      public List<QuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the table's column order does not matter. A column
          // missing from the result makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfQuestionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "question_content");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
          final int _cursorIndexOfIsMarkReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mark_review");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "question_index");
          final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestionEntity _item;
            final Long _tmp_id;
            // Every numeric column is checked with isNull first, so a NULL becomes a null field
            // rather than a default number.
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
            final QuestionItem _tmpQuestionContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQuestionContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuestionContent);
            }
            // A NULL column reaches the converter as a null string; what comes back for null
            // depends on Converters.
            _tmpQuestionContent = __converters.fromQuestionString(_tmp);
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            // Any nonzero stored value reads as true, zero as false, and NULL as null. For
            // example, 1 gives true and 0 gives false.
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsMarkReview;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsMarkReview)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarkReview);
            }
            _tmpIsMarkReview = _tmp_2 == null ? null : _tmp_2 != 0;
            final Long _tmpQuestionIndex;
            if (_cursor.isNull(_cursorIndexOfQuestionIndex)) {
              _tmpQuestionIndex = null;
            } else {
              _tmpQuestionIndex = _cursor.getLong(_cursorIndexOfQuestionIndex);
            }
            // Rows are appended in cursor order, so the list keeps the ascending question_index
            // order from the query.
            _item = new QuestionEntity(_tmp_id,_tmpTestId,_tmpQuestionId,_tmpQuestionContent,_tmpIsSaved,_tmpIsMarkReview,_tmpQuestionIndex);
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

  @Override
  public Object getQuestionDetail(final long testId, final long questionId, final Continuation<? super QuestionEntity> $completion) {
    // Both ids must match. If several rows share them, only the first row the cursor returns is
    // mapped.
    final String _sql = "SELECT * from tbl_questions where test_id IS ? and question_id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestionEntity>() {
      @Override
      @Nullable
      public QuestionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfQuestionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "question_content");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
          final int _cursorIndexOfIsMarkReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mark_review");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "question_index");
          final QuestionEntity _result;
          // moveToFirst returns false on an empty result, so a missing question resumes the caller
          // with null instead of throwing.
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
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final QuestionItem _tmpQuestionContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQuestionContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuestionContent);
            }
            // Same text-to-content conversion as in getAllQuestions, with the same null handling.
            _tmpQuestionContent = __converters.fromQuestionString(_tmp);
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsMarkReview;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsMarkReview)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarkReview);
            }
            // Same rule as above: nonzero reads as true, zero as false, NULL as null.
            _tmpIsMarkReview = _tmp_2 == null ? null : _tmp_2 != 0;
            final Long _tmpQuestionIndex;
            if (_cursor.isNull(_cursorIndexOfQuestionIndex)) {
              _tmpQuestionIndex = null;
            } else {
              _tmpQuestionIndex = _cursor.getLong(_cursorIndexOfQuestionIndex);
            }
            _result = new QuestionEntity(_tmp_id,_tmpTestId,_tmpQuestionId,_tmpQuestionContent,_tmpIsSaved,_tmpIsMarkReview,_tmpQuestionIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is returned to the pool even when no row was found.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: this class creates its Converters in a field, so no outside
    // converters are needed.
    return Collections.emptyList();
  }
}
