// Stand-in for the colour picker dialog library: an AlertDialog offering a fixed list of colours.
package colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import colorpicker.ColorChangeListener;

public final class ColorPickerDialog {
    public static final Integer[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.GRAY};
    private static final String[] NAMES = {"黑色", "白色", "红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "灰色"};

    /** Shows the list with the first colour checked; a tap picks a colour, OK reports the picked one. */
    public static AlertDialog show(Context context, ColorChangeListener changed, ColorSelectedListener selected, DialogInterface.OnClickListener cancel) {
        int[] chosen = {COLORS[0]};
        return new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setSingleChoiceItems(NAMES, 0, (dialog, which) -> changed.onColorChanged(chosen[0] = COLORS[which]))
                .setPositiveButton("确定", (dialog, which) -> selected.onColorSelected(dialog, chosen[0], COLORS))
                .setNegativeButton("取消", cancel)
                .show();
    }
}
