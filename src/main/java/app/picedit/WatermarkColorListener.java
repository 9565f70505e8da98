package app.picedit;

import colorpicker.ColorChangeListener;

/**
 * A shared, stateless color-change listener; onColorChanged ignores every color.
 */
public final class WatermarkColorListener implements ColorChangeListener {

    public static final WatermarkColorListener INSTANCE = new WatermarkColorListener();

    @Override
    public final void onColorChanged(int color) {
    }
}
