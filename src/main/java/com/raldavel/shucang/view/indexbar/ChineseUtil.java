/*
 * Builds an uppercase initials string from text, looking up non-ASCII characters with pinyin4j.
 */
package com.raldavel.shucang.view.indexbar;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音首字母
 */
public class ChineseUtil {

    /**
     * 每个字的首字母（大写）：汉字取拼音首字母，英文字母原样大写，其余字符略过。
     * 都不是字母或汉字时返回 ""。
     */
    public static String getAllFirstLetter(String str) {
        StringBuilder letters = new StringBuilder();
        if (str == null) {
            return "";
        }
        for (char c : str.toCharArray()) {
            // ASCII letters are kept and uppercased; digits, spaces and symbols are dropped, so
            // "ab 1" gives "AB".
            if (c < 128) {
                if (Character.isLetter(c)) {
                    letters.append(Character.toUpperCase(c));
                }
                continue;
            }
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            // Takes the first reading of a character with several; characters with no pinyin are
            // skipped.
            if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
                letters.append(Character.toUpperCase(pinyin[0].charAt(0)));
            }
        }
        return letters.toString();
    }
}
