package com.calrifen.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.calrifen.live.AppLike;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * App-private picture folder (internal storage when no external storage is mounted).
     */
    public static File getImagesDir() {
        File dir = AppLike.sContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(AppLike.sContext.getFilesDir(), "images");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Folder of the gift svga files, one file per gift id (filled by GiftUtil).
     */
    public static File getGiftAnimDir() {
        File dir = new File(AppLike.sContext.getFilesDir(), "gift_anim");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File saveBitmap(Bitmap bitmap) {
        return saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the bitmap as JPEG into the picture folder; null when it cannot be written.
     */
    public static File saveBitmap(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(getImagesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            LogUtil.d("FileUtil", "saveBitmap failed: ", e.getMessage());
            return null;
        }
    }

    /**
     * Copies an asset file to destPath.
     */
    public static void copyFilesFassets(Context context, String assetName, String destPath) {
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            LogUtil.d("FileUtil", "copy asset failed: ", e.getMessage());
        }
    }
}
