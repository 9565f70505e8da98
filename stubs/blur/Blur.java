// Stand-in for the image blur library: blurs a copy of a bitmap (three box-blur passes) into an ImageView.
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Arrays;

public final class Blur {
    public static final class ImageRequest {
        private final Bitmap bitmap;
        private final BlurOptions options;
        private final boolean async;

        public ImageRequest(Context context, Bitmap bitmap, BlurOptions options, boolean async) {
            this.bitmap = bitmap;
            this.options = options;
            this.async = async;
        }

        /** Shows the blurred copy in the view; when async, blurs on a new thread and sets it on the main thread. */
        public void into(ImageView view) {
            if (!async) {
                view.setImageBitmap(blur());
                return;
            }
            new Thread(() -> {
                Bitmap result = blur();
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(result));
            }).start();
        }

        private Bitmap blur() {
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int w = out.getWidth(), h = out.getHeight(), r = options.radius;
            if (r <= 0) return out;
            int[] px = new int[w * h];
            out.getPixels(px, 0, w, 0, 0, w, h);
            for (int pass = 0; pass < 3; pass++) {
                px = box(px, h, w, r, w, 1);
                px = box(px, w, h, r, 1, w);
            }
            out.setPixels(px, 0, w, 0, 0, w, h);
            return out;
        }

        /** Averages each channel over a window of 2r+1 pixels along lines of len pixels, with a running sum. */
        private static int[] box(int[] in, int lines, int len, int r, int lineStride, int step) {
            int[] out = new int[in.length];
            int[] sum = new int[4];
            for (int l = 0; l < lines; l++) {
                int base = l * lineStride;
                Arrays.fill(sum, 0);
                for (int k = 0; k <= Math.min(r, len - 1); k++) add(sum, in[base + k * step], 1);
                for (int i = 0; i < len; i++) {
                    int n = Math.min(len - 1, i + r) - Math.max(0, i - r) + 1, c = 0;
                    for (int ch = 0; ch < 4; ch++) c |= (sum[ch] / n) << (ch * 8);
                    out[base + i * step] = c;
                    if (i + r + 1 < len) add(sum, in[base + (i + r + 1) * step], 1);
                    if (i - r >= 0) add(sum, in[base + (i - r) * step], -1);
                }
            }
            return out;
        }

        private static void add(int[] sum, int color, int sign) {
            for (int ch = 0; ch < 4; ch++) sum[ch] += sign * ((color >>> (ch * 8)) & 255);
        }
    }
}
