/*
 * Sorts friend entries for an alphabetical list. compare first separates lettered entries from '#'
 * ones, then orders by the pinyin text itself, case-insensitively. letterOf is also used by
 * TitleItemDecoration, so sorting and headers agree on groups.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanFriendsList;

import java.util.Comparator;

/**
 * Orders friends by the pinyin of their names; names whose pinyin does not start with a letter
 * (group "#") come last.
 */
public class PinyinComparator implements Comparator<BeanFriendsList> {

    @Override
    public int compare(BeanFriendsList o1, BeanFriendsList o2) {
        String l1 = letterOf(o1);
        String l2 = letterOf(o2);
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        // The group decides only when exactly one side is '#'; e.g. 'zhang' sorts before '123'.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // Within a side the full pinyin decides, which keeps each letter together; a null pinyin
        // counts as empty and lands in '#'.
        return pinyinOf(o1).compareToIgnoreCase(pinyinOf(o2));
    }

    private static String pinyinOf(BeanFriendsList friend) {
        return friend.getUserPy() == null ? "" : friend.getUserPy();
    }

    /** The group letter of a friend: the upper-case first letter of the pinyin, or "#". */
    static String letterOf(BeanFriendsList friend) {
        String py = pinyinOf(friend);
        if (py.length() > 0) {
            char c = Character.toUpperCase(py.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }
}
