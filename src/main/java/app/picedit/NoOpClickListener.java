/*
 * A shared, stateless dialog click listener whose onClick ignores both the dialog and the button
 * index.
 */
package app.picedit;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
