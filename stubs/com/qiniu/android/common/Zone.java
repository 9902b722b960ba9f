// Stand-in for the Qiniu SDK (com.qiniu.android.common): the storage region uploads go to.
package com.qiniu.android.common;

public abstract class Zone {
}
