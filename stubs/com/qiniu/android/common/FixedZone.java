// Stand-in for the Qiniu SDK (com.qiniu.android.common): a fixed storage region. The stand-in upload
// never contacts a host, so a region is only its name.
package com.qiniu.android.common;

public class FixedZone extends Zone {

    /** North China. */
    public static final FixedZone zone1 = new FixedZone("z1");

    private final String region;

    public FixedZone(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return region;
    }
}
