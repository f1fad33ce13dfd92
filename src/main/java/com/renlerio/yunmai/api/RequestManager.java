/*
 * Owns the Volley request queue and the device id sent with requests. init must run before any
 * request is enqueued, because it creates the queue. It also takes the device id from the phone.
 * If the phone gives none, it reads the id from a file on external storage, or creates and writes
 * a random one there, and saves the result to AppPrefs. enqueueRequest and enqueueTagged add
 * requests to the queue and start it. cancelByTag cancels every queued request that carries the
 * given tag.
 */
package com.renlerio.yunmai.api;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RequestManager {
    private static RequestQueue requestQueue;
    public static String deviceId;

    public static void init(Context context) {
        requestQueue = Volley.newRequestQueue(context);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId();
        // Fallback for when the telephony service returns no id: a file-backed id, so the same
        // value is read back on later launches.
        if (deviceId == null || deviceId.length() == 0) {
            File sdRoot = Environment.getExternalStorageDirectory();
            String dir = File.separator + "jiaoyin" + File.separator;
            File saveFilePath = new File(sdRoot + dir, "ime.txt");
            // First run with no file: create the directory and an empty file, then write a new
            // random id into it.
            if (!saveFilePath.exists()) {
                try {
                    File parent = saveFilePath.getParentFile();
                    parent.mkdir();
                    saveFilePath.createNewFile();
                    deviceId = generateImei(saveFilePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    RandomAccessFile idFile = new RandomAccessFile(saveFilePath, "r");
                    // Only the first line is read, which holds the whole id because generateImei
                    // writes it with no line break.
                    deviceId = idFile.readLine();
                    idFile.close();
                } catch (FileNotFoundException e1) {
                    deviceId = generateImei(saveFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Saved only on the fallback path; an id that comes from the phone is not written to
            // AppPrefs here.
            AppPrefs.setDeviceImei(deviceId);
        }
    }

    private static String generateImei(File saveFilePath) {
        try {
            FileOutputStream out = new FileOutputStream(saveFilePath);
            // Picks a 9-digit number from 100000000 to 999999999; for example, a random value of
            // 0.5 gives (4.5 + 1) * 100000000 = 550000000, so the id is "imei550000000".
            String imei = "imei" + (int) ((Math.random() * 9 + 1) * 100000000);
            out.write(imei.getBytes());
            out.close();
            return imei;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when writing fails, so deviceId ends up null in that case.
        return null;
    }

    public static void enqueueRequest(ApiRequest request) {
        requestQueue.add(request);
        requestQueue.start();
    }

    private static void addMustParams(ApiRequest request) {
        if (request.getType() == 1) {
            request.addParam("imei", deviceId);
        } else if (request.getType() == 0) {
        }
        Logger.logDebug("amaya", "addMustParams()...url=" + request.getUrl());
    }

    /**
     * The tag is what cancelByTag matches later, so requests that share a tag can be cancelled
     * together.
     */
    public static void enqueueTagged(Request request, final String tag) {
        request.setTag(tag);
        requestQueue.add(request);
        requestQueue.start();
    }

    public void cancelByTag(String tag) {
        requestQueue.cancelAll(tag);
    }
}
