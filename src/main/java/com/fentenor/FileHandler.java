/*
 * Keeps small text files in the app's private files directory, reached through one lazily built
 * shared instance from getInstance. Writers either append raw text with writeLines or replace a
 * file's content with overwriteFile. Readers drain a file with readLines (every line, then the
 * file is deleted), parse it as one JSON object with readJson (deleting it only on request), or
 * count its lines with countLines without consuming it. Every method that touches a file holds
 * this instance's monitor, so callers in one process run one at a time, and each method also tries
 * to take a file channel lock. createFile makes a missing file first, so readLines and countLines
 * see an absent name as an empty file, while readJson returns null for it.
 */
package com.fentenor;

import android.content.Context;
import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileLock;
import java.nio.channels.NonWritableChannelException;
import java.util.ArrayList;

import org.json.JSONObject;

public class FileHandler {
    /**
     * Private so that the only instance is the one built in SingletonHolder.
     */
    private FileHandler() {
    }

    public static FileHandler getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * Resolves fileName inside context.getFilesDir() and creates it empty if absent, returning
     * null only when creation throws. An existing file is returned untouched, so calling this
     * before a read or an append never truncates data.
     */
    synchronized private File createFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
                LogUtils.debug("create file " + fileName);
            } catch (Throwable e) {
                LogUtils.error(e);
                return null;
            }
        }
        return file;
    }

    /**
     * Drains the file: it collects every line without its terminator and then deletes the file, so
     * the next call sees only text appended afterwards. Calling createFile and deleteFile from
     * inside this synchronized method works because Java monitors are reentrant.
     */
    synchronized public ArrayList<String> readLines(Context context, String fileName) {
        ArrayList<String> arrayList = new ArrayList<String>();
        File file = createFile(context, fileName);
        if (file != null) {
            FileInputStream fis = null;
            InputStreamReader isr = null;
            BufferedReader br = null;
            FileLock lock = null;
            try {
                fis = new FileInputStream(file);
                try {
                    lock = fis.getChannel().lock();
                } catch (NonWritableChannelException e) {
                    // Read-only channel: read without a lock
                }
                isr = new InputStreamReader(fis,"utf-8");
                br = new BufferedReader(isr);
                String tempString;
                while ((tempString = br.readLine()) != null) {
                    arrayList.add(tempString);
                }
                // Reached only when the loop read to the end without an exception. deleteFile
                // resolves the name against AdhocTracker.sAdhocContext rather than the context
                // passed in.
                deleteFile(fileName);
            } catch (FileNotFoundException e) {
                LogUtils.debug(e);
            } catch (IOException e) {
                LogUtils.error(String.format("Fails to read file: %s", fileName));
                // An IOException mid-read discards the file, yet the lines gathered before the
                // failure are still returned.
                context.deleteFile(fileName);         //Delete broken file
            } catch (Throwable e) {
                LogUtils.error(e);
            } finally {
                // The lock is released before the streams are closed, and each close sits in its
                // own try so that one failure does not skip the rest.
                if (lock != null) {
                    try {
                        lock.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        LogUtils.debug(e);
                    }
                }
                if (isr != null) {
                    try {
                        isr.close();
                    } catch (IOException e) {
                        LogUtils.debug(e);
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e1) {
                        LogUtils.debug(e1);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * 读文件内容，并将内容转换成 json 对象
     */
    public JSONObject readJson(String fileName, boolean deleteAfterRead) {
        // Returns null when AdhocTracker.sAdhocContext is unset, the file is absent or empty, or
        // its text does not parse. Unlike readLines, it never creates the file.
        JSONObject json = null;
        // Takes the same monitor as the synchronized methods, so it cannot interleave with
        // appends, overwrites or deletes made through this instance.
        synchronized (this) {
            if (AdhocTracker.sAdhocContext != null) {
                File file = new File(AdhocTracker.sAdhocContext.getFilesDir(), fileName);
                if (!file.exists()) return null;
                StringBuilder buffer = new StringBuilder();
                //声明一个文件流
                FileInputStream fileInputStream = null;
                //创建一个输入流对象
                InputStreamReader inputStreamReader = null;
                //创建一个BufferedReader加快读取
                BufferedReader buffReader = null;
                FileLock lock = null;
                try {
                    //打开一个文件流、
                    fileInputStream = new FileInputStream(file);
                    try {
                        lock = fileInputStream.getChannel().lock();
                    } catch (NonWritableChannelException e) {
                        // Read-only channel: read without a lock
                    }
                    //新建输入流对象
                    inputStreamReader = new InputStreamReader(fileInputStream,"utf-8");
                    //新建buff对象
                    buffReader = new BufferedReader(inputStreamReader);
                    String str = null;
                    while ((str = buffReader.readLine()) != null) {
                        buffer.append(str);
                        // Each line is re-terminated with '\n', so line breaks inside the JSON
                        // survive. For example, the lines "{" and "\"a\":1}" become
                        // "{\n\"a\":1}\n".
                        buffer.append('\n');
                    }
                    // Only reached after the whole file was read, so any read error leaves the
                    // file on disk even when deleteAfterRead is true.
                    if (deleteAfterRead) {
                        deleteFile(fileName);
                    }
                } catch (IOException e) {
                    LogUtils.debug(e);
                } catch (Throwable e) {
                    LogUtils.error(e);
                } finally {
                    if (lock != null) {
                        try {
                            lock.release();
                        } catch (Throwable e) {
                            LogUtils.error(e);
                        }
                    }
                    if (buffReader != null) {
                        try {
                            buffReader.close();
                        } catch (Throwable e) {
                            LogUtils.error(e);
                        }
                    }
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable e) {
                            LogUtils.error(e);
                        }
                    }
                    if (inputStreamReader != null) {
                        try {
                            inputStreamReader.close();
                        } catch (Throwable e) {
                            LogUtils.error(e);
                        }
                    }
                }
                // An existing file with no bytes gives an empty buffer and returns null here
                // without reaching the parser. After a read error, whatever text was gathered
                // before it still goes on to parsing.
                if (TextUtils.isEmpty(buffer.toString())) {
                    return null;
                }
                try {
                    // A parse failure is logged and leaves json null, so callers get the same null
                    // for malformed and missing files.
                    json = new JSONObject(buffer.toString());
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
        }
        return json;
    }


    /**
     * Removes the file from AdhocTracker.sAdhocContext's files directory if it exists; a missing
     * file is a no-op. readLines and readJson call this while already holding the monitor.
     */
    synchronized public void deleteFile(String fileName) {
        File file = new File(AdhocTracker.sAdhocContext.getFilesDir(), fileName);
        if (file.exists()) {
            file.delete();
            LogUtils.debug("delete file " + fileName);
        }
    }

    /**
     * Appends and adds no line separator, so fileData must carry its own for readLines and
     * countLines to split it. Returns true once the data is flushed to the file while the lock
     * is held.
     */
    synchronized public boolean writeLines(Context context, String fileName, String fileData) {
        File file = createFile(context, fileName);
        FileOutputStream out = null;
        OutputStreamWriter osw = null;
        FileLock lock = null;
        BufferedWriter bufferedWriter = null;
        try {
            // The true flag opens in append mode, so existing content is kept and fileData goes
            // after it. createFile above has made the file if it was missing.
            out = new FileOutputStream(file.getAbsolutePath(), true);
            // The lock comes from this stream's writable channel and is held through the write and
            // flush until the finally block releases it.
            lock = out.getChannel().lock();
            osw = new OutputStreamWriter(out);
            bufferedWriter = new BufferedWriter(osw);
            bufferedWriter.write(fileData);
            bufferedWriter.flush();

            // The buffered data has been flushed, so this length includes what was just written.
            LogUtils.log("FileHandler", "writeCacheLines -------- fileName = " + fileName + "length = " + file.length());
            LogUtils.debug("write file data :" + fileData);
            return true;
        } catch (Throwable e) {
            LogUtils.error(e);
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
            if (osw != null) {
                try {
                    osw.close();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
        }
        return false;
    }

    /**
     * 覆盖写入文件
     *
     * @param fileName 文件名
     * @param fileData 文件内容
     * @return boolean
     */
    public synchronized boolean overwriteFile(String fileName, String fileData) {
        // Takes its directory from AdhocTracker.sAdhocContext instead of a context argument.
        File file = createFile(AdhocTracker.sAdhocContext, fileName);
        FileOutputStream out = null;
        FileLock lock = null;
        try {
            // Opening without the append flag truncates the file, so the bytes written below
            // replace everything stored before.
            out = new FileOutputStream(file);
            lock = out.getChannel().lock();
            // String.getBytes() encodes with the platform default charset, and the unbuffered
            // stream hands the bytes to the file in this single write.
            out.write(fileData.getBytes());
            return true;
        } catch (Throwable e) {
            LogUtils.error(e);
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
        }
        return false;
    }


    /**
     * 计算文件的当前的行数
     *
     * @param context  上下文环境
     * @param fileName 文件名称
     * @return int
     */
    synchronized public int countLines(Context context, String fileName) {
        // Counts lines the way BufferedReader.readLine splits them, so "a\nb\n" and "a\nb" both
        // give 2 and an empty file gives 0. Unlike readLines, it leaves the file in place and
        // creates an empty one if it is missing. After an error, it returns the count reached so
        // far.
        int lines = 0;
        File file = createFile(context, fileName);
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        FileLock lock = null;
        try {
            fis = new FileInputStream(file);
            try {
                lock = fis.getChannel().lock();
            } catch (NonWritableChannelException e) {
                // Read-only channel: read without a lock
            }
            isr = new InputStreamReader(fis,"utf-8");
            br = new BufferedReader(isr);
            String tempString;
            while ((tempString = br.readLine()) != null) {
                lines++;
            }
        } catch (FileNotFoundException e) {
            LogUtils.debug(e);
        } catch (IOException e) {
            LogUtils.debug(e);
        } catch (Throwable e) {
            LogUtils.error(e);
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable e) {
                    LogUtils.error(e);
                }
            }
        }
        return lines;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * runs the single construction once and thread-safely without an explicit lock.
     */
    static class SingletonHolder {
        private static FileHandler instance = new FileHandler();
    }
}
