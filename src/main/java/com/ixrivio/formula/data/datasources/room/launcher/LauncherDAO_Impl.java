/*
 * Saves launcher rows into tbl_launcher from a coroutine by running one INSERT OR REPLACE inside a
 * transaction. The constructor builds the insertion adapter once. insertLauncherData hands a
 * Callable to CoroutinesRoom.execute, which resumes the continuation with Unit after the write.
 */
package com.ixrivio.formula.data.datasources.room.launcher;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LauncherDAO_Impl implements LauncherDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LauncherEntity> __insertionAdapterOfLauncherEntity;

  public LauncherDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Prepared once and reused. With OR REPLACE, an entity whose id already exists overwrites that
    // row instead of failing.
    this.__insertionAdapterOfLauncherEntity = new EntityInsertionAdapter<LauncherEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_launcher` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LauncherEntity entity) {
        // A null id is bound as SQL NULL because bindLong takes a primitive long.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertLauncherData(final LauncherEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The row is committed only if setTransactionSuccessful is reached. If insert throws, the
        // finally ends the transaction without success and nothing is written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLauncherEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No outside type converters are needed for this DAO.
    return Collections.emptyList();
  }
}
