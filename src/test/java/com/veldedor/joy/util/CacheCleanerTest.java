/*
 * Writes real files into the Robolectric app's cache, shared_prefs and databases directories. It
 * checks that CacheCleaner reports the cache size in megabytes and that each clear method deletes
 * its directory's files.
 */
package com.veldedor.joy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanerTest {

    /**
     * Creates missing directories and fills the file with that many zero bytes, so sizes are
     * exact.
     */
    private static File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    @Test
    public void measuresAndClearsTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cached = write(context.getCacheDir(), "a.bin", 1024 * 1024);
        write(context.getCacheDir(), "b.bin", 512 * 1024);
        // 1 MB plus 512 KB is printed as 1.5M, with one decimal and an M suffix.
        assertEquals("1.5M", CacheCleaner.getTotalCacheSize(context));

        CacheCleaner.clearCache(context);
        assertFalse(cached.exists());
        // An empty cache still prints one decimal.
        assertEquals("0.0M", CacheCleaner.getTotalCacheSize(context));
    }

    @Test
    public void clearsSharedPrefsAndDatabasesBesideTheFilesDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // shared_prefs and databases sit beside the files directory, inside the app's data
        // directory.
        File dataDir = context.getFilesDir().getParentFile();
        File prefs = write(new File(dataDir, "shared_prefs"), "p.xml", 10);
        File db = write(new File(dataDir, "databases"), "d.db", 10);
        assertTrue(prefs.exists() && db.exists());

        CacheCleaner.clearSharedPrefs(context);
        CacheCleaner.clearDatabases(context);
        assertFalse(prefs.exists());
        assertFalse(db.exists());
    }
}
