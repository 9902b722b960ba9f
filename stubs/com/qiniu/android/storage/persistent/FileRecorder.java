// Stand-in for the Qiniu SDK (com.qiniu.android.storage.persistent): a Recorder that keeps its records
// in a directory, which must exist or be creatable.
package com.qiniu.android.storage.persistent;

import com.qiniu.android.storage.Recorder;

import java.io.File;
import java.io.IOException;

public class FileRecorder implements Recorder {

    /**
     * Unlike the SDK's FileRecorder, this one only makes sure the directory exists and never keeps
     * records in it.
     */
    public FileRecorder(String directory) throws IOException {
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
    }
}
