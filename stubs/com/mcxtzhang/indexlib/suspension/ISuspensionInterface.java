// Stand-in for mcxtzhang's SuspensionIndexBar library (com.mcxtzhang.indexlib): what a list item tells
// SuspensionDecoration about its group title.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    /** Whether this item takes part in group titles. */
    boolean isShowSuspension();

    /** The group this item belongs to, e.g. "A". */
    String getSuspensionTag();
}
