/*
 * Static int arrays of attribute resource ids. Each array mixes framework android.R.attr constants
 * with literal ids, in a fixed order.
 */
package res.attrs;

public final class AttributeIds {
    public static int sharedCounter;

    /**
     * The arrays are public and not final, so any code can change or replace them.
     */
    public static int[] firstAttrIds = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130968625,
            2130968883
    };

    public static int[] secondAttrIds = {2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847};

    public static int[] thirdAttrIds = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 2130968839, 2130968848,
            2130968849, 2130968850, 2130969229
    };

    /**
     * Holds only framework gradient attributes: colours, type, centre, radius, tile mode and start
     * and end coordinates.
     */
    public static int[] fourthAttrIds = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX,
            android.R.attr.startY, android.R.attr.endX, android.R.attr.endY
    };

    // sometimes repeated across sets
    public static int[] fifthAttrIds = {android.R.attr.color, android.R.attr.offset};

    public static int[] sixthAttrIds = {2130969150};

}
