// Stand-in for the image library's animated GIF drawable, whose chain state.frameLoader.gifDecoder (package-private in the library) holds the GIF's encoded bytes.
package gif;

import java.nio.ByteBuffer;

public class GifDrawable {
    public final GifState state;

    public GifDrawable(ByteBuffer data) {
        state = new GifState(new GifFrameLoader(new GifDecoder(data)));
    }

    public static final class GifState {
        public final GifFrameLoader frameLoader;

        public GifState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class GifFrameLoader {
        public final GifDecoder gifDecoder;

        public GifFrameLoader(GifDecoder gifDecoder) {
            this.gifDecoder = gifDecoder;
        }
    }

    public static final class GifDecoder {
        private final ByteBuffer data;

        public GifDecoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
