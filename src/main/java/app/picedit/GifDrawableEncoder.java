/*
 * Writes a GIF drawable's encoded bytes, as held by its frame decoder, to a file and reports
 * success as a boolean. It always chooses the SOURCE encode strategy, whatever the options. It
 * also holds a static helper that turns split APK file names into split names.
 */
package app.picedit;

import android.util.Log;

import app.imagecache.EncodeStrategy;
import app.imagecache.Options;
import app.imagecache.ResourceEncoder;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import gif.GifDrawable;

public class GifDrawableEncoder implements ResourceEncoder
    {
        @Override
        public boolean encode(Object data, File file, Options options)
        {
            // With raw types, data must be a Resource wrapping a GifDrawable; anything else throws
            // ClassCastException here or on the next line.
            final Resource resource = (Resource) data;
            GifDrawable drawable = (GifDrawable) resource.get();
            boolean success = false;
            try
            {
                // The read-only view has its own position and limit, so writing it leaves the
                // decoder's buffer unchanged.
                ByteBufferUtil.toFile(drawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer(), file);
                success = true;
            }
            catch (IOException e)
            {
                // An I/O failure becomes a false result; the warning is logged only when the tag
                // allows WARN.
                if (Log.isLoggable("GifEncoder", Log.WARN))
                {
                    Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                }
            }
            return success;
        }

        @Override
        public EncodeStrategy getEncodeStrategy(Options options)
        {
            return EncodeStrategy.SOURCE;
        }

        /**
         * Examples: "base-master.apk" gives "", "base-xxhdpi.apk" gives "config.xxhdpi",
         * "feature-xxhdpi_2.apk" gives "feature.config.xxhdpi", and "feature-master.apk" gives
         * "feature".
         */
        public static String splitNameOf(File apk)
        {
            if (!apk.getName().endsWith(".apk"))
            {
                throw new IllegalArgumentException("Non-apk found in splits directory.");
            }
            String fileName = apk.getName();
            String replacement = "";
            // Removes the first ".apk" together with a directly preceding underscore-and-digits
            // suffix, such as "_2".
            String splitName = fileName.replaceFirst("(_\\d+)?\\.apk", "");
            if (!splitName.equals("base-master") && !splitName.equals("base-main"))
            {
                String target = "base-";
                if (splitName.startsWith("base-"))
                {
                    replacement = "config.";
                }
                else
                {
                    // Every hyphen becomes ".config." and a master config suffix is dropped; a
                    // main config part is removed at the return.
                    splitName = splitName.replace("-", ".config.").replace(".config.master", "");
                    target = ".config.main";
                }
                return splitName.replace(target, replacement);
            }
            return "";
        }
    }
