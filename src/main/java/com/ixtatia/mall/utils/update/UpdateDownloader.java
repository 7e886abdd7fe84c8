/*
 * An AsyncTask: onPreExecute notifies the agent on the UI thread, and doInBackground streams the
 * body into the file in 8 KB chunks, publishing whole-percent progress. onPostExecute reports
 * finish, or deletes the partial file and reports the error. A null result means success; any
 * failure becomes an UpdateError.
 */
package com.ixtatia.mall.utils.update;

import android.content.Context;
import android.os.AsyncTask;

import com.ixtatia.mall.utils.update.listener.IDownloadAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK to a file and reports start, progress, finish or error to its agent.
 */
public class UpdateDownloader extends AsyncTask<Void, Integer, UpdateError> {

    private final IDownloadAgent mAgent;
    private final Context mContext;
    private final String mUrl;
    private final File mFile;

    public UpdateDownloader(IDownloadAgent agent, Context context, String url, File file) {
        mAgent = agent;
        mContext = context.getApplicationContext();
        mUrl = url;
        mFile = file;
    }

    @Override
    protected void onPreExecute() {
        mAgent.onStart();
    }

    @Override
    protected UpdateError doInBackground(Void... voids) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body fails with the HTTP code in the message, before
            // the file is opened.
            if (!response.isSuccessful() || body == null) {
                return new UpdateError("下载失败：" + response.code(), null);
            }
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // contentLength() is -1 when the server sends no length, and then no progress
                    // is published until the final 100.
                    if (total > 0) {
                        // Multiplying before dividing keeps precision: 3145728 of 12582912 bytes
                        // is 3145728*100/12582912 = 25. Publishing only on change means at most
                        // one update per percent.
                        int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            publishProgress(progress);
                        }
                    }
                }
            }
            // Sent even when 100 was already reached in the loop, so the agent may see 100 twice.
            publishProgress(100);
            return null;
        } catch (Exception e) {
            return new UpdateError("下载失败", e);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        mAgent.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(UpdateError error) {
        if (error == null) {
            mAgent.onFinish();
        } else {
            // Removes the half-written file so no later step finds an incomplete APK at this path.
            mFile.delete();
            mAgent.setError(error);
        }
    }
}
