package app.audio;

public final class AttrIds {

    /**
     * Each array keeps its values in ascending order. Positions follow that order, so inserting a
     * value shifts the index of every later entry.
     */
    public static final int[] buttonAttrIds = {
             2130968642
            ,2130968648
            ,2130968950
            ,2130969011
            ,2130969012
            ,2130969014
            ,2130969149
            ,2130969203
            ,2130969504
            ,2130969528
            ,2130969535
    };

    public static final int[] dividerAttrIds = {
            2130968980
    };

    public static final int[] iconAttrIds = {
              2130969207
            , 2130969216
    };

    public static final int[] sliderAttrIds = {
             2130968673
            ,2130968674
            ,2130968874
            ,2130968875
            ,2130968883
            ,2130968912
            ,2130969324
            ,2130969382
            ,2130969384
    };

    /**
     * The two values here also appear in toolbarAttrIds; changing one copy does not change the
     * other.
     */
    public static final int[] thumbAttrIds = {
             2130968895
            ,2130969503
    };

    public static final int[] toolbarAttrIds = {
             2130968790
            ,2130968895
            ,2130969028
            ,2130969215
            ,2130969503
    };
}
