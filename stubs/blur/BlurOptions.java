// Stand-in for the image blur library's options: the blur radius in pixels.
package blur;

public class BlurOptions {
    public int radius;
}
