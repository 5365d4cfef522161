/*
 * Publishes attribute id arrays as constants. Four of them reuse the generated styleable arrays
 * from R under new names, and the other two are literal id arrays.
 */
package app.audio;

import com.lanlevia.app.R;

public final class AttrIds {

    public static final int[] buttonAttrIds = R.styleable.LyricView;

    public static final int[] dividerAttrIds = R.styleable.CustomTextView;

    public static final int[] iconAttrIds = R.styleable.HorizontalSpacedView;

    public static final int[] sliderAttrIds = R.styleable.CustomSeekBarView;

    public static final int[] thumbAttrIds = {
             2130968895
            ,2130969503
    };

    /**
     * Both ids in thumbAttrIds also appear here, but at other positions: the first sits at index 1
     * instead of 0, and the second at index 4 instead of 1.
     */
    public static final int[] toolbarAttrIds = {
             2130968790
            ,2130968895
            ,2130969028
            ,2130969215
            ,2130969503
    };
}
