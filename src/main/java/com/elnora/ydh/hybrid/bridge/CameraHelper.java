/*
 * Launches the system camera to capture a photo into a new timestamped JPEG file, and keeps that
 * file's path and URI on one shared instance. startCamera first checks that a camera app exists.
 * It then creates the file in a ydh folder on external storage, or in the app's external cache
 * when storage is not mounted. It turns the file into a URI the camera app may write and starts
 * the camera for a result. The path and URI stay in the fields until the next startCamera call, so
 * the result handler can read them through the getters.
 */
package com.elnora.ydh.hybrid.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraHelper {
    private static final String TAG = "CameraUtil";
    private static final String IMAGE_SUFFIX = ".jpeg";
    /**
     * Both fields are written only by startCamera, and only when the image file was created; a
     * failed call leaves the previous values in place.
     */
    private String imagePath;
    private Uri imageUri;

    private CameraHelper() { }
    public String getImagePath() {
        return imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * The JVM initializes this nested class on the first getInstance call, which creates exactly
     * one instance without explicit locking.
     */
    private static class Holder {
        private static CameraHelper instance = new CameraHelper();
    }

    public static CameraHelper getInstance() {
        return Holder.instance;
    }


    /**
     * 开启摄像头
     */
    public void startCamera(Activity activity, int requestCode) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture; the method
        // then returns with no callback or error.
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile(activity);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // If the file could not be created, or no external storage is available, the IOException
            // is only printed and the camera is not started.
            if (imageFile != null) {
                imagePath = imageFile.getAbsolutePath();
                imageUri = getUriForFile(imageFile, activity);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                //addFlags添加可写权限
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    //Android 5.0以下需为每个可处理该Intent的应用单独授予Uri读写权限
                    List<ResolveInfo> resInfoList = activity.getApplicationContext().getPackageManager().queryIntentActivities(
                            cameraIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.getApplicationContext().grantUriPermission(packageName, imageUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                activity.startActivityForResult(cameraIntent, requestCode);
            }
        }
    }

    /**
     * 获得文件的Uri
     */
    public static Uri getUriForFile(File file, Context context) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context applicationContext = context.getApplicationContext();
            fileUri = FileProvider.getUriForFile(applicationContext, applicationContext.getPackageName() + ".fileProvider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * 创建一个用来存储照相机拍摄得到的照片的文件
     */
    private File createImageFile(Context context) throws IOException {
        File storageDir;

        // 判断SD卡是否可用
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // getExternalCacheDir may return null, which becomes the IOException below.
        if (sdCardExist) {
            storageDir = Environment.getExternalStorageDirectory();
        } else {
            storageDir = context.getExternalCacheDir();
        }
        if (storageDir == null) {
            throw new IOException("external storage is not available");
        }

        String albumPath = storageDir.getAbsolutePath() + "/ydh/"; // 拍照图片的存放路径
        //存放图片文件的目录
        File storeDirectory = new File(albumPath);
        if (!storeDirectory.exists()) {
            // mkdirs()创建多级目录，如果父目录不存在就先创建父目录
            storeDirectory.mkdirs();
        }
        // Names have one-second resolution, so two captures in the same second get the same name
        // and target the same file.
        String imageNewName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) +
                IMAGE_SUFFIX;
        return new File(storeDirectory, imageNewName);
    }
}
