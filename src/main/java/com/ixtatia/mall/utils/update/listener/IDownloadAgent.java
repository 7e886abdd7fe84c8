package com.ixtatia.mall.utils.update.listener;

import com.ixtatia.mall.utils.update.UpdateError;

/**
 * Hears how an APK download goes.
 */
public interface IDownloadAgent {

    void onStart();

    //0-100
    void onProgress(int progress);

    void onFinish();

    void setError(UpdateError updateError);
}
