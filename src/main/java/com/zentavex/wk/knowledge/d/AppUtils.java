/*
 * Two static helpers. One extracts a zip asset into a folder entry by entry, copying in 4 KB
 * chunks. The other opens QQ's join-group page through a custom-scheme intent and reports whether
 * any activity accepted it.
 */
package com.zentavex.wk.knowledge.d;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AppUtils {

    /**
     * Unpacks the zip asset into outPath, making its folders. A missing asset throws.
     */
    public static void unZip(Context context, String assetName, String outPath) throws IOException {
        ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName));
        try {
            byte[] buffer = new byte[4096];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Entry names are joined to outPath as given, so an entry named a/b.txt lands in
                // outPath/a/b.txt.
                File file = new File(outPath, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A zip need not list folder entries before its files, so each file's parent
                // folders are made here too.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                int count;
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // this loop copies just one file.
                while ((count = zip.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                out.close();
            }
        } finally {
            // Closing in finally releases the asset stream even when an entry fails to write, and
            // the IOException still reaches the caller.
            zip.close();
        }
    }

    /**
     * Starts QQ's join-group page for the key; false when no app takes it.
     */
    public static boolean joinQQGroup(Context context, String key) {
        // The key is appended unencoded as the final k= value inside the percent-encoded qm.qq.com
        // address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
