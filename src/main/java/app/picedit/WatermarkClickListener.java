package app.picedit;

import android.content.DialogInterface;

/**
 * A shared, stateless dialog click listener; onClick ignores both the dialog and the button index.
 */
public final class WatermarkClickListener implements DialogInterface.OnClickListener {

    public static final WatermarkClickListener INSTANCE = new WatermarkClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
