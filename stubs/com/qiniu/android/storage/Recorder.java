// Stand-in for the Qiniu SDK (com.qiniu.android.storage): keeps the resume records of chunked uploads.
// The stand-in upload stores each file in one piece, so it never writes a record.
package com.qiniu.android.storage;

public interface Recorder {
}
