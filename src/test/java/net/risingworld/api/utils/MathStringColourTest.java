/*
 * Checks Utils' math, string and colour helpers against fixed inputs and expected results, with no
 * state shared between the tests.
 */
package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MathStringColourTest {

    @Test
    void mathHelpersClampInterpolateDivideAndRound() {
        // Arguments go minimum, maximum, value, and a value outside the range comes back as the
        // nearest bound.
        assertEquals(1f, Utils.MathUtils.clamp(0, 1, 1.4f));
        assertEquals(0f, Utils.MathUtils.clamp(0, 1, -2f));
        assertEquals(0.5f, Utils.MathUtils.clamp(0, 1, 0.5f));
        assertEquals(0f, Utils.MathUtils.smoothstep(0, 10, -1));
        // With t = 2.5 / 10 = 0.25, 3t² − 2t³ = 0.1875 − 0.03125 = 0.15625.
        assertEquals(0.15625f, Utils.MathUtils.smoothstep(0, 10, 2.5f), 1e-6f);
        assertEquals(1f, Utils.MathUtils.smoothstep(0, 10, 12));
        assertEquals(6, Utils.MathUtils.getGCD(48, 18));
        assertEquals(4, Utils.MathUtils.getGCD(8, 12, 20));
        assertEquals(2.35f, Utils.MathUtils.round(2.346f, 2));
        // Truncating toward zero would give −2.34, so this case pins how negatives are rounded.
        assertEquals(-2.35f, Utils.MathUtils.round(-2.346f, 2));
        assertEquals(2f, Utils.MathUtils.round(2.4f, 0));
    }

    @Test
    void stringChecksAcceptOnlyTheirFormat() {
        assertTrue(Utils.StringUtils.isInteger("-5"));
        assertFalse(Utils.StringUtils.isInteger("1.0"));
        assertFalse(Utils.StringUtils.isInteger(null));
        assertTrue(Utils.StringUtils.isNumeric("-3.25"));
        assertFalse(Utils.StringUtils.isNumeric(".5"));
        assertTrue(Utils.StringUtils.isHex("0x1F"));
        assertFalse(Utils.StringUtils.isHex("1F"));
        assertTrue(Utils.StringUtils.isBoolean("false"));
        assertFalse(Utils.StringUtils.isBoolean("True"));
        assertEquals("abc_1", Utils.StringUtils.removeAllNonWordCharacters("a b-c_1!"));
        // The trailing newline yields no empty last entry, and \r\n splits the same way as \n.
        assertArrayEquals(new String[] {"a", "b"}, Utils.StringUtils.getLines("a\r\nb\n"));
    }

    @Test
    void colourPacksIntoRgbaBytesAndUnpacks() {
        int color = Utils.GeneralUtils.colorRGBAToInt(1, 0.5f, 0, 1);
        // Red fills the top byte and alpha the lowest. Green 0.5 × 255 = 127.5 must become 0x7F,
        // so the fraction is dropped.
        assertEquals(0xFF7F00FF, color);
        assertEquals(1f, Utils.GeneralUtils.intToColorR(color));
        // Unpacking divides the byte by 255, so green comes back as 127 / 255, not 0.5.
        assertEquals(127 / 255f, Utils.GeneralUtils.intToColorG(color));
        assertEquals(0f, Utils.GeneralUtils.intToColorB(color));
        assertEquals(1f, Utils.GeneralUtils.intToColorA(color));
    }
}
