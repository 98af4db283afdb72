/* Stand-in for SVGAPlayer-Android (yyued; not served on Maven Central): a parsed SVGA file. No vector
 * frames are decoded: it keeps the file's frame rate and frame count (read from the movie header when
 * the file has one) and its first embedded image as a poster. */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Decodes only the frame rate, the frame count and one poster image, with no sprites, shapes,
 * audio or video size as in the library's entity. The constructor takes raw file bytes rather than
 * an already parsed movie.
 */
public class SVGAVideoEntity {
    private final String cacheKey;
    private int fps = 20;
    private int frames;
    private Bitmap poster;

    /** Reads the movie header of {@code data}: a zip with movie.spec (SVGA 1.x) or a deflated protobuf
     * movie (SVGA 2.x). Throws when the data is neither. */
    public SVGAVideoEntity(byte[] data, String cacheKey) throws IOException {
        this.cacheKey = cacheKey;
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            readZip(data);
        } else {
            readMovie(inflate(data));
        }
        if (fps <= 0) {
            fps = 20;
        }
        if (frames <= 0) {
            throw new IOException("no frames in " + cacheKey);
        }
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** First image of the file, or null. */
    public Bitmap getPoster() {
        return poster;
    }

    private void readZip(byte[] data) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                byte[] bytes = readAll(zip);
                if (entry.getName().equals("movie.spec")) {
                    try {
                        JSONObject movie = new JSONObject(new String(bytes, "UTF-8")).getJSONObject("movie");
                        fps = movie.optInt("fps", 20);
                        frames = movie.optInt("frames", 0);
                    } catch (org.json.JSONException e) {
                        throw new IOException(e);
                    }
                } else if (poster == null && entry.getName().endsWith(".png")) {
                    poster = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
        }
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** MovieEntity: field 2 = params (3 = fps, 4 = frames), field 3 = images (map entry, value field 2). */
    private void readMovie(byte[] movie) throws IOException {
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (type != 2) {
                skip(movie, pos, type);
                continue;
            }
            int length = (int) varint(movie, pos);
            int end = pos[0] + length;
            if (end > movie.length || length < 0) {
                throw new IOException("bad movie");
            }
            if (field == 2) {
                readParams(movie, pos[0], end);
            } else if (field == 3 && poster == null) {
                readImage(movie, pos[0], end);
            }
            pos[0] = end;
        }
    }

    private void readParams(byte[] b, int start, int end) throws IOException {
        int[] pos = {start};
        while (pos[0] < end) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (type == 0 && (field == 3 || field == 4)) {
                int value = (int) varint(b, pos);
                if (field == 3) {
                    fps = value;
                } else {
                    frames = value;
                }
            } else {
                skip(b, pos, type);
            }
        }
    }

    private void readImage(byte[] b, int start, int end) throws IOException {
        int[] pos = {start};
        while (pos[0] < end) {
            long key = varint(b, pos);
            int type = (int) (key & 7);
            if (type == 2 && (key >>> 3) == 2) {
                int length = (int) varint(b, pos);
                poster = BitmapFactory.decodeByteArray(b, pos[0], length);
                return;
            }
            skip(b, pos, type);
        }
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new IOException("truncated movie");
            }
            int c = b[pos[0]++];
            result |= (long) (c & 0x7f) << shift;
            if ((c & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] b, int[] pos, int type) throws IOException {
        switch (type) {
            case 0:
                varint(b, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                pos[0] += (int) varint(b, pos);
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new IOException("bad wire type " + type);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
