/*
 * Checks that getIntFLoat turns a whole-number decimal string into integer text and returns a
 * fractional or non-numeric string unchanged.
 */
package com.draralor.assessment.base.util;

import static org.junit.Assert.assertEquals;

import com.draralor.assessment.ScreenTest;

import org.junit.Test;

public class StringUtilTest extends ScreenTest {
    @Test
    public void wholeNumbersDropTheFractionOthersStayAsTheyCame() {
        assertEquals("40", StringUtil.getIntFLoat("40.0"));
        assertEquals("37.5", StringUtil.getIntFLoat("37.5"));
        assertEquals("abc", StringUtil.getIntFLoat("abc"));
    }
}
