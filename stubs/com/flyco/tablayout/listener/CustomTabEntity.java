// Stand-in for the FlycoTabLayout library (com.flyco.tablayout): the title and icons of one tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    /** Drawable resource shown while the tab is selected; 0 for none. */
    int getTabSelectedIcon();

    /** Drawable resource shown while the tab is not selected; 0 for none. */
    int getTabUnselectedIcon();
}
