/*
 * Saves, removes and lists image records in tbl_descriptive_images, each linking a test id and a
 * question id to a local path and a server path. An upsert adapter and a delete-by-_id adapter are
 * built once in the constructor, and both run inside a transaction through CoroutinesRoom.execute.
 * The only read returns every row, so filtering by test or by question is left to the caller.
 */
package com.ixrivio.formula.data.datasources.room.descriptive_images;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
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
public final class DescriptiveImageDAO_Impl implements DescriptiveImageDAO {
  // Shared by both adapters and by the read, so all of them see the same transactions.
  private final RoomDatabase __db;

  // Upsert adapter used by insertDescriptiveImage; it reuses one compiled statement for every item
  // in a list.
  private final EntityInsertionAdapter<DescriptiveImageEntity> __insertionAdapterOfDescriptiveImageEntity;

  private final EntityDeletionOrUpdateAdapter<DescriptiveImageEntity> __deletionAdapterOfDescriptiveImageEntity;

  public DescriptiveImageDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDescriptiveImageEntity = new EntityInsertionAdapter<DescriptiveImageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key or unique-constraint conflict, the old row is replaced, so saving an image
        // record again overwrites it. The five placeholders follow the column order bound below.
        return "INSERT OR REPLACE INTO `tbl_descriptive_images` (`_id`,`test_id`,`question_id`,`local_path`,`server_path`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DescriptiveImageEntity entity) {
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
        // The two path columns are bound with no null branch, unlike the ids above, so this code
        // treats the paths as always present.
        statement.bindString(4, entity.getLocalFilePath());
        statement.bindString(5, entity.getServerFilePath());
      }
    };
    this.__deletionAdapterOfDescriptiveImageEntity = new EntityDeletionOrUpdateAdapter<DescriptiveImageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses =, so an entity whose _id is null matches no row and nothing is deleted.
        return "DELETE FROM `tbl_descriptive_images` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DescriptiveImageEntity entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
  }

  // Upserts the whole list in one transaction, so a failure on any item rolls back the entire
  // batch; an empty list commits with no change. Row ids are not returned.
  @Override
  public Object insertDescriptiveImage(final List<DescriptiveImageEntity> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDescriptiveImageEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with the item's _id; only _id is read from the item, and a missing row is not
  // reported.
  @Override
  public Object deleteDescriptiveImage(final DescriptiveImageEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDescriptiveImageEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to every row with no filter; an empty table yields an empty list.
  @Override
  public Object getAllDescriptiveImages(final Continuation<? super List<DescriptiveImageEntity>> $completion) {
    final String _sql = "SELECT * FROM tbl_descriptive_images ";
    // The query has zero placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; the signal lets coroutine cancellation
    // cancel it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DescriptiveImageEntity>>() {
      @Override
      @NonNull
      public List<DescriptiveImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfServerFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
          final List<DescriptiveImageEntity> _result = new ArrayList<DescriptiveImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DescriptiveImageEntity _item;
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
            final String _tmpLocalFilePath;
            // The paths are read with getString and no isNull check, which mirrors how they are
            // written.
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpServerFilePath;
            _tmpServerFilePath = _cursor.getString(_cursorIndexOfServerFilePath);
            _item = new DescriptiveImageEntity(_tmp_id,_tmpTestId,_tmpQuestionId,_tmpLocalFilePath,_tmpServerFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even if
          // a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no converters to supply from outside, since no column here needs one.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
