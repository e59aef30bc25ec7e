/*
 * Implements ReviewDao on a Room database: the constructor builds three statement adapters once,
 * which delete or update rows in the today_log and middle_tags tables, and two query methods read
 * middle_tags rows back into MiddleTag objects. Each write method wraps its single adapter call in
 * its own transaction, which commits only if the call returns normally. The card_label and
 * recite_seconds lists are stored as text, so the same two converter instances turn lists into
 * strings when writing and strings back into lists when reading. Every public DAO method first
 * asserts that no suspending transaction is active.
 */
package com.jalnovan.nncard_import_module.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.nncard_import_module.room.converter.IntIdsConverter;
import com.jalnovan.nncard_import_module.room.converter.TagIdsConverter;
import com.jalnovan.nncard_import_module.room.entity.MiddleTag;
import com.jalnovan.nncard_import_module.room.entity.TodayLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl implements ReviewDao {
  // Shared by all three adapters and both queries; every statement in this class runs against this
  // database.
  private final RoomDatabase __db;

  // Binds sixteen parameters: fifteen column values, then card_id again as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<MiddleTag> __updateAdapterOfMiddleTag;

  // Keyed only by the id column; the other TodayLog fields play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<TodayLog> __deletionAdapterOfTodayLog;

  private final EntityDeletionOrUpdateAdapter<TodayLog> __updateAdapterOfTodayLog;

  // Used both to write card_label in the MiddleTag update and to read it back in the two queries,
  // so a change to its string format changes what is stored and what is parsed.
  private final TagIdsConverter __tagIdsConverter = new TagIdsConverter();

  // Plays the same write-and-read role for the recite_seconds column.
  private final IntIdsConverter __intIdsConverter = new IntIdsConverter();

  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfTodayLog = new EntityDeletionOrUpdateAdapter<TodayLog>(__db) {
      @Override
      public String createQuery() {
        // A TodayLog whose id is null binds NULL here, and `id = NULL` is never true in SQL, so no
        // row is deleted.
        return "DELETE FROM `today_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayLog value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMiddleTag = new EntityDeletionOrUpdateAdapter<MiddleTag>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness conflict replace the conflicting row instead of failing
        // the statement. The SET list also rewrites card_id with its own value, and the sixteenth
        // placeholder is the WHERE key.
        return "UPDATE OR REPLACE `middle_tags` SET `card_id` = ?,`card_type` = ?,`front` = ?,`back` = ?,`next_review_time` = ?,`last_review_time` = ?,`review_time` = ?,`create_time` = ?,`card_color` = ?,`card_label` = ?,`is_delete` = ?,`usn` = ?,`recite_seconds` = ?,`last_suggestion` = ?,`today_times` = ? WHERE `card_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiddleTag value) {
        // Bind positions follow the column order in createQuery exactly; reordering the SQL
        // without reordering these calls would write values into the wrong columns.
        if (value.getCard_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCard_id());
        }
        if (value.getCard_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCard_type());
        }
        if (value.getFront() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFront());
        }
        if (value.getBack() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBack());
        }
        if (value.getNext_review_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNext_review_time());
        }
        if (value.getLast_review_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLast_review_time());
        }
        if (value.getReview_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getReview_time());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreate_time());
        }
        if (value.getCard_color() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCard_color());
        }
        // The list is written as the converter's string, and a null string is stored as SQL NULL.
        final String _tmp = __tagIdsConverter.objectToString(value.getCard_label());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // is_delete, usn, last_suggestion and today_times come from primitive getters, so they are
        // bound directly and never as NULL.
        stmt.bindLong(11, value.is_delete());
        stmt.bindLong(12, value.getUsn());
        final String _tmp_1 = __intIdsConverter.objectToString(value.getRecite_seconds());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        stmt.bindLong(14, value.getLast_suggestion());
        stmt.bindLong(15, value.getToday_times());
        // The WHERE key comes from the same card_id as placeholder 1; if it is null, no row
        // matches and the update changes nothing.
        if (value.getCard_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCard_id());
        }
      }
    };
    this.__updateAdapterOfTodayLog = new EntityDeletionOrUpdateAdapter<TodayLog>(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the middle_tags update: id is set to itself, and the fourth placeholder
        // is the WHERE key.
        return "UPDATE OR REPLACE `today_log` SET `id` = ?,`card_id` = ?,`times` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayLog value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCard_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCard_id());
        }
        // times is bound without a null check because its getter returns a primitive.
        stmt.bindLong(3, value.getTimes());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public void deleteToday(final TodayLog todayLog) {
    // Blocking calls are rejected while a suspending transaction is active, because this method
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTodayLog.handle(todayLog);
      // Reached only if handle returned normally; if it throws, endTransaction in the finally
      // block ends the transaction without this mark, so the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMiddle(final MiddleTag middleTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write commits by the same rule as deleteToday: it is marked successful only after
      // handle returns.
      __updateAdapterOfMiddleTag.handle(middleTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateToday(final TodayLog middleTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The parameter is a TodayLog despite its name; it goes through the today_log update
      // adapter.
      __updateAdapterOfTodayLog.handle(middleTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MiddleTag> getReviewDataForIds(final List<Integer> ids) {
    // Builds the IN list with one placeholder per id. For ids [3, 7, 9] the SQL becomes `...
    // card_id in (?,?,?)`, _argCount is 3, and 3, 7 and 9 are bound to positions 1, 2 and 3. An
    // empty list appends no placeholders and binds nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM middle_tags WHERE card_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    // The statement is taken from a pool sized for _argCount arguments and must be given back by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds NULL, which an IN comparison never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, so the finally block only runs once the query has
    // succeeded.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // `SELECT *` does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "front");
      final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfNextReviewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_review_time");
      final int _cursorIndexOfLastReviewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_review_time");
      final int _cursorIndexOfReviewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "review_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_color");
      final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "card_label");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfReciteSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "recite_seconds");
      final int _cursorIndexOfLastSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "last_suggestion");
      final int _cursorIndexOfTodayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "today_times");
      // Capacity is set to the row count, so the list does not grow while filling.
      final List<MiddleTag> _result = new ArrayList<MiddleTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MiddleTag _item_1;
        final Long _tmpCard_id;
        // Nullable wrapper columns are tested with isNull first, so a stored NULL becomes null
        // rather than whatever getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCard_id = null;
        } else {
          _tmpCard_id = _cursor.getLong(_cursorIndexOfCardId);
        }
        final Integer _tmpCard_type;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCard_type = null;
        } else {
          _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        }
        final String _tmpFront;
        if (_cursor.isNull(_cursorIndexOfFront)) {
          _tmpFront = null;
        } else {
          _tmpFront = _cursor.getString(_cursorIndexOfFront);
        }
        final String _tmpBack;
        if (_cursor.isNull(_cursorIndexOfBack)) {
          _tmpBack = null;
        } else {
          _tmpBack = _cursor.getString(_cursorIndexOfBack);
        }
        final Long _tmpNext_review_time;
        if (_cursor.isNull(_cursorIndexOfNextReviewTime)) {
          _tmpNext_review_time = null;
        } else {
          _tmpNext_review_time = _cursor.getLong(_cursorIndexOfNextReviewTime);
        }
        final Long _tmpLast_review_time;
        if (_cursor.isNull(_cursorIndexOfLastReviewTime)) {
          _tmpLast_review_time = null;
        } else {
          _tmpLast_review_time = _cursor.getLong(_cursorIndexOfLastReviewTime);
        }
        final Integer _tmpReview_time;
        if (_cursor.isNull(_cursorIndexOfReviewTime)) {
          _tmpReview_time = null;
        } else {
          _tmpReview_time = _cursor.getInt(_cursorIndexOfReviewTime);
        }
        final Long _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Integer _tmpCard_color;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCard_color = null;
        } else {
          _tmpCard_color = _cursor.getInt(_cursorIndexOfCardColor);
        }
        final ArrayList<String> _tmpCard_label;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCardLabel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCardLabel);
        }
        // The converter is called even when the column is NULL, so its handling of a null string
        // decides the list the entity receives.
        _tmpCard_label = __tagIdsConverter.StringToObject(_tmp);
        final int _tmpIs_delete;
        // Primitive fields are read without a null check; for a NULL cell, the value is whatever
        // the cursor returns.
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpUsn;
        _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
        final ArrayList<Integer> _tmpRecite_seconds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReciteSeconds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReciteSeconds);
        }
        // recite_seconds follows the same path: the column text, or null, goes through the
        // int-list converter.
        _tmpRecite_seconds = __intIdsConverter.StringToObject(_tmp_1);
        final int _tmpLast_suggestion;
        _tmpLast_suggestion = _cursor.getInt(_cursorIndexOfLastSuggestion);
        final int _tmpToday_times;
        _tmpToday_times = _cursor.getInt(_cursorIndexOfTodayTimes);
        // Arguments are passed by position and must match the order of MiddleTag's constructor
        // parameters; swapping two fields of the same type would not fail to compile.
        _item_1 = new MiddleTag(_tmpCard_id,_tmpCard_type,_tmpFront,_tmpBack,_tmpNext_review_time,_tmpLast_review_time,_tmpReview_time,_tmpCreate_time,_tmpCard_color,_tmpCard_label,_tmpIs_delete,_tmpUsn,_tmpRecite_seconds,_tmpLast_suggestion,_tmpToday_times);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both steps sit in finally, so the cursor is closed and the pooled statement returned even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MiddleTag getMiddleData(final long id) {
    // Fetches the row for a single card_id with one bound argument, with no list expansion.
    final String _sql = "SELECT * FROM middle_tags WHERE card_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so unlike the list query there is no NULL case to bind.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "front");
      final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfNextReviewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_review_time");
      final int _cursorIndexOfLastReviewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_review_time");
      final int _cursorIndexOfReviewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "review_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_color");
      final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "card_label");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfReciteSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "recite_seconds");
      final int _cursorIndexOfLastSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "last_suggestion");
      final int _cursorIndexOfTodayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "today_times");
      final MiddleTag _result;
      // Only the first row is mapped, and any further rows with the same card_id are ignored. When
      // there is no row, the result is null rather than an exception.
      if(_cursor.moveToFirst()) {
        final Long _tmpCard_id;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCard_id = null;
        } else {
          _tmpCard_id = _cursor.getLong(_cursorIndexOfCardId);
        }
        final Integer _tmpCard_type;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCard_type = null;
        } else {
          _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        }
        final String _tmpFront;
        if (_cursor.isNull(_cursorIndexOfFront)) {
          _tmpFront = null;
        } else {
          _tmpFront = _cursor.getString(_cursorIndexOfFront);
        }
        final String _tmpBack;
        if (_cursor.isNull(_cursorIndexOfBack)) {
          _tmpBack = null;
        } else {
          _tmpBack = _cursor.getString(_cursorIndexOfBack);
        }
        final Long _tmpNext_review_time;
        if (_cursor.isNull(_cursorIndexOfNextReviewTime)) {
          _tmpNext_review_time = null;
        } else {
          _tmpNext_review_time = _cursor.getLong(_cursorIndexOfNextReviewTime);
        }
        final Long _tmpLast_review_time;
        if (_cursor.isNull(_cursorIndexOfLastReviewTime)) {
          _tmpLast_review_time = null;
        } else {
          _tmpLast_review_time = _cursor.getLong(_cursorIndexOfLastReviewTime);
        }
        final Integer _tmpReview_time;
        if (_cursor.isNull(_cursorIndexOfReviewTime)) {
          _tmpReview_time = null;
        } else {
          _tmpReview_time = _cursor.getInt(_cursorIndexOfReviewTime);
        }
        final Long _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Integer _tmpCard_color;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCard_color = null;
        } else {
          _tmpCard_color = _cursor.getInt(_cursorIndexOfCardColor);
        }
        final ArrayList<String> _tmpCard_label;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCardLabel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCardLabel);
        }
        // Label text is converted by the same converter as in the list query, so both reads
        // produce identical entities for the same row.
        _tmpCard_label = __tagIdsConverter.StringToObject(_tmp);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpUsn;
        _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
        final ArrayList<Integer> _tmpRecite_seconds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReciteSeconds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReciteSeconds);
        }
        _tmpRecite_seconds = __intIdsConverter.StringToObject(_tmp_1);
        final int _tmpLast_suggestion;
        _tmpLast_suggestion = _cursor.getInt(_cursorIndexOfLastSuggestion);
        final int _tmpToday_times;
        _tmpToday_times = _cursor.getInt(_cursorIndexOfTodayTimes);
        _result = new MiddleTag(_tmpCard_id,_tmpCard_type,_tmpFront,_tmpBack,_tmpNext_review_time,_tmpLast_review_time,_tmpReview_time,_tmpCreate_time,_tmpCard_color,_tmpCard_label,_tmpIs_delete,_tmpUsn,_tmpRecite_seconds,_tmpLast_suggestion,_tmpToday_times);
      } else {
        // Callers receive null when no card has this id and must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs in the same order as the list query: close the cursor first, then release the
      // statement back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO names no converter classes that must be supplied from
  // outside; it creates the two converters it uses as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
