/*
 * Saves User objects as rows of the SoundPlayUser table through Room and reads them back. A row
 * has fourteen columns: mostly nullable strings, two lists turned into text by
 * StringTypeConverters, and one number bound from getStatus. Inserts use INSERT OR REPLACE,
 * updates rewrite every column of the row with the same id, and the only delete statement clears
 * the whole table. Each write runs in its own transaction on the shared RoomDatabase. getUserList
 * and getUser both pass a pooled query to __query, which maps each cursor row with indexes looked
 * up once. Every public method is blocking and checks for a suspending transaction before running
 * SQL.
 */
package com.lanlevia.app.model.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevia.app.model.database.StringTypeConverters;
import com.lanlevia.app.model.database.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the SoundPlayUser table, written in the style of SongDao_Impl. The entity field status is the userStatus column;
 * authClientIds and permissions are stored as JSON text, a null list as NULL (read back as an empty list).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that all adapters and the delete statement are built on; every transaction here
  // begins and ends on it.
  private final RoomDatabase __db;

  // Binds all fourteen columns for INSERT OR REPLACE; a user whose key clashes with a stored row
  // replaces it.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Binds the same fourteen values plus the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // The only reusable statement here; it empties the table and has no placeholders.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SoundPlayUser` (`id`,`username`,`email`,`lastLogin`,`authClientIds`,`defaultTenantId`,`permissions`,`role`,`authClientId`,`tenantId`,`userTenantId`,`userStatus`,`countryCode`,`authProvider`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each nullable field binds NULL instead of calling bindString, which takes no null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastLogin());
        }
        // The converter runs only for a non-null list. A null list skips it and sets the column to
        // NULL, and a converter result of null does the same.
        final String _tmp_0 = value.getAuthClientIds() == null ? null : StringTypeConverters.someObjectListToString(value.getAuthClientIds());
        if (_tmp_0 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_0);
        }
        if (value.getDefaultTenantId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultTenantId());
        }
        // permissions follows the same rule as authClientIds: no conversion for a null list, and
        // NULL is stored.
        final String _tmp_1 = value.getPermissions() == null ? null : StringTypeConverters.someObjectListToString(value.getPermissions());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRole());
        }
        if (value.getAuthClientId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthClientId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getUserTenantId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserTenantId());
        }
        // The entity's status goes to parameter 12, the userStatus column, as a number with no
        // null branch.
        stmt.bindLong(12, value.getStatus());
        if (value.getCountryCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountryCode());
        }
        if (value.getAuthProvider() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAuthProvider());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness rule, the clashing row is
        // removed instead of the update failing.
        return "UPDATE OR REPLACE `SoundPlayUser` SET `id` = ?,`username` = ?,`email` = ?,`lastLogin` = ?,`authClientIds` = ?,`defaultTenantId` = ?,`permissions` = ?,`role` = ?,`authClientId` = ?,`tenantId` = ?,`userTenantId` = ?,`userStatus` = ?,`countryCode` = ?,`authProvider` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastLogin());
        }
        // The same null check as in the insert adapter, so both writes store the same text for the
        // same list.
        final String _tmp_0 = value.getAuthClientIds() == null ? null : StringTypeConverters.someObjectListToString(value.getAuthClientIds());
        if (_tmp_0 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_0);
        }
        if (value.getDefaultTenantId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultTenantId());
        }
        final String _tmp_1 = value.getPermissions() == null ? null : StringTypeConverters.someObjectListToString(value.getPermissions());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRole());
        }
        if (value.getAuthClientId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthClientId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getUserTenantId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserTenantId());
        }
        // Parameter 12 again maps status to userStatus; the positions here must match the SET list
        // in createQuery.
        stmt.bindLong(12, value.getStatus());
        if (value.getCountryCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountryCode());
        }
        if (value.getAuthProvider() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAuthProvider());
        }
        // Parameter 15 is the WHERE key, from the same getter as parameter 1. A null id matches no
        // row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SoundPlayUser";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(User... users) {
    // The whole batch is one transaction. If inserting the third of four users throws,
    // endTransaction rolls back and none of the four are kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes only the row whose id equals this user's id; an unknown id leaves the table as it
      // was and raises no error.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<User> getUserList() {
    final String _sql = "SELECT * FROM SoundPlayUser";
    // The 0 is the count of placeholders, and this SQL has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  /**
   * The first row whose id matches as a LIKE pattern, or null when none does.
   */
  @Override
  public User getUser(String id) {
    final String _sql = "SELECT * FROM SoundPlayUser where id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, so LIKE yields NULL, no row matches, and getUser returns null. A
    // non-null id is used as a LIKE pattern.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Every matching row is mapped before the first is kept; with no ORDER BY, which one comes
    // first when several match depends on SQLite.
    final List<User> _rows = __query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * Runs the query and maps every row; the cursor and the query object are released on every path.
   */
  private List<User> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
    // Indexes are looked up once by name; a missing column throws here before any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
    final int _cursorIndexOfAuthClientIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authClientIds");
    final int _cursorIndexOfDefaultTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTenantId");
    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
    final int _cursorIndexOfAuthClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "authClientId");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
    final int _cursorIndexOfUserTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTenantId");
    // The column is named userStatus, but its value is stored through setStatus; a rename on
    // either side must keep both in step.
    final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
    final int _cursorIndexOfAuthProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "authProvider");
      // Presized to the cursor's row count; an empty table gives an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        // authClientIds and permissions are parsed by the same StringTypeConverters class that
        // wrote them.
        _item.setAuthClientIds(StringTypeConverters.stringToSomeObjectList(_cursor.getString(_cursorIndexOfAuthClientIds)));
        _item.setDefaultTenantId(_cursor.getString(_cursorIndexOfDefaultTenantId));
        _item.setPermissions(StringTypeConverters.stringToSomeObjectList(_cursor.getString(_cursorIndexOfPermissions)));
        _item.setRole(_cursor.getString(_cursorIndexOfRole));
        _item.setAuthClientId(_cursor.getString(_cursorIndexOfAuthClientId));
        _item.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
        _item.setUserTenantId(_cursor.getString(_cursorIndexOfUserTenantId));
        // Read with getInt to match the number bound by bindLong at parameter 12.
        _item.setStatus(_cursor.getInt(_cursorIndexOfUserStatus));
        _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        _item.setAuthProvider(_cursor.getString(_cursorIndexOfAuthProvider));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
