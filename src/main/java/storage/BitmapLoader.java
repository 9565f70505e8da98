package storage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Reads the picture a picker returned. */
public final class BitmapLoader {
    /** Decodes the Uri of a picker's result intent; null when it cannot be read. */
    public static Bitmap load(Context context, Intent data) {
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
