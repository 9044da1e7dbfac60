/*
 * List item for a platform entry that gives a multi-type adapter its item type and gives an index
 * a first-letter key. getFirstWord uses an explicit firstWord when one is set and otherwise
 * derives the key from the first character of name.
 */
package com.raldavel.shucang.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raldavel.shucang.view.indexbar.ChineseUtil;

public class AllPlatFormBean implements MultiItemEntity {
    private String info;
    private String name;
    private String firstWord;
    /**
     * Defaults to 2, so items have that type unless setItemType is called.
     */
    private int itemType = 2;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public void setFirstWord(String firstWord) {
        this.firstWord = firstWord;
    }

    public String getFirstWord() {
        if (StringUtils.isEmpty(firstWord)) {
            if (TextUtils.isEmpty(name)) {
                return "#";
            } else {
                // A leading digit maps to "#", so the name "5G" gives "#". Any other first
                // character goes through ChineseUtil, and an empty result from it also falls back
                // to "#".
                if (Character.isDigit(name.toLowerCase().charAt(0))) {
                    return "#";
                } else {
                    String firstLetter = ChineseUtil.getAllFirstLetter(name.substring(0, 1));
                    if (!TextUtils.isEmpty(firstLetter)) {
                        return firstLetter;
                    } else {
                        return "#";
                    }
                }
            }
        } else {
            return firstWord;
        }
    }

}
