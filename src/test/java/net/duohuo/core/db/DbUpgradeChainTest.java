/*
 * Checks DhDB under Robolectric: moving a database from version 1 to 3 runs the upgrade handlers
 * of DbUpgradeChain in order against the old version, and saving an object that already has an id
 * replaces its row.
 */
package net.duohuo.core.db;

import android.app.Application;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbUpgradeChainTest {

    public static class Note {
        public int id;
        public String text;
    }

    @Test
    public void upgradeRunsHandlersInOrderAgainstTheOldVersion() {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        DhDB v1 = new DhDB();
        v1.init("chain", 1, null);
        Note note = new Note();
        note.text = "kept";
        v1.save(note);

        List<String> ran = new ArrayList<>();
        DhDB v3 = new DhDB();
        // The chain starts from the old version, 1.
        v3.init("chain", 3, (db, oldVersion, newVersion) -> new DbUpgradeChain(db, oldVersion)
                .addDbUpgradeHandler((d, old, chain) -> {
                    ran.add("2:" + old);
                    if (old < 2) {
                        d.execSQL("ALTER TABLE note ADD COLUMN extra");
                    }
                    chain.next();
                })
                .addDbUpgradeHandler((d, old, chain) -> ran.add("3:" + old))
                .addDbUpgradeHandler((d, old, chain) -> ran.add("unreached"))
                .upgrade());

        // The row saved under version 1 survives the upgrade with id 1.
        Note loaded = v3.queryFrist(Note.class, "text = ?", "kept");
        assertEquals(1, loaded.id);
        assertEquals("[2:1, 3:1]", ran.toString());
    }

    @Test
    public void saveOfARowWithAnIdReplacesIt() {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        DhDB db = new DhDB();
        db.init("replace", 1, null);
        Note note = new Note();
        note.text = "old";
        db.save(note);
        note.text = "new";
        // The first save gave note an id, so this save updates that row instead of adding one.
        db.save(note);

        List<Note> all = db.queryAll(Note.class);
        assertEquals(1, all.size());
        assertEquals("new", all.get(0).text);
    }
}
