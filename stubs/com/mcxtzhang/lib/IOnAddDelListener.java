// Stand-in for mcxtzhang's AnimShopButton library (com.mcxtzhang.lib): what AnimShopButton reports
// when its count goes up or down, or cannot.
package com.mcxtzhang.lib;

public interface IOnAddDelListener {

    enum FailType {
        COUNT_MAX, COUNT_MIN
    }

    void onAddSuccess(int count);

    void onAddFailed(int count, FailType failType);

    void onDelSuccess(int count);

    void onDelFaild(int count, FailType failType);
}
