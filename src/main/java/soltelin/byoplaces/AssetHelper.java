/*
 * Copies a bundled asset out to the app's database folder and decodes bundled images, both by
 * opening the asset through the context's asset manager. Any IOException becomes a
 * RuntimeException, so a missing or unreadable asset stops the caller instead of returning
 * quietly. copyDatabase writes only when no file of that name exists yet, so it copies once per
 * install and never again.
 */
package soltelin.byoplaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the files bundled under assets: the database and the category icons.
 */
public class AssetHelper {

    /**
     * Copies the bundled database to the app's database folder. An existing copy is kept, since
     * the favorites are stored in it.
     */
    public static void copyDatabase(Context context, String assetPath, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        if (dbFile.exists()) {
            return;
        }
        // On a first start the databases folder may not exist yet, and FileOutputStream cannot
        // create missing folders. The result of mkdirs is ignored; if it fails, opening the stream
        // throws and is reported as a copy failure.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not copy " + assetPath, e);
        }
    }

    /**
     * Decodes an image from assets.
     */
    public static Bitmap loadBitmap(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            // decodeStream returns null for data it cannot decode rather than throwing, so callers
            // may get null here.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("Could not load " + assetPath, e);
        }
    }
}
