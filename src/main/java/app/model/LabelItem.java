/*
 * Pairs a label text with an integer position; every new item starts with the inherited enabled
 * flag off.
 */
package app.model;

public class LabelItem extends FlaggedBase {
    public String text;

    public int position;

    public LabelItem(int position, String text) {
        this.text = text;
        this.position = position;
        enabled = false;
    }

}
