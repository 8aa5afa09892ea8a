/*
 * Runs upgrade handlers in the order they were added, each one passing control on by calling next,
 * so a handler that does not call next ends the chain.
 */
package net.duohuo.core.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbUpgradeChain {

    private final SQLiteDatabase db;
    private final int oldVersion;
    private final List<DbUpgradeHandler> handlers = new ArrayList<>();
    private int index = -1;

    public DbUpgradeChain(SQLiteDatabase db, int oldVersion) {
        this.db = db;
        this.oldVersion = oldVersion;
    }

    public DbUpgradeChain addDbUpgradeHandler(DbUpgradeHandler handler) {
        handlers.add(handler);
        return this;
    }

    public void upgrade() {
        // Resetting the cursor lets upgrade start again from the first handler.
        index = -1;
        next();
    }

    public void next() {
        index++;
        if (index < handlers.size()) {
            handlers.get(index).doUpgrade(db, oldVersion, this);
        }
    }
}
