/*
 * Holds integer arrays of attribute resource IDs, one array per styleable group, plus int
 * constants that give positions into the RecyclerView array. A typed-attribute lookup built from
 * one of these arrays returns values in the same order as the array, so each RecyclerView_
 * constant is the index to read from that lookup. For example, RecyclerView_spanCount is 10, so it
 * points at the eleventh entry. Reordering the array without updating the constants makes each
 * constant read a different attribute.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968620, 2130969117};
    public static final int[] FontFamily = {2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969017, 2130969026, 2130969027, 2130969028, 2130969651};
    public static final int[] GradientColorItem = {16843173, 16844052};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Each index constant must stay in step with the element order of the RecyclerView array
     * declared below.
     */
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
    /**
     * Twelve entries here match the index constants 0 through 11 above, one constant per position.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130969126, 2130969398, 2130969442, 2130969453};
}
