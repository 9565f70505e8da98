package storage;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Writes bitmaps as PNG files under external storage. */
public final class BitmapFileSaver {
    /**
     * Appends the formatted current time and ext to name and writes the bitmap as that file in
     * folder (made as needed) under external storage; returns its absolute path, or null on failure.
     */
    public static String saveBitmapToLocal(SimpleDateFormat format, StringBuilder name, String ext, Bitmap bitmap, String folder) {
        name.append(format.format(new Date())).append(ext);
        File dir = new File(Environment.getExternalStorageDirectory() + folder);
        dir.mkdirs();
        File file = new File(dir, name.toString());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
