// Stand-in for the image library's ByteBuffer helper: writes a buffer's remaining bytes to a file.
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtil {

    // Writes through a duplicate, so the given buffer's position is left as it was.
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer data = buffer.duplicate();
        try (FileOutputStream out = new FileOutputStream(file)) {
            FileChannel channel = out.getChannel();
            while (data.hasRemaining()) channel.write(data);
        }
    }
}
