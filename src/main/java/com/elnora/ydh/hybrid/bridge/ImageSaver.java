/*
 * Saves images to shared storage and makes them visible to the gallery, by two routes.
 * downloadBitmap and saveBitmap fetch a URL into a Bitmap and write it as a JPEG under the
 * BridgeActions camera path, skipping files that already exist. saveImage hands the URL to
 * HttpDownloader with a target in the public DCIM folder and reports the result through
 * AppModeUtils messages. Both routes ask the media scanner to index the new file, and getInstance
 * shares one instance.
 */
package com.elnora.ydh.hybrid.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpDownloader;
import com.elnora.ydh.agents.utils.simple.AppModeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageSaver {
    Context context;
    public ImageSaver(Context context) {
        this.context = context;
    }

    private static ImageSaver instance = null;
    /**
     * Only the first call's context is kept; contexts passed on later calls are ignored.
     */
    public static ImageSaver getInstance(Context context){
        if (instance == null) {
            instance = new ImageSaver(context);
        }
        return instance;
    }

    /**
     * This blocks on the network, so it must run off the main thread, where Android throws
     * NetworkOnMainThreadException. decodeStream returns null when the data is not a decodable
     * image, and the try block closes the stream in every case.
     */
    public Bitmap downloadBitmap(String imageURL) throws IOException {
        //下载网落图片
        URL url = new URL(imageURL);
        URLConnection conn = url.openConnection();
        conn.connect();
        try (InputStream in = conn.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public void saveBitmap(Bitmap bitmap, String imageName, String dirSuffix) throws IOException {
        // No separator is added, so dirSuffix should start with one: "/ydh" gives CAMERA_PATH/ydh,
        // while "ydh" gives a sibling folder named Cameraydh.
        String dirName = BridgeActions.CAMERA_PATH + dirSuffix;
        File storeDirectory = new File(dirName);
        if (!storeDirectory.exists())  storeDirectory.mkdirs();
        // The same imageName and dirSuffix always map to the same file. A second save does not
        // rewrite it and only shows the "already saved" toast.
        File f = new File(dirName, imageName + ".jpg");
        //如果文件不存在
        if(!f.exists()){
            //创建文件
            f.createNewFile();
            //建立一个输出流,出入文件路径,用于向指定文件输出内容
            BufferedOutputStream bos= new BufferedOutputStream(new FileOutputStream(f));
            //使用jpg编码,第2个参数是图片质量,第3个参数是输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG,90,bos);
            //输出图片
            bos.flush();
            //关闭输出流
            bos.close();

            //通知系统图库更新
            notifyMediaScanner(f.getPath(),context.getApplicationContext());

            // Toast needs a thread with a Looper, so a call from a plain background thread fails
            // here after the file is already written.
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        }
        else{
            //否则提示
            Toast.makeText(context, "已经保存", Toast.LENGTH_LONG).show();

        }
    }
    public void saveImage(String imageUrl, String fileName) {
                String savePath;
                if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                    // This target is the DCIM root, not the DCIM/Camera folder that saveBitmap
                    // uses.
                    savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                } else {
                    savePath = "/mnt/sdcard";
                }

                Log.d("saveImage", "saveImageFile: fileName:" + fileName + ",SAVE_PATH:" + savePath);

                File destDir = new File(savePath);
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                File destFile = new File(destDir, fileName);
                // Names that resolve outside the destination folder, such as "../x.jpg", are
                // rejected; the call then only logs and returns, with no message to the user.
                if (!isInsideDirectory(destDir, destFile)) {
                    Log.w("saveImage", "invalid fileName:" + fileName);
                    return;
                }
                final String filePath = destFile.getAbsolutePath();

                HttpDownloader.getInstance().download(imageUrl, filePath, 417,  new HttpDownloader.DownloadListener() {
                    @Override
                    public void onFailure(int downloadId) {
                        AppModeUtils.showMessage("保存失败,请确保手机存储权限打开");
                    }

                    @Override
                    public void onSuccess(File file, int downloadId) {
                        // The file is scanned as image/jpeg, whatever format was downloaded.
                        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath},
                                new String[]{"image/jpeg"}, null);

                        AppModeUtils.showMessage("图片保存到:" + file.getParent() + "文件夹");
                    }

                    @Override
                    public void onResponse(MResponse response, int downloadId) {

                    }

                    @Override
                    public void onProgress(long progress, boolean done, int downloadId) {
                    }
                });
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            // The trailing separator stops a sibling from passing the prefix test: base /DCIM/
            // does not prefix /DCIM2/a.jpg, while a bare /DCIM would. Canonical paths resolve ..
            // before the check, and any IOException counts as outside.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void notifyMediaScanner(String path,Context context) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(path) ;
            Uri uri = Uri.fromFile(file) ;
            intent.setData(uri);
            context.sendBroadcast(intent);

    }

}
