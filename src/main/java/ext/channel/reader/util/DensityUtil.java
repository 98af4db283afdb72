/*
 * Finds the channel that a packer stored inside the app's own APK. readValue gets the APK path
 * from the context, readChannelMap opens the file and parses the stored JSON into a String map,
 * and readBlock walks the zip end record and the signing block to find the pair with the wanted
 * id. The little-endian read helpers match the zip layout. Every read error, missing structure or
 * bad JSON collapses to null, so callers need only a null check.
 */
package ext.channel.reader.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Channel reader: the packer stores the channel as a JSON map in the APK signing block, under
 * the id CHANNEL_BLOCK_ID. Every method answers null when the APK carries no channel.
 */
public class DensityUtil {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    public static String readValue(Context context, String key) {
        // sourceDir is the path of the installed base APK.
        String apkPath = getApkPath(context);
        if (apkPath == null) {
            return null;
        }
        Map<String, String> map = readChannelMap(new File(apkPath));
        // Also null when the map exists but has no such key.
        return map == null ? null : map.get(key);
    }

    public static String getApkPath(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return info == null ? null : info.sourceDir;
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, String> readChannelMap(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        // try-with-resources closes the file on every return path, including the early nulls from
        // readBlock.
        try (RandomAccessFile raf = new RandomAccessFile(apkFile, "r")) {
            String json = readBlock(raf, CHANNEL_BLOCK_ID);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // Any JSON or read exception inside this loop drops the whole map, not just one
                // entry.
                map.put(k, object.getString(k));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static String readBlock(RandomAccessFile raf, int id) throws IOException {
        long fileSize = raf.length();
        if (fileSize < EOCD_MIN_SIZE) {
            return null;
        }
        // End of central directory: scan back over a possible zip comment (at most 0xffff bytes).
        long maxComment = Math.min(0xffff, fileSize - EOCD_MIN_SIZE);
        long eocd = -1;
        for (long comment = 0; comment <= maxComment; comment++) {
            long pos = fileSize - EOCD_MIN_SIZE - comment;
            raf.seek(pos);
            if (readInt(raf) == EOCD_SIGNATURE) {
                // Offset 20 in the end record holds the comment length.
                raf.seek(pos + 20);
                if (readShort(raf) == comment) {
                    eocd = pos;
                    break;
                }
            }
        }
        if (eocd < 0) {
            return null;
        }
        // Offset 16 holds the central directory's start offset. It is read as a signed int, then
        // masked to an unsigned value.
        raf.seek(eocd + 16);
        long centralDir = readInt(raf) & 0xffffffffL;
        // Below 32 there is no room for the 24-byte footer and any block before the directory.
        if (centralDir < 32) {
            return null;
        }
        // Signing block footer: size (8 bytes) + magic (16 bytes) right before the central directory.
        raf.seek(centralDir - 24);
        long blockSize = readLong(raf);
        if (readLong(raf) != SIG_BLOCK_MAGIC_LO || readLong(raf) != SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        // The stored size leaves out the block's own leading 8-byte size field, hence the extra 8
        // bytes.
        long blockStart = centralDir - blockSize - 8;
        // A size under 24 cannot hold even the footer, and a negative start means the size points
        // before the file.
        if (blockStart < 0 || blockSize < 24) {
            return null;
        }
        long pos = blockStart + 8;
        // Pairs end where the footer's size-and-magic starts.
        long end = centralDir - 24;
        // Each pair is an 8-byte length, then a 4-byte id, then length-4 value bytes. For example,
        // length 10 gives a 6-byte value, and the next pair starts 18 bytes later. The loop needs
        // 12 readable bytes for the length and id.
        while (pos + 12 <= end) {
            raf.seek(pos);
            long length = readLong(raf);
            // A length too short to hold the id, or one that runs past the pair area, stops the
            // search with null rather than skipping ahead.
            if (length < 4 || pos + 8 + length > end) {
                return null;
            }
            int pairId = readInt(raf);
            if (pairId == id) {
                byte[] value = new byte[(int) (length - 4)];
                raf.readFully(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pos += 8 + length;
        }
        return null;
    }

    private static int readShort(RandomAccessFile raf) throws IOException {
        byte[] b = new byte[2];
        raf.readFully(b);
        // The mask gives 0..65535, so comment lengths above 32767 compare correctly.
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xffff;
    }

    private static int readInt(RandomAccessFile raf) throws IOException {
        byte[] b = new byte[4];
        raf.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static long readLong(RandomAccessFile raf) throws IOException {
        byte[] b = new byte[8];
        raf.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }
}
