package common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** The loading dialog an activity shows during a save; the save path dismisses it. */
public final class LoadingDialogHolder {
    public static Dialog dialog;

    /** Shows a fresh loading dialog and starts task on a new thread. */
    public static void showAndRun(Context context, Runnable task) {
        dialog = new AlertDialog.Builder(context).setMessage("请稍候…").setCancelable(false).show();
        new Thread(task).start();
    }
}
