package com.draralor.assessment.base.util;

public class StringUtil {
    /**
     * A number with no fraction as a whole number ("40.0" gives "40"); anything else as it came.
     */
    public static String getIntFLoat(String value) {
        try {
            double number = Double.parseDouble(value);
            if (number == Math.rint(number) && !Double.isInfinite(number)) {
                return String.valueOf((long) number);
            }
        } catch (NumberFormatException e) {
            LogUtil.showDebugLog("getIntFLoat", e.toString());
        }
        return value;
    }
}
