package res.attrs;

/**
 * The arrays are public, non-final and mutable, so a write to any element is seen by every reader
 * of that set.
 */
public final class AttributeIds {
    public static int sharedCounter;

    public static int[] firstAttrIds = {16843173, 16843551, 16844359, 2130968625, 2130968883};

    public static int[] secondAttrIds = {2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847};

    public static int[] thirdAttrIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968839, 2130968848, 2130968849, 2130968850, 2130969229};

    public static int[] fourthAttrIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    // sometimes repeated across sets
    public static int[] fifthAttrIds = {16843173, 16844052};

    public static int[] sixthAttrIds = {2130969150};

}
