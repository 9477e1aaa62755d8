/*
 * Holds shared constants: the lowest and highest difficulty values and the high-score service
 * address.
 */
package com.velvavan.londonstars.global;

public class GlobalConsts {

    public static final int MIN_DIFFICULTY = 0;
    public static final int MAX_DIFFICULTY = 10;
    public static final String HIGH_SCORES_URL = "http://localhost:8642/highscores";
}
