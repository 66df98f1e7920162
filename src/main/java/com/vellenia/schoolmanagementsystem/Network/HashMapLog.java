package com.vellenia.schoolmanagementsystem.Network;

import android.util.Log;

import java.util.Map;

/**
 * Logs the request parameters of an API call, one line per key, under the caller's tag.
 */
public class HashMapLog {

    public static void getHashMapLog(String tag, Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Log.d(tag, entry.getKey() + " = " + entry.getValue());
        }
    }
}
