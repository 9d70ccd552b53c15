/*
 * Styleable attribute array for ExpandableLayout and the index of each attribute in it, used to
 * read a TypedArray obtained with that array.
 */
package app.widget.attrs;

import ir.english_pocket.hvm.english_pocket.R;

public abstract class ExpandableLayoutAttrs
{
    public static final int[] ExpandableLayout = new int[] { android.R.attr.orientation, R.attr.el_duration, R.attr.el_expanded, R.attr.el_parallax };
    /**
     * Each index must equal its attribute's position in the array above.
     */
    public static final int ExpandableLayout_android_orientation = 0;
    public static final int ExpandableLayout_el_duration = 1;
    public static final int ExpandableLayout_el_expanded = 2;
    public static final int ExpandableLayout_el_parallax = 3;
}
