// Stand-in for the colour picker library's listener: told each colour the user picks.
package colorpicker;

public interface ColorChangeListener {
    void onColorChanged(int color);
}
