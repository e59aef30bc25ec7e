/*
 * Reads and writes two card tables, `createCard` and `middle_tags`, through Room on a shared
 * RoomDatabase. The constructor builds one insert adapter and one update adapter per entity, each
 * binding entity getters to positional `?` placeholders, with four converter objects turning list
 * and map fields into strings. The read methods reverse that mapping from a Cursor back into
 * CreateCard or MiddleTag constructors. Every write opens its own transaction and commits before
 * returning. The blocking reads assert they are not inside a suspending transaction, while
 * getCreateCards returns a Flow that re-runs its query when `createCard` changes.
 */
package com.jalnovan.nncard_import_module.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.nncard_import_module.room.converter.IntIdsConverter;
import com.jalnovan.nncard_import_module.room.converter.LabelIdsConverter;
import com.jalnovan.nncard_import_module.room.converter.SourceConverter;
import com.jalnovan.nncard_import_module.room.converter.TagIdsConverter;
import com.jalnovan.nncard_import_module.room.entity.CreateCard;
import com.jalnovan.nncard_import_module.room.entity.MiddleTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "ALL"})
public final class CreateCardDao_Impl implements CreateCardDao {
  // Shared by all four adapters, the Flow query and every blocking query, so every statement here
  // runs against the same database and transaction state.
  private final RoomDatabase __db;

  // Insert adapters compile their SQL once from createQuery and call bind for each entity passed
  // to them; the insert methods below are their only users.
  private final EntityInsertionAdapter<CreateCard> __insertionAdapterOfCreateCard;

  private final EntityInsertionAdapter<MiddleTag> __insertionAdapterOfMiddleTag;

  // Update adapters bind every column and then the key again for the WHERE clause; handle reports
  // how many rows the statement changed.
  private final EntityDeletionOrUpdateAdapter<CreateCard> __updateAdapterOfCreateCard;

  private final EntityDeletionOrUpdateAdapter<MiddleTag> __updateAdapterOfMiddleTag;

  // A single instance of each converter serves both directions: objectToString when binding a row
  // and StringToObject when reading one back, so both sides use the same string format.
  private final LabelIdsConverter __labelIdsConverter = new LabelIdsConverter();

  private final SourceConverter __sourceConverter = new SourceConverter();

  private final TagIdsConverter __tagIdsConverter = new TagIdsConverter();

  private final IntIdsConverter __intIdsConverter = new IntIdsConverter();

  // Called with the database; it only builds the adapters, so no SQL runs until a DAO method is
  // invoked.
  public CreateCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateCard = new EntityInsertionAdapter<CreateCard>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key collides with an existing one deletes that row and
        // inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `createCard` (`id`,`create_from`,`card_type`,`card_color`,`front`,`back`,`label_ids`,`source`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateCard value) {
        // Placeholder positions follow the column list above: 1 is id, 8 is source. A null id is
        // bound as SQL NULL rather than skipped, so the position count stays at eight.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // createFrom, cardType and cardColor are read without a null check, so they are bound as
        // plain longs; front and back may be null and get bindNull.
        stmt.bindLong(2, value.getCreateFrom());
        stmt.bindLong(3, value.getCardType());
        stmt.bindLong(4, value.getCardColor());
        if (value.getFront() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFront());
        }
        if (value.getBack() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBack());
        }
        // The label id list is stored as one string column; if the converter yields null, the
        // column is set to NULL.
        final String _tmp = __labelIdsConverter.objectToString(value.getLabelIds());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __sourceConverter.objectToString(value.getSource());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfMiddleTag = new EntityInsertionAdapter<MiddleTag>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, in the same order as the fifteen bindings below; moving a column
        // in this list requires moving its bind call to match.
        return "INSERT OR REPLACE INTO `middle_tags` (`card_id`,`card_type`,`front`,`back`,`next_review_time`,`last_review_time`,`review_time`,`create_time`,`card_color`,`card_label`,`is_delete`,`usn`,`recite_seconds`,`last_suggestion`,`today_times`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiddleTag value) {
        // Most MiddleTag fields are boxed and may be null, so each one is checked and bound as
        // NULL when absent.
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
        // card_label goes through the tag id converter and recite_seconds (position 13) through
        // the int id converter; both are stored as strings.
        final String _tmp = __tagIdsConverter.objectToString(value.getCard_label());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // is_delete, usn, last_suggestion and today_times are bound directly without a null check.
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
      }
    };
    this.__updateAdapterOfCreateCard = new EntityDeletionOrUpdateAdapter<CreateCard>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this one statement with an exception instead
        // of replacing or ignoring rows.
        return "UPDATE OR ABORT `createCard` SET `id` = ?,`create_from` = ?,`card_type` = ?,`card_color` = ?,`front` = ?,`back` = ?,`label_ids` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateCard value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCreateFrom());
        stmt.bindLong(3, value.getCardType());
        stmt.bindLong(4, value.getCardColor());
        if (value.getFront() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFront());
        }
        if (value.getBack() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBack());
        }
        final String _tmp = __labelIdsConverter.objectToString(value.getLabelIds());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __sourceConverter.objectToString(value.getSource());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Position 9 is the WHERE key, taken from the same id as position 1. With a null id the
        // clause becomes `id = NULL`, which SQL never treats as true, so zero rows are updated.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__updateAdapterOfMiddleTag = new EntityDeletionOrUpdateAdapter<MiddleTag>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen SET values followed by card_id for the WHERE clause.
        return "UPDATE OR ABORT `middle_tags` SET `card_id` = ?,`card_type` = ?,`front` = ?,`back` = ?,`next_review_time` = ?,`last_review_time` = ?,`review_time` = ?,`create_time` = ?,`card_color` = ?,`card_label` = ?,`is_delete` = ?,`usn` = ?,`recite_seconds` = ?,`last_suggestion` = ?,`today_times` = ? WHERE `card_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiddleTag value) {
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
        final String _tmp = __tagIdsConverter.objectToString(value.getCard_label());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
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
        // Position 16 repeats card_id as the match key; a null card_id matches no row and the
        // update count is 0.
        if (value.getCard_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCard_id());
        }
      }
    };
  }

  @Override
  public long insertCreateCard(final CreateCard card) {
    // Throws when called from a coroutine that is running a suspending transaction, where this
    // blocking call could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only when setTransactionSuccessful runs; if the insert throws, the
    // finally block ends the transaction and the change is rolled back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfCreateCard.insertAndReturnId(card);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertMiddleTag(final MiddleTag card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertCreateCard, applied to middle_tags.
      long _result = __insertionAdapterOfMiddleTag.insertAndReturnId(card);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCreateCard(final CreateCard card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but this method is void, so a caller cannot
      // tell an update that matched no row from one that succeeded.
      __updateAdapterOfCreateCard.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMiddleTag(final MiddleTag middleTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Starts at zero and adds the count from a single handle call, so the result is 1 when a row
      // with that card_id was updated and 0 when none matched.
      int _total = 0;
      _total += __updateAdapterOfMiddleTag.handle(middleTag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CreateCard>> getCreateCards() {
    // The columns are listed explicitly, so their cursor positions are fixed from 0 (id) to 7
    // (source), and the loop below reads by position instead of looking up column names.
    final String _sql = "SELECT `createCard`.`id` AS `id`, `createCard`.`create_from` AS `create_from`, `createCard`.`card_type` AS `card_type`, `createCard`.`card_color` AS `card_color`, `createCard`.`front` AS `front`, `createCard`.`back` AS `back`, `createCard`.`label_ids` AS `label_ids`, `createCard`.`source` AS `source` FROM createCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the `createCard` table and re-runs the Callable after each change to it.
    // The `false` argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"createCard"}, new Callable<List<CreateCard>>() {
      @Override
      public List<CreateCard> call() throws Exception {
        // Runs on every emission; the cursor is closed in finally, while the statement stays open
        // for the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so the list does not grow while rows are added; an empty
          // table yields an empty list, not null.
          final List<CreateCard> _result = new ArrayList<CreateCard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CreateCard _item;
            final Long _tmpId;
            // Column 0 is id, which may be NULL, so it is read into a boxed Long; columns 1–3 are
            // read as ints with no null check.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            final int _tmpCreateFrom;
            _tmpCreateFrom = _cursor.getInt(1);
            final int _tmpCardType;
            _tmpCardType = _cursor.getInt(2);
            final int _tmpCardColor;
            _tmpCardColor = _cursor.getInt(3);
            final String _tmpFront;
            if (_cursor.isNull(4)) {
              _tmpFront = null;
            } else {
              _tmpFront = _cursor.getString(4);
            }
            final String _tmpBack;
            if (_cursor.isNull(5)) {
              _tmpBack = null;
            } else {
              _tmpBack = _cursor.getString(5);
            }
            final ArrayList<String> _tmpLabelIds;
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            // StringToObject receives null when the column is NULL, so the result in that case
            // depends on the converter.
            _tmpLabelIds = __labelIdsConverter.StringToObject(_tmp);
            final HashMap<String, String> _tmpSource;
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            _tmpSource = __sourceConverter.StringToObject(_tmp_1);
            _item = new CreateCard(_tmpId,_tmpCreateFrom,_tmpCardType,_tmpCardColor,_tmpFront,_tmpBack,_tmpLabelIds,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because each Flow
      // re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CreateCard getCreateCardFromId(final Long mId) {
    // SELECT * returns columns in the table's order, so the code below looks up each index by
    // name.
    final String _sql = "SELECT * FROM createCard WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches nothing, so the method then returns null.
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if the table lacks any expected column, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_color");
      final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "front");
      final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "label_ids");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final CreateCard _result;
      // Only the first matching row is mapped; any later rows are ignored.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpCreateFrom;
        _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
        final int _tmpCardType;
        _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
        final int _tmpCardColor;
        _tmpCardColor = _cursor.getInt(_cursorIndexOfCardColor);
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
        final ArrayList<String> _tmpLabelIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLabelIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLabelIds);
        }
        _tmpLabelIds = __labelIdsConverter.StringToObject(_tmp);
        final HashMap<String, String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = __sourceConverter.StringToObject(_tmp_1);
        _result = new CreateCard(_tmpId,_tmpCreateFrom,_tmpCardType,_tmpCardColor,_tmpFront,_tmpBack,_tmpLabelIds,_tmpSource);
      } else {
        // No matching row gives null rather than an exception, so callers must handle a missing
        // card.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released here, because this statement is used
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreateCard> getCardsFromPage(final int limit) {
    // The subquery skips `limit`×30 ids from `cards`, ordered by id, and takes the next one; the
    // outer query then returns up to 30 `createCard` rows with an id at or above it. For example,
    // with limit 2 the subquery skips 60 ids, takes the 61st, and at most 30 rows are returned.
    final String _sql = "SELECT * FROM createCard WHERE id >= (SELECT id FROM cards ORDER BY id LIMIT ?*30 , 1) LIMIT 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a long and multiplied by 30 inside SQL, so the page offset is
    // computed by SQLite, not in Java.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_color");
      final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "front");
      final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "label_ids");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // If the subquery finds no row, the comparison is against NULL, no rows match, and the
      // result is an empty list.
      final List<CreateCard> _result = new ArrayList<CreateCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CreateCard _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpCreateFrom;
        _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
        final int _tmpCardType;
        _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
        final int _tmpCardColor;
        _tmpCardColor = _cursor.getInt(_cursorIndexOfCardColor);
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
        final ArrayList<String> _tmpLabelIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLabelIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLabelIds);
        }
        _tmpLabelIds = __labelIdsConverter.StringToObject(_tmp);
        final HashMap<String, String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = __sourceConverter.StringToObject(_tmp_1);
        _item = new CreateCard(_tmpId,_tmpCreateFrom,_tmpCardType,_tmpCardColor,_tmpFront,_tmpBack,_tmpLabelIds,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MiddleTag getMiddleTagFromId(final Long mId) {
    // Looks up a MiddleTag by card_id with SELECT *, so columns are again resolved by name.
    final String _sql = "SELECT * FROM middle_tags WHERE card_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mId);
    }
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
      // Unlike CreateCard, most MiddleTag columns are nullable, so each one is checked with isNull
      // before being read into a boxed type.
      if (_cursor.moveToFirst()) {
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
        // A NULL card_label column reaches the tag id converter as null, and the converter decides
        // what list, if any, the entity gets.
        _tmpCard_label = __tagIdsConverter.StringToObject(_tmp);
        final int _tmpIs_delete;
        // is_delete, usn, last_suggestion and today_times are read with getInt without a null
        // check, matching how they are bound as plain longs.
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
        // A missing card_id gives null, as in getCreateCardFromId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the four converters are created directly as fields here and not
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
