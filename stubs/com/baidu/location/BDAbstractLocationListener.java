// Stand-in for the Baidu Location SDK (com.baidu.location): receives the locations LocationClient finds.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
