package app.attrs;

// Attribute resource ids of two styleable groups.
public abstract class StyleableIds {
    /**
     * Entries must stay in this order, because positions index into the group.
     */
    public static final int[] attrIdsPrimary = {2130969231, 2130969618};
    public static final int[] attrIdsSecondary = {16842931, 2130969243, 2130969244, 2130969245, 2130969290, 2130969299, 2130969300};
}
