/*
 * One step of a DbUpgradeChain; it must call chain.next() to let later steps run.
 */
package net.duohuo.core.db;

import android.database.sqlite.SQLiteDatabase;

public interface DbUpgradeHandler {
    void doUpgrade(SQLiteDatabase db, int oldVersion, DbUpgradeChain chain);
}
