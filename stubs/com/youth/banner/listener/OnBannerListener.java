// Stand-in for the Banner library (com.youth.banner): told which image the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
