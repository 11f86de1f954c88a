/*
 * Static Android helpers that shrink a bitmap by re-encoding it as JPEG at falling quality, write
 * bytes or text to files on external storage, read the app's version name, and show a progress
 * dialog that closes itself after a delay. The methods share no state and can be called in any
 * order, and the file helpers print their exceptions instead of throwing them.
 */
package com.rt.printerlibrary.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RTUtils {

    /**
     * Encodes once at quality 100, then, while the result is over maxCompressKB, re-encodes at 90,
     * 80 and so on down to 10, and decodes the last attempt into a new Bitmap. Sizes are compared
     * in whole kilobytes by integer division, so 100 KB plus 1023 bytes counts as 100. If quality
     * 10 is still too large, that result is returned anyway.
     */
    public static Bitmap compressImage(Bitmap image, int maxCompressKB) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > maxCompressKB && options > 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;

    }

    /**
     * 将字节数据写入文件
     */
    public static void createFileWithByte(byte[] data, String fileName) {
        // 创建文件
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        BufferedOutputStream stream = null;
        FileOutputStream fstream = null;
        try {
            // The old file is deleted and recreated so the write starts from an empty file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fstream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fstream);
            stream.write(data);
            stream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fstream != null) {
                try {
                    fstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取APP版本名称 Versionname
     */
    public static String getVersionName(Context context) {
        // Stays empty if the package lookup fails, because the exception is only printed.
        String versionName = "";
        PackageManager pm = context.getPackageManager();
        try {
            //获取包信息
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 保存数据
     *
     * @param body      数据
     * @param date_name 文件名字
     */
    public static void saveFile(String body, String date_name) {
        String path = "";
        // Chooses the external storage root when it is mounted, otherwise the download cache
        // directory. The name always gets a .txt suffix, and an existing file is overwritten with
        // the text encoded in the platform default charset.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {   //判断是否有SD卡
            path = Environment.getExternalStorageDirectory().toString() + File.separator + date_name + ".txt"; //存储卡
        } else {
            path = Environment.getDownloadCacheDirectory().toString() + File.separator + date_name + ".txt";
        }
        try {
            File f = new File(path);
            if (!f.exists()) {
                File p = new File(f.getParent());
                p.mkdirs();
                f.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(f);
            out.write(body.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示进度dialog，time毫秒后关闭
     */
    public static void showProgress(Context context, String msg, long time) {
        final ProgressDialog progress = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progress.setMessage(msg);
        progress.show();

        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
            }
        }, time);
    }
}
