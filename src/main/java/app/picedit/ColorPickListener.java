/*
 * A shared, stateless color-change listener that ignores every color it receives.
 */
package app.picedit;

import colorpicker.ColorChangeListener;

public final class ColorPickListener implements ColorChangeListener {

    public static final ColorPickListener INSTANCE = new ColorPickListener();

    @Override
    public final void onColorChanged(int color) {
    }
}
