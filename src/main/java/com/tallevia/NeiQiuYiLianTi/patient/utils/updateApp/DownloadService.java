package com.tallevia.NeiQiuYiLianTi.patient.utils.updateApp;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * 更新下载期间运行的服务（CheckUpdate 启动并绑定），让下载中的进程保持在前台优先级
 */
public class DownloadService extends Service {
    private final DownloadBinder binder = new DownloadBinder();

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
