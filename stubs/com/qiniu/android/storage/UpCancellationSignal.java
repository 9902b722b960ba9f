// Stand-in for the Qiniu SDK (com.qiniu.android.storage): asked before the upload whether to give it up.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
