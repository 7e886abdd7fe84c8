/*
 * Rounds a decimal string half-up with BigDecimal, falling back to "0".
 */
package com.ixtatia.mall.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number display helpers.
 */
public class NumberUtils {

    //金额字符串四舍五入取整，如 "5000.50" -> "5001"；空或非数字为 "0"
    public static String getIntegerRound(String number) {
        try {
            // A null input fails at trim() and lands in the same catch; toPlainString never gives
            // exponent form.
            return new BigDecimal(number.trim()).setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0";
        }
    }
}
