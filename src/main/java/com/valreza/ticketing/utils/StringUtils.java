/*
 * Null-tolerant emptiness checks that also count whitespace-only text and the word "null" in any
 * case as empty.
 */
package com.valreza.ticketing.utils;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty (String s){
        if (s==null || s.equalsIgnoreCase("null"))
            return true;
        else if (TextUtils.isEmpty(s.trim()))
            return true;
        else

            return false;
    }
    /**
     * Converts to a String and applies the same rules.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null) {
            return true;
        } else {
            return isEmpty(str.toString());
        }
    }

}
