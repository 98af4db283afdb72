/*
 * Keeps pairs of long counters per key in a text file, one "key%%%first#second" line each, where
 * the key joins four fields of a c_2 record with '#'. The merge method and the list reader each
 * take an exclusive FileLock on a sibling "<path>.lock" file. To merge, the whole file is read
 * into a map, each record's b and c are added to the stored pair for its key, and the file is
 * deleted and rewritten. The list reader parses each line back into a c_2 through the key and
 * value parsers and collects b() of each record. Errors are logged and swallowed, so callers get
 * null, empty or partial results.
 */
package com.xiaomi.b.c;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.b.a.c_2;
import com.xiaomi.b.a.d_2;
import com.xiaomi.push.jg;

import e.b.a.a.a_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class g_2 {
    /**
     * The key order is e#f#g#a, the same order d reads back; for example e=1, f="ab", g=2, a=3
     * gives "1#ab#2#3".
     */
    public static String a(c_2 perfData) {
        return perfData.e + "#" + perfData.f + "#" + perfData.g + "#" + perfData.a;
    }

    /**
     * Returns null for empty input, and String.split drops trailing empty fields, so "1#ab#2#"
     * yields only three parts.
     */
    public static String[] c(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return key.split("#");
    }

    /**
     * Returns null unless there are at least four non-empty parts and parts 0, 2 and 3 parse as
     * ints; a parse failure is logged and also gives null. Parts beyond the fourth are ignored.
     */
    public static c_2 d(String key) {
        c_2 perfData = null;
        try {
            String[] split = c(key);
            if (!(split == null || split.length < 4 || TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1]) || TextUtils.isEmpty(split[2]) || TextUtils.isEmpty(split[3]))) {
                perfData = new c_2();
                perfData.e = Integer.parseInt(split[0]);
                perfData.f = split[1];
                perfData.g = Integer.parseInt(split[2]);
                perfData.a = Integer.parseInt(split[3]);
            }
        } catch (Exception e) {
            com.xiaomi.a.a.a.c_2.c("parse per key error");
        }
        return perfData;
    }

    /**
     * Parses "first#second" and trims each part, so "12# 7" gives {12, 7}. With fewer than two
     * parts the array stays {0, 0}, while a parse failure or a null value gives null.
     */
    public static long[] a(String value) {
        long[] values = new long[2];
        try {
            String[] split = value.split("#");
            if (split.length >= 2) {
                values[0] = Long.parseLong(split[0].trim());
                values[1] = Long.parseLong(split[1].trim());
            }
        } catch (Exception e) {
            values = null;
            com.xiaomi.a.a.a.c_2.a(4, e);
        }
        return values;
    }

    /**
     * Copies the value's pair into b and c of the given record and returns that same record. A
     * null record or an unparsable value gives null, and a one-part value leaves b and c at 0.
     */
    public static c_2 a(c_2 perfData, String value) {
        if (perfData == null) {
            return null;
        }
        long[] pair = a(value);
        if (pair == null) {
            return null;
        }
        perfData.b = pair[0];
        perfData.c = pair[1];
        return perfData;
    }

    /**
     * If the path is empty or a_2.d(path) is false, an empty list is returned without touching the
     * lock file.
     */
    public static List<String> a(Context context, String path) {
        List<String> arrayList = new ArrayList<>();
        if (TextUtils.isEmpty(path)) {
            return arrayList;
        }
        if (!a_2.d(path)) {
            return arrayList;
        }
        File lockFile = null;
        RandomAccessFile randomAccessFile = null;
        FileLock fileLock = null;
        BufferedReader bufferedReader = null;
        try {
            lockFile = new File(path + ".lock");
            jg.c(lockFile);
            randomAccessFile = new RandomAccessFile(lockFile, "rw");
            // This blocks until the exclusive lock on the lock file is free; the merge method
            // takes the same lock before it rewrites the data file.
            fileLock = randomAccessFile.getChannel().lock();
            bufferedReader = new BufferedReader(new FileReader(path));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // A line without both a non-empty key and a non-empty value, or one whose key or
                // value fails to parse, is skipped instead of ending the read.
                String[] split = line.split("%%%");
                if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                    c_2 perfData = g_2.a(g_2.d(split[0]), split[1]);
                    if (perfData != null) {
                        arrayList.add(perfData.b());
                    }
                }
            }
        } catch (Exception e) {
            // An I/O or lock error is logged, and the entries gathered before it are still
            // returned.
            com.xiaomi.a.a.a.c_2.a(4, e);
        } finally {
            // Only a lock that was acquired and is still valid is released; a release failure is
            // logged and closing goes on.
            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException e) {
                    com.xiaomi.a.a.a.c_2.a(4, e);
                }
            }
            jg.a(randomAccessFile);
            // The lock file stays: a writer waiting on it must lock the same file a new caller
            // opens.
            jg.a(bufferedReader);
        }
        return arrayList;
    }

    /**
     * Adds first and second to the pair stored under key, so a stored "3#10" plus 2 and 5 becomes
     * "5#15". A stored value that won't parse, or that has first <= 0 or second < 0, is replaced
     * rather than added to.
     */
    public static void a(HashMap<String, String> hashMap, String key, long first, long second) {
        String stored = hashMap.get(key);
        if (!TextUtils.isEmpty(stored)) {
            long[] pair = a(stored);
            if (pair != null && pair[0] > 0 && pair[1] >= 0) {
                first += pair[0];
                second += pair[1];
            }
        }
        hashMap.put(key, first + "#" + second);
    }

    /**
     * A null or empty array, or an empty path, returns without opening any file. Records that are
     * null, have an empty key, or have b <= 0 or c < 0 are skipped.
     */
    public static void a(String path, d_2[] items) {
        if (items != null && items.length > 0 && !TextUtils.isEmpty(path)) {
            FileLock lock = null;
            RandomAccessFile randomAccessFile = null;
            try {
                File file = new File(path + ".lock");
                jg.c(file);
                randomAccessFile = new RandomAccessFile(file, "rw");
                lock = randomAccessFile.getChannel().lock();
                // The read, the merge and the rewrite all happen while this one lock is held, so
                // two callers that take it in turn each keep the other's additions.
                HashMap<String, String> storedMap = g_2.b(path);
                for (d_2 item : items) {
                    if (item != null) {
                        String key = g_2.a((c_2) item);
                        long first = ((c_2) item).b;
                        long second = ((c_2) item).c;
                        if (!TextUtils.isEmpty(key) && first > 0 && second >= 0) {
                            g_2.a(storedMap, key, first, second);
                        }
                    }
                }
                g_2.a(path, storedMap);
            } catch (Throwable th) {
                com.xiaomi.a.a.a.c_2.c("failed to write perf to file ");
            } finally {
                if (lock != null && lock.isValid()) {
                    try {
                        lock.release();
                    } catch (IOException e) {
                        com.xiaomi.a.a.a.c_2.a(4, e);
                    }
                }
                jg.a(randomAccessFile);
            }
        }
    }

    /**
     * Deletes the file and rewrites it from the map, one key%%%value line per entry in HashMap
     * iteration order. A null or empty map leaves the file untouched. No lock is taken here; the
     * merge method calls this while it holds the lock.
     */
    public static void a(String path, HashMap<String, String> hashMap) {
        if (!(TextUtils.isEmpty(path) || hashMap == null || hashMap.size() == 0)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            BufferedWriter bufferedWriter = null;
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                for (String key : hashMap.keySet()) {
                    bufferedWriter.write(key + "%%%" + hashMap.get(key));
                    bufferedWriter.newLine();
                }
            } catch (Exception e) {
                com.xiaomi.a.a.a.c_2.a(4, e);
            } finally {
                jg.a(bufferedWriter);
            }
        }
    }

    /**
     * Reads the key%%%value lines into a map without taking the lock. Lines missing a non-empty
     * key or value are skipped, text after a second "%%%" is dropped, and a repeated key keeps its
     * last value.
     */
    public static HashMap<String, String> b(String path) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (TextUtils.isEmpty(path)) {
            return hashMap;
        }
        if (!a_2.d(path)) {
            return hashMap;
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(path));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                String[] split = readLine.split("%%%");
                if (split.length >= 2) {
                    if (!TextUtils.isEmpty(split[0])) {
                        if (!TextUtils.isEmpty(split[1])) {
                            hashMap.put(split[0], split[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            com.xiaomi.a.a.a.c_2.a(4, e);
        } finally {
            jg.a(bufferedReader);
        }
        return hashMap;
    }
}
