// Stand-in for the Baidu Location SDK (com.baidu.location): one location result. Coordinates are the
// ones the Android location providers report (WGS-84); no conversion to Baidu coordinates is made.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private int locType = TypeCriteriaException;
    private String city;
    private String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /**
     * These setters are package-private here, so only code in this package can fill in a result;
     * the real class's setters are public.
     */
    void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    void setLocType(int locType) {
        this.locType = locType;
    }

    void setCity(String city) {
        this.city = city;
    }

    void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
}
