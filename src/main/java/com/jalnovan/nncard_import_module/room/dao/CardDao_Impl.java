/*
 * Maps cards, notes and per-card review records between Kotlin entity objects and SQLite tables
 * through Room, implementing the CardDao interface. The constructor builds reusable insert, update
 * and single-statement helpers once, and every write method wraps its helper in its own database
 * transaction so a list is stored all-or-nothing. Read methods acquire a RoomSQLiteQuery, bind
 * arguments, walk the Cursor into entities and release both in finally blocks. List and map
 * columns pass through four converter instances that the inserts, the update and the reads share.
 * Two counts are exposed as Flows that re-run whenever middle_tags changes.
 */
package com.jalnovan.nncard_import_module.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.nncard_import_module.room.converter.IntIdsConverter;
import com.jalnovan.nncard_import_module.room.converter.LabelIdsConverter;
import com.jalnovan.nncard_import_module.room.converter.SourceConverter;
import com.jalnovan.nncard_import_module.room.converter.TagIdsConverter;
import com.jalnovan.nncard_import_module.room.entity.Card;
import com.jalnovan.nncard_import_module.room.entity.CreateCard;
import com.jalnovan.nncard_import_module.room.entity.MiddleTag;
import com.jalnovan.nncard_import_module.room.entity.Note;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds prepared SQL for four tables: middle_tags, cards, notes and today_log. It also runs
 * read-only queries against createCard. Instances are bound to one RoomDatabase for their whole
 * life.
 */
@SuppressWarnings("unchecked")
public final class CardDao_Impl implements CardDao {
  /**
   * Every query, transaction and Flow in this class runs against this database, so one
   * CardDao_Impl must not be shared across databases.
   */
  private final RoomDatabase db;

  /**
   * Upserts MiddleTag rows. Its bind method must fill the 15 placeholders in the same column order
   * that its createQuery string lists.
   */
  private final EntityInsertionAdapter<MiddleTag> __insertionAdapterOfMiddleTag;

  /**
   * The four converters are created here rather than supplied from outside, which is why
   * getRequiredConverters can return an empty list. The middle_tags writers and readers share the
   * tag and int converters, so a change to either converter's format affects both directions at
   * once.
   */
  private final TagIdsConverter __tagIdsConverter = new TagIdsConverter();

  private final IntIdsConverter __intIdsConverter = new IntIdsConverter();

  private final LabelIdsConverter __labelIdsConverter = new LabelIdsConverter();

  private final SourceConverter __sourceConverter = new SourceConverter();

  /**
   * Upserts rows of the cards table. Only id and data can be written as NULL; every other column
   * comes from a primitive getter.
   */
  private final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  /**
   * Upserts rows of the notes table. id, guid, tags, flds and data may be NULL, while the
   * remaining columns are bound from primitives.
   */
  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  /**
   * Rewrites every middle_tags column of the row whose card_id equals the entity's card_id; the
   * list form of deleteFromId is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<MiddleTag> __updateAdapterOfMiddleTag;

  /**
   * Soft delete: it flags a middle_tags row instead of removing it, so rows marked this way still
   * show up in getAllCards, getCardCount and getMiddleSize.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromId;

  /**
   * Removes today_log rows for one card_id. This is the only statement here that touches
   * today_log.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTodayFromId;

  /**
   * Only builds the adapter objects here; their SQL is not compiled until the first insert, update
   * or acquire call uses them.
   */
  public CardDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a row that collides with an existing unique key is removed and the
    // new row is written in its place. A repeated import therefore overwrites the old values
    // rather than failing.
    this.__insertionAdapterOfMiddleTag = new EntityInsertionAdapter<MiddleTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `middle_tags` (`card_id`,`card_type`,`front`,`back`,`next_review_time`,`last_review_time`,`review_time`,`create_time`,`card_color`,`card_label`,`is_delete`,`usn`,`recite_seconds`,`last_suggestion`,`today_times`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiddleTag value) {
        // For each boxed field, null is bound as SQL NULL and any other value is unboxed. Skipping
        // the null check would make the unboxing throw a NullPointerException.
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
        // The label list is stored as a single string produced by TagIdsConverter. If the
        // converter returns null, the column is stored as NULL.
        final String _tmp = __tagIdsConverter.objectToString(value.getCard_label());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // is_delete, usn, last_suggestion and today_times come from primitive getters, so they are
        // always bound as numbers and never as NULL.
        stmt.bindLong(11, value.is_delete());
        stmt.bindLong(12, value.getUsn());
        // The recite_seconds list is flattened through IntIdsConverter, the same converter that
        // the read methods use to rebuild the list.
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
    // Uses the same upsert rule as the MiddleTag adapter, applied to all 18 columns of cards.
    this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cards` (`id`,`nid`,`did`,`ord`,`mod`,`usn`,`type`,`queue`,`due`,`ivl`,`factor`,`reps`,`lapses`,`left`,`odue`,`odid`,`flags`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        // A null id is bound as NULL, which leaves SQLite to handle the key; a non-null id
        // replaces any row that already has that id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Columns 2 to 17 are primitives, so they are bound unconditionally in the exact order of
        // the INSERT column list.
        stmt.bindLong(2, value.getNid());
        stmt.bindLong(3, value.getDid());
        stmt.bindLong(4, value.getOrd());
        stmt.bindLong(5, value.getMod());
        stmt.bindLong(6, value.getUsn());
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getQueue());
        stmt.bindLong(9, value.getDue());
        stmt.bindLong(10, value.getIvl());
        stmt.bindLong(11, value.getFactor());
        stmt.bindLong(12, value.getReps());
        stmt.bindLong(13, value.getLapses());
        stmt.bindLong(14, value.getLeft());
        stmt.bindLong(15, value.getOdue());
        stmt.bindLong(16, value.getOdid());
        stmt.bindLong(17, value.getFlags());
        // data is the only nullable column apart from id.
        if (value.getData() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getData());
        }
      }
    };
    // Upserts notes. The 11 placeholders are matched by position to id, guid, mid, mod, usn, tags,
    // flds, sfld, csum, flags and data.
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notes` (`id`,`guid`,`mid`,`mod`,`usn`,`tags`,`flds`,`sfld`,`csum`,`flags`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Here id, guid, tags, flds and data get null checks, while mid, mod, usn, sfld, csum and
        // flags are bound directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        stmt.bindLong(3, value.getMid());
        stmt.bindLong(4, value.getMod());
        stmt.bindLong(5, value.getUsn());
        if (value.getTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTags());
        }
        if (value.getFlds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlds());
        }
        // sfld is bound as a number here, not as text.
        stmt.bindLong(8, value.getSfld());
        stmt.bindLong(9, value.getCsum());
        stmt.bindLong(10, value.getFlags());
        if (value.getData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getData());
        }
      }
    };
    // UPDATE OR ABORT stops the current statement and throws on a constraint violation. In
    // deleteFromId that exception skips setTransactionSuccessful, so the entire batch is rolled
    // back.
    this.__updateAdapterOfMiddleTag = new EntityDeletionOrUpdateAdapter<MiddleTag>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 set the new values and placeholder 16 selects the row by card_id.
        // Both come from the same getter, so a row's card_id is never changed by this update.
        return "UPDATE OR ABORT `middle_tags` SET `card_id` = ?,`card_type` = ?,`front` = ?,`back` = ?,`next_review_time` = ?,`last_review_time` = ?,`review_time` = ?,`create_time` = ?,`card_color` = ?,`card_label` = ?,`is_delete` = ?,`usn` = ?,`recite_seconds` = ?,`last_suggestion` = ?,`today_times` = ? WHERE `card_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiddleTag value) {
        // Parameters 1 to 15 use exactly the same binding rules as the insert adapter, so an
        // updated row and an inserted row store identical values for the same entity.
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
        // If card_id is null, the WHERE clause becomes card_id = NULL, which matches no row, so
        // that entity adds 0 to the update count.
        if (value.getCard_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCard_id());
        }
      }
    };
    // A SharedSQLiteStatement compiles once and lends its statement to one caller at a time. Each
    // acquire must therefore be paired with a release, as deleteFromId(long) does in its finally
    // block.
    this.__preparedStmtOfDeleteFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_delete to 1 and leaves every other column as it was. Calling it again on the
        // same card still counts the row as changed.
        final String _query = "UPDATE middle_tags set is_delete = 1 WHERE card_id = ? ";
        return _query;
      }
    };
    // Same acquire/release pairing as the soft-delete statement, but this one physically deletes
    // rows.
    this.__preparedStmtOfDeleteTodayFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM today_log WHERE card_id = ?";
        return _query;
      }
    };
  }

  /**
   * Upserts the whole list in one transaction. If any row throws, endTransaction runs without the
   * success mark and none of the rows are kept. An empty list commits without writing anything.
   */
  @Override
  public void installAll(final List<MiddleTag> cards) {
    // Blocking DAO calls are not allowed inside Room's suspending transactions; this check throws
    // immediately instead of risking a deadlock with that transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The adapter reuses one compiled statement, rebinding and executing it once for each
      // element of the list.
      this.__insertionAdapterOfMiddleTag.insert(cards);
      // This success mark must come before endTransaction; if it is skipped because an exception
      // was thrown, endTransaction rolls the work back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Stores the cards as one unit, following the same all-or-nothing rule as installAll.
   */
  @Override
  public void installCards(final List<Card> cards) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfCard.insert(cards);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Stores the notes as one unit with the same all-or-nothing rule; every note replaces any
   * existing row that has the same key.
   */
  @Override
  public void installNote(final List<Note> notes) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfNote.insert(notes);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Despite the name, this rewrites each entity's full column set onto its matching card_id row
   * through the update adapter. It returns how many rows changed, for example 2 when three
   * entities are passed and one card_id is not found.
   */
  @Override
  public int deleteFromId(final List<MiddleTag> middleTags) {
    this.db.assertNotSuspendingTransaction();
    // The running total begins at 0, so passing an empty list returns 0 after an empty commit.
    int _total = 0;
    this.db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and adds up the rows each run reports as
      // affected.
      _total +=__updateAdapterOfMiddleTag.handleMultiple(middleTags);
      db.setTransactionSuccessful();
      // The return happens inside the try block, so the finally block still ends the transaction,
      // committing because setTransactionSuccessful has already run.
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Soft-deletes one card by setting is_delete = 1. It returns the number of rows matched: 0 when
   * no middle_tags row has that card_id.
   */
  @Override
  public int deleteFromId(final long mId) {
    this.db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The matching release in finally lets the next caller
    // reuse it instead of compiling the SQL again.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteFromId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mId);
    // The argument is bound before the transaction starts, because binding only touches the
    // statement and not the database.
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE affected, and that number is
      // passed back to the caller unchanged.
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      // Release runs after endTransaction, so the statement is handed back even when the UPDATE
      // throws.
      this.__preparedStmtOfDeleteFromId.release(_stmt);
    }
  }

  /**
   * Deletes every today_log row for one card and returns how many were removed. It returns 0 when
   * the card has no entries.
   */
  @Override
  public int deleteTodayFromId(final long mId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTodayFromId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mId);
    this.db.beginTransaction();
    try {
      // For a DELETE, executeUpdateDelete counts the removed rows, so several log rows for one
      // card add up, for example giving 3.
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      // Returns the shared statement for reuse even when the delete fails.
      this.__preparedStmtOfDeleteTodayFromId.release(_stmt);
    }
  }

  /**
   * Loads every row of cards into memory in a single pass. Memory use grows with the size of the
   * table, and there is no paging here.
   */
  @Override
  public List<Card> getCards() {
    // The explicit column list with aliases fixes each column's position, which lets the indices
    // below be constants rather than name lookups.
    final String _sql = "SELECT `cards`.`id` AS `id`, `cards`.`nid` AS `nid`, `cards`.`did` AS `did`, `cards`.`ord` AS `ord`, `cards`.`mod` AS `mod`, `cards`.`usn` AS `usn`, `cards`.`type` AS `type`, `cards`.`queue` AS `queue`, `cards`.`due` AS `due`, `cards`.`ivl` AS `ivl`, `cards`.`factor` AS `factor`, `cards`.`reps` AS `reps`, `cards`.`lapses` AS `lapses`, `cards`.`left` AS `left`, `cards`.`odue` AS `odue`, `cards`.`odid` AS `odid`, `cards`.`flags` AS `flags`, `cards`.`data` AS `data` FROM cards";
    // The second argument is the number of bind parameters, 0 here. acquire may hand back a pooled
    // query object, which is why release in finally is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The null argument means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions follow the order of the SELECT list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfNid = 1;
      final int _cursorIndexOfDid = 2;
      final int _cursorIndexOfOrd = 3;
      final int _cursorIndexOfMod = 4;
      final int _cursorIndexOfUsn = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfQueue = 7;
      final int _cursorIndexOfDue = 8;
      final int _cursorIndexOfIvl = 9;
      final int _cursorIndexOfFactor = 10;
      final int _cursorIndexOfReps = 11;
      final int _cursorIndexOfLapses = 12;
      final int _cursorIndexOfLeft = 13;
      final int _cursorIndexOfOdue = 14;
      final int _cursorIndexOfOdid = 15;
      final int _cursorIndexOfFlags = 16;
      final int _cursorIndexOfData = 17;
      // getCount gives the initial capacity so the list does not need to grow while rows are
      // added.
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Card _item;
        final Long _tmpId;
        // id is the one boxed Long in Card, so a NULL id becomes null instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpNid;
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        final long _tmpDid;
        _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        final int _tmpOrd;
        _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
        final long _tmpMod;
        _tmpMod = _cursor.getLong(_cursorIndexOfMod);
        final long _tmpUsn;
        _tmpUsn = _cursor.getLong(_cursorIndexOfUsn);
        final long _tmpType;
        _tmpType = _cursor.getLong(_cursorIndexOfType);
        final long _tmpQueue;
        _tmpQueue = _cursor.getLong(_cursorIndexOfQueue);
        final long _tmpDue;
        _tmpDue = _cursor.getLong(_cursorIndexOfDue);
        final long _tmpIvl;
        _tmpIvl = _cursor.getLong(_cursorIndexOfIvl);
        final long _tmpFactor;
        _tmpFactor = _cursor.getLong(_cursorIndexOfFactor);
        final long _tmpReps;
        _tmpReps = _cursor.getLong(_cursorIndexOfReps);
        final long _tmpLapses;
        _tmpLapses = _cursor.getLong(_cursorIndexOfLapses);
        final long _tmpLeft;
        _tmpLeft = _cursor.getLong(_cursorIndexOfLeft);
        final long _tmpOdue;
        _tmpOdue = _cursor.getLong(_cursorIndexOfOdue);
        final long _tmpOdid;
        _tmpOdid = _cursor.getLong(_cursorIndexOfOdid);
        final int _tmpFlags;
        _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        final String _tmpData;
        // data is the only nullable text column; every column between id and data is read as a
        // primitive.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // The constructor arguments follow Card's parameter order, which happens to match the
        // SELECT order. Reordering either the arguments or the SELECT list without the other would
        // silently put values into the wrong fields.
        _item = new Card(_tmpId,_tmpNid,_tmpDid,_tmpOrd,_tmpMod,_tmpUsn,_tmpType,_tmpQueue,_tmpDue,_tmpIvl,_tmpFactor,_tmpReps,_tmpLapses,_tmpLeft,_tmpOdue,_tmpOdid,_tmpFlags,_tmpData);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query is released afterwards, whether the
      // mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the card with the given id, or null when there is none. Only the first row of the
   * cursor is read.
   */
  @Override
  public Card getCardFromId(final long mId) {
    // SELECT * returns columns in the table's order, so the code below looks each index up by name
    // instead of relying on position.
    final String _sql = "SELECT * FROM cards WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. A cards
      // table without any of these 18 columns therefore fails here rather than quietly giving
      // wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
      final int _cursorIndexOfMod = CursorUtil.getColumnIndexOrThrow(_cursor, "mod");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "queue");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfIvl = CursorUtil.getColumnIndexOrThrow(_cursor, "ivl");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfLapses = CursorUtil.getColumnIndexOrThrow(_cursor, "lapses");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfOdue = CursorUtil.getColumnIndexOrThrow(_cursor, "odue");
      final int _cursorIndexOfOdid = CursorUtil.getColumnIndexOrThrow(_cursor, "odid");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final Card _result;
      // moveToFirst returns false when no row matched, and that case leads to the null result
      // below.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpNid;
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        final long _tmpDid;
        _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        final int _tmpOrd;
        _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
        final long _tmpMod;
        _tmpMod = _cursor.getLong(_cursorIndexOfMod);
        final long _tmpUsn;
        _tmpUsn = _cursor.getLong(_cursorIndexOfUsn);
        final long _tmpType;
        _tmpType = _cursor.getLong(_cursorIndexOfType);
        final long _tmpQueue;
        _tmpQueue = _cursor.getLong(_cursorIndexOfQueue);
        final long _tmpDue;
        _tmpDue = _cursor.getLong(_cursorIndexOfDue);
        final long _tmpIvl;
        _tmpIvl = _cursor.getLong(_cursorIndexOfIvl);
        final long _tmpFactor;
        _tmpFactor = _cursor.getLong(_cursorIndexOfFactor);
        final long _tmpReps;
        _tmpReps = _cursor.getLong(_cursorIndexOfReps);
        final long _tmpLapses;
        _tmpLapses = _cursor.getLong(_cursorIndexOfLapses);
        final long _tmpLeft;
        _tmpLeft = _cursor.getLong(_cursorIndexOfLeft);
        final long _tmpOdue;
        _tmpOdue = _cursor.getLong(_cursorIndexOfOdue);
        final long _tmpOdid;
        _tmpOdid = _cursor.getLong(_cursorIndexOfOdid);
        final int _tmpFlags;
        _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result = new Card(_tmpId,_tmpNid,_tmpDid,_tmpOrd,_tmpMod,_tmpUsn,_tmpType,_tmpQueue,_tmpDue,_tmpIvl,_tmpFactor,_tmpReps,_tmpLapses,_tmpLeft,_tmpOdue,_tmpOdid,_tmpFlags,_tmpData);
      } else {
        // A missing id produces null, not an exception, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and the same mapping as getCardFromId, so for any id the two methods return
   * equal cards or both return null.
   */
  @Override
  public Card getCardFromIdNCard(final long mId) {
    // Identical query to getCardFromId: one bound id, and at most one row used.
    final String _sql = "SELECT * FROM cards WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
      final int _cursorIndexOfMod = CursorUtil.getColumnIndexOrThrow(_cursor, "mod");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "queue");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfIvl = CursorUtil.getColumnIndexOrThrow(_cursor, "ivl");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfLapses = CursorUtil.getColumnIndexOrThrow(_cursor, "lapses");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfOdue = CursorUtil.getColumnIndexOrThrow(_cursor, "odue");
      final int _cursorIndexOfOdid = CursorUtil.getColumnIndexOrThrow(_cursor, "odid");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final Card _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpNid;
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        final long _tmpDid;
        _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        final int _tmpOrd;
        _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
        final long _tmpMod;
        _tmpMod = _cursor.getLong(_cursorIndexOfMod);
        final long _tmpUsn;
        _tmpUsn = _cursor.getLong(_cursorIndexOfUsn);
        final long _tmpType;
        _tmpType = _cursor.getLong(_cursorIndexOfType);
        final long _tmpQueue;
        _tmpQueue = _cursor.getLong(_cursorIndexOfQueue);
        final long _tmpDue;
        _tmpDue = _cursor.getLong(_cursorIndexOfDue);
        final long _tmpIvl;
        _tmpIvl = _cursor.getLong(_cursorIndexOfIvl);
        final long _tmpFactor;
        _tmpFactor = _cursor.getLong(_cursorIndexOfFactor);
        final long _tmpReps;
        _tmpReps = _cursor.getLong(_cursorIndexOfReps);
        final long _tmpLapses;
        _tmpLapses = _cursor.getLong(_cursorIndexOfLapses);
        final long _tmpLeft;
        _tmpLeft = _cursor.getLong(_cursorIndexOfLeft);
        final long _tmpOdue;
        _tmpOdue = _cursor.getLong(_cursorIndexOfOdue);
        final long _tmpOdid;
        _tmpOdid = _cursor.getLong(_cursorIndexOfOdid);
        final int _tmpFlags;
        _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result = new Card(_tmpId,_tmpNid,_tmpDid,_tmpOrd,_tmpMod,_tmpUsn,_tmpType,_tmpQueue,_tmpDue,_tmpIvl,_tmpFactor,_tmpReps,_tmpLapses,_tmpLeft,_tmpOdue,_tmpOdid,_tmpFlags,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 30 cards starting at a page boundary. Page numbers start at 0.
   */
  @Override
  public List<Card> getCardsFromPage(final int page) {
    // The subquery skips page*30 rows in id order and picks the id of the next row; the outer
    // query then takes up to 30 rows whose id is at least that value. For example, page 2 skips 60
    // rows and starts from the 61st smallest id.
    final String _sql = "SELECT * FROM cards WHERE id >= (SELECT id FROM cards ORDER BY id LIMIT ?*30 , 1) LIMIT 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page number is bound once and multiplied inside SQL. If page*30 reaches or passes the
    // row count, the subquery yields NULL, id >= NULL matches nothing, and the method returns an
    // empty list.
    _statement.bindLong(_argIndex, page);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
      final int _cursorIndexOfMod = CursorUtil.getColumnIndexOrThrow(_cursor, "mod");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "queue");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfIvl = CursorUtil.getColumnIndexOrThrow(_cursor, "ivl");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfLapses = CursorUtil.getColumnIndexOrThrow(_cursor, "lapses");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfOdue = CursorUtil.getColumnIndexOrThrow(_cursor, "odue");
      final int _cursorIndexOfOdid = CursorUtil.getColumnIndexOrThrow(_cursor, "odid");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Each row is mapped exactly as in getCards; only the way rows are selected differs.
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Card _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpNid;
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        final long _tmpDid;
        _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        final int _tmpOrd;
        _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
        final long _tmpMod;
        _tmpMod = _cursor.getLong(_cursorIndexOfMod);
        final long _tmpUsn;
        _tmpUsn = _cursor.getLong(_cursorIndexOfUsn);
        final long _tmpType;
        _tmpType = _cursor.getLong(_cursorIndexOfType);
        final long _tmpQueue;
        _tmpQueue = _cursor.getLong(_cursorIndexOfQueue);
        final long _tmpDue;
        _tmpDue = _cursor.getLong(_cursorIndexOfDue);
        final long _tmpIvl;
        _tmpIvl = _cursor.getLong(_cursorIndexOfIvl);
        final long _tmpFactor;
        _tmpFactor = _cursor.getLong(_cursorIndexOfFactor);
        final long _tmpReps;
        _tmpReps = _cursor.getLong(_cursorIndexOfReps);
        final long _tmpLapses;
        _tmpLapses = _cursor.getLong(_cursorIndexOfLapses);
        final long _tmpLeft;
        _tmpLeft = _cursor.getLong(_cursorIndexOfLeft);
        final long _tmpOdue;
        _tmpOdue = _cursor.getLong(_cursorIndexOfOdue);
        final long _tmpOdid;
        _tmpOdid = _cursor.getLong(_cursorIndexOfOdid);
        final int _tmpFlags;
        _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item = new Card(_tmpId,_tmpNid,_tmpDid,_tmpOrd,_tmpMod,_tmpUsn,_tmpType,_tmpQueue,_tmpDue,_tmpIvl,_tmpFactor,_tmpReps,_tmpLapses,_tmpLeft,_tmpOdue,_tmpOdid,_tmpFlags,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable count of middle_tags rows. Soft-deleted rows are counted as well,
   * because the query has no is_delete filter.
   */
  @Override
  public Flow<Integer> getMiddleSize() {
    // count(1) counts every row, regardless of which columns hold NULL.
    final String _sql = "SELECT count(1) From middle_tags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() and emits a new value each time the middle_tags table listed here is
    // invalidated by a write. The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(this.db, false, new String[]{"middle_tags"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // call() reuses the same pooled statement on every emission, which is why the statement is
        // not released after each query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query always returns one row, so the else branch and the null check only
          // cover an unexpected cursor.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because the Flow
      // may keep calling call() for as long as anyone is collecting it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Gives a one-off count of the same middle_tags rows that getMiddleSize observes. It blocks the
   * calling thread and does not react to later changes.
   */
  @Override
  public int getCardCount() {
    // Counts middle_tags, not cards, and includes rows with is_delete = 1.
    final String _sql = "SELECT count(1) From middle_tags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // The count is read as a primitive int.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This fallback cannot come from count(1) in normal use; it covers a cursor with no rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Watches how many middle_tags rows have a next_review_time at or after nowTime. For example,
   * with nowTime 1000 and values 900, 1000, 1500 and NULL, the count is 2.
   */
  @Override
  public Flow<Integer> getReviewSize(final long nowTime) {
    // Rows with a NULL next_review_time are excluded by the NOT NULL test, and soft-deleted rows
    // are not filtered out.
    final String _sql = "SELECT count(1) From middle_tags where next_review_time NOT NULL AND next_review_time >= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // nowTime is bound once, when the Flow is created, so every later emission compares against
    // that same instant. Following a new time requires calling the method again.
    _statement.bindLong(_argIndex, nowTime);
    // The Flow re-queries whenever middle_tags changes and counts again against the fixed nowTime.
    return CoroutinesRoom.createFlow(this.db, false, new String[]{"middle_tags"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one row of the createCard table by id and returns it as a CreateCard, or null when there
   * is no such row.
   */
  @Override
  public CreateCard getNNCardFromId(final long mId) {
    // SELECT * returns all columns, and each required one is then located by name.
    final String _sql = "SELECT * FROM createCard WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // All eight columns must exist, otherwise getColumnIndexOrThrow throws before any row is
      // read.
      final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_color");
      final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "front");
      final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "label_ids");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final CreateCard _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpCreate_from;
        _tmpCreate_from = _cursor.getInt(_cursorIndexOfCreateFrom);
        final int _tmpCard_type;
        _tmpCard_type = _cursor.getInt(_cursorIndexOfCardType);
        final int _tmpCard_color;
        _tmpCard_color = _cursor.getInt(_cursorIndexOfCardColor);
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
        // A NULL label_ids column is still passed to the converter as a null string, so whether
        // the field becomes null or an empty list depends on LabelIdsConverter.
        final ArrayList<String> _tmpLabel_ids;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLabelIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLabelIds);
        }
        // LabelIdsConverter turns the stored text back into a list of strings.
        _tmpLabel_ids = __labelIdsConverter.StringToObject(_tmp);
        final HashMap<String, String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        // SourceConverter turns the source column back into a string-to-string map, with the same
        // null handling as label_ids.
        _tmpSource = __sourceConverter.StringToObject(_tmp_1);
        // create_from, card_type and card_color are primitives here; front, back, label_ids and
        // source may be null.
        _result = new CreateCard(_tmpId,_tmpCreate_from,_tmpCard_type,_tmpCard_color,_tmpFront,_tmpBack,_tmpLabel_ids,_tmpSource);
      } else {
        // An unknown id returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a middle_tags row by card_id, including soft-deleted ones, and returns null when no
   * row matches.
   */
  @Override
  public MiddleTag getMiddleFromId(final long mId) {
    // Only the first matching row is mapped, even if card_id has duplicates.
    final String _sql = "SELECT * FROM middle_tags WHERE card_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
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
      // Most fields are boxed, so a NULL column arrives as null. is_delete, usn, last_suggestion
      // and today_times are read as primitive ints.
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
        // The card_label text is decoded with the same TagIdsConverter that encoded it on insert.
        _tmpCard_label = __tagIdsConverter.StringToObject(_tmp);
        // is_delete is 1 after deleteFromId(long) has run on this card.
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
        // recite_seconds is decoded with the same IntIdsConverter used on write, which turns it
        // back into a list of integers.
        _tmpRecite_seconds = __intIdsConverter.StringToObject(_tmp_1);
        final int _tmpLast_suggestion;
        _tmpLast_suggestion = _cursor.getInt(_cursorIndexOfLastSuggestion);
        final int _tmpToday_times;
        _tmpToday_times = _cursor.getInt(_cursorIndexOfTodayTimes);
        _result = new MiddleTag(_tmpCard_id,_tmpCard_type,_tmpFront,_tmpBack,_tmpNext_review_time,_tmpLast_review_time,_tmpReview_time,_tmpCreate_time,_tmpCard_color,_tmpCard_label,_tmpIs_delete,_tmpUsn,_tmpRecite_seconds,_tmpLast_suggestion,_tmpToday_times);
      } else {
        // A card_id that is missing gives null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every middle_tags row into memory. This includes soft-deleted rows, so callers must
   * check is_delete themselves.
   */
  @Override
  public List<MiddleTag> getAllCards() {
    // Naming each column fixes its position, which allows the constant indices below.
    final String _sql = "SELECT `middle_tags`.`card_id` AS `card_id`, `middle_tags`.`card_type` AS `card_type`, `middle_tags`.`front` AS `front`, `middle_tags`.`back` AS `back`, `middle_tags`.`next_review_time` AS `next_review_time`, `middle_tags`.`last_review_time` AS `last_review_time`, `middle_tags`.`review_time` AS `review_time`, `middle_tags`.`create_time` AS `create_time`, `middle_tags`.`card_color` AS `card_color`, `middle_tags`.`card_label` AS `card_label`, `middle_tags`.`is_delete` AS `is_delete`, `middle_tags`.`usn` AS `usn`, `middle_tags`.`recite_seconds` AS `recite_seconds`, `middle_tags`.`last_suggestion` AS `last_suggestion`, `middle_tags`.`today_times` AS `today_times` From middle_tags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions follow the order of the SELECT list.
      final int _cursorIndexOfCardId = 0;
      final int _cursorIndexOfCardType = 1;
      final int _cursorIndexOfFront = 2;
      final int _cursorIndexOfBack = 3;
      final int _cursorIndexOfNextReviewTime = 4;
      final int _cursorIndexOfLastReviewTime = 5;
      final int _cursorIndexOfReviewTime = 6;
      final int _cursorIndexOfCreateTime = 7;
      final int _cursorIndexOfCardColor = 8;
      final int _cursorIndexOfCardLabel = 9;
      final int _cursorIndexOfIsDelete = 10;
      final int _cursorIndexOfUsn = 11;
      final int _cursorIndexOfReciteSeconds = 12;
      final int _cursorIndexOfLastSuggestion = 13;
      final int _cursorIndexOfTodayTimes = 14;
      // The mapping below matches getMiddleFromId field for field; only the way column indices are
      // found differs.
      final List<MiddleTag> _result = new ArrayList<MiddleTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MiddleTag _item;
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
        // Both list columns go through their converters on every row, so the cost of decoding
        // grows with the table size.
        _tmpRecite_seconds = __intIdsConverter.StringToObject(_tmp_1);
        final int _tmpLast_suggestion;
        _tmpLast_suggestion = _cursor.getInt(_cursorIndexOfLastSuggestion);
        final int _tmpToday_times;
        _tmpToday_times = _cursor.getInt(_cursorIndexOfTodayTimes);
        _item = new MiddleTag(_tmpCard_id,_tmpCard_type,_tmpFront,_tmpBack,_tmpNext_review_time,_tmpLast_review_time,_tmpReview_time,_tmpCreate_time,_tmpCard_color,_tmpCard_label,_tmpIs_delete,_tmpUsn,_tmpRecite_seconds,_tmpLast_suggestion,_tmpToday_times);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps every row to a MiddleTag. The SQL, its arguments and
   * its filter and paging all come from the supplied query.
   */
  @Override
  public List<MiddleTag> getMiddleCardsFromPageFilter(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // The caller's query is passed through unchanged; the shape of the resulting cursor depends
    // only on what that query selects.
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      // An empty result gives an empty list.
      final List<MiddleTag> _result = new ArrayList<MiddleTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MiddleTag _item;
        // Columns are looked up by name for each row, so a query that selects only some columns
        // still maps, with the missing fields given defaults.
        _item = __entityCursorConverter_comJalnovanNncardImportModuleRoomEntityMiddleTag(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The query object belongs to the caller and is not released
      // by this method.
      _cursor.close();
    }
  }

  /**
   * An empty list tells Room that this DAO needs no converter instances supplied from outside,
   * because the four converters are created as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a MiddleTag from whatever columns the cursor holds. Any column that is absent gives
   * null for a boxed field or 0 for an int field, and no exception is thrown.
   */
  private MiddleTag __entityCursorConverter_comJalnovanNncardImportModuleRoomEntityMiddleTag(
      final Cursor cursor) {
    final Long _tmpCard_id;
    // getColumnIndex returns -1 for a missing column. For example, a query selecting only card_id
    // and front leaves every other field null or 0.
    final int _cursorIndexOfCardId = cursor.getColumnIndex("card_id");
    // A missing column and a NULL value both give null here, so callers cannot tell the two apart
    // from the entity.
    if (_cursorIndexOfCardId == -1) {
      _tmpCard_id = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCardId)) {
        _tmpCard_id = null;
      } else {
        _tmpCard_id = cursor.getLong(_cursorIndexOfCardId);
      }
    }
    final Integer _tmpCard_type;
    final int _cursorIndexOfCardType = cursor.getColumnIndex("card_type");
    if (_cursorIndexOfCardType == -1) {
      _tmpCard_type = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCardType)) {
        _tmpCard_type = null;
      } else {
        _tmpCard_type = cursor.getInt(_cursorIndexOfCardType);
      }
    }
    final String _tmpFront;
    final int _cursorIndexOfFront = cursor.getColumnIndex("front");
    if (_cursorIndexOfFront == -1) {
      _tmpFront = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFront)) {
        _tmpFront = null;
      } else {
        _tmpFront = cursor.getString(_cursorIndexOfFront);
      }
    }
    final String _tmpBack;
    final int _cursorIndexOfBack = cursor.getColumnIndex("back");
    if (_cursorIndexOfBack == -1) {
      _tmpBack = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBack)) {
        _tmpBack = null;
      } else {
        _tmpBack = cursor.getString(_cursorIndexOfBack);
      }
    }
    final Long _tmpNext_review_time;
    final int _cursorIndexOfNextReviewTime = cursor.getColumnIndex("next_review_time");
    if (_cursorIndexOfNextReviewTime == -1) {
      _tmpNext_review_time = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNextReviewTime)) {
        _tmpNext_review_time = null;
      } else {
        _tmpNext_review_time = cursor.getLong(_cursorIndexOfNextReviewTime);
      }
    }
    final Long _tmpLast_review_time;
    final int _cursorIndexOfLastReviewTime = cursor.getColumnIndex("last_review_time");
    if (_cursorIndexOfLastReviewTime == -1) {
      _tmpLast_review_time = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastReviewTime)) {
        _tmpLast_review_time = null;
      } else {
        _tmpLast_review_time = cursor.getLong(_cursorIndexOfLastReviewTime);
      }
    }
    final Integer _tmpReview_time;
    final int _cursorIndexOfReviewTime = cursor.getColumnIndex("review_time");
    if (_cursorIndexOfReviewTime == -1) {
      _tmpReview_time = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReviewTime)) {
        _tmpReview_time = null;
      } else {
        _tmpReview_time = cursor.getInt(_cursorIndexOfReviewTime);
      }
    }
    final Long _tmpCreate_time;
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("create_time");
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreate_time = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmpCreate_time = null;
      } else {
        _tmpCreate_time = cursor.getLong(_cursorIndexOfCreateTime);
      }
    }
    final Integer _tmpCard_color;
    final int _cursorIndexOfCardColor = cursor.getColumnIndex("card_color");
    if (_cursorIndexOfCardColor == -1) {
      _tmpCard_color = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCardColor)) {
        _tmpCard_color = null;
      } else {
        _tmpCard_color = cursor.getInt(_cursorIndexOfCardColor);
      }
    }
    // A missing card_label column gives null without calling the converter, while a present but
    // NULL column is passed to TagIdsConverter as null.
    final ArrayList<String> _tmpCard_label;
    final int _cursorIndexOfCardLabel = cursor.getColumnIndex("card_label");
    if (_cursorIndexOfCardLabel == -1) {
      _tmpCard_label = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCardLabel)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCardLabel);
      }
      // This runs only when card_label exists in the cursor; its text is decoded just as in
      // getAllCards.
      _tmpCard_label = __tagIdsConverter.StringToObject(_tmp);
    }
    // Primitive fields skip the isNull check, so a missing column gives 0 and a present column is
    // read directly.
    final int _tmpIs_delete;
    final int _cursorIndexOfIsDelete = cursor.getColumnIndex("is_delete");
    if (_cursorIndexOfIsDelete == -1) {
      // An absent is_delete column defaults to 0, so a row selected without that column looks not
      // deleted.
      _tmpIs_delete = 0;
    } else {
      _tmpIs_delete = cursor.getInt(_cursorIndexOfIsDelete);
    }
    final int _tmpUsn;
    final int _cursorIndexOfUsn = cursor.getColumnIndex("usn");
    if (_cursorIndexOfUsn == -1) {
      _tmpUsn = 0;
    } else {
      _tmpUsn = cursor.getInt(_cursorIndexOfUsn);
    }
    // Follows the same rule as card_label: a missing column gives null, while a present column
    // goes through IntIdsConverter even when its value is NULL.
    final ArrayList<Integer> _tmpRecite_seconds;
    final int _cursorIndexOfReciteSeconds = cursor.getColumnIndex("recite_seconds");
    if (_cursorIndexOfReciteSeconds == -1) {
      _tmpRecite_seconds = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfReciteSeconds)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfReciteSeconds);
      }
      _tmpRecite_seconds = __intIdsConverter.StringToObject(_tmp_1);
    }
    final int _tmpLast_suggestion;
    final int _cursorIndexOfLastSuggestion = cursor.getColumnIndex("last_suggestion");
    if (_cursorIndexOfLastSuggestion == -1) {
      _tmpLast_suggestion = 0;
    } else {
      _tmpLast_suggestion = cursor.getInt(_cursorIndexOfLastSuggestion);
    }
    final int _tmpToday_times;
    final int _cursorIndexOfTodayTimes = cursor.getColumnIndex("today_times");
    if (_cursorIndexOfTodayTimes == -1) {
      _tmpToday_times = 0;
    } else {
      _tmpToday_times = cursor.getInt(_cursorIndexOfTodayTimes);
    }
    // Field order matches the MiddleTag constructor, the same order that getMiddleFromId and
    // getAllCards use.
    final MiddleTag _entity;
    _entity = new MiddleTag(_tmpCard_id,_tmpCard_type,_tmpFront,_tmpBack,_tmpNext_review_time,_tmpLast_review_time,_tmpReview_time,_tmpCreate_time,_tmpCard_color,_tmpCard_label,_tmpIs_delete,_tmpUsn,_tmpRecite_seconds,_tmpLast_suggestion,_tmpToday_times);
    return _entity;
  }
}
