/*
 * Robolectric tests of the bridge's image saving and camera start against a real local HTTP
 * server. Before each test, external storage is marked mounted, a 12 by 7 PNG is encoded, and a
 * server on a free loopback port serves it at /a.png while answering 404 for every other path and
 * counting requests. Saves report by toast, so awaitToast runs the main looper until one appears.
 * The camera test shows that startCamera starts nothing without a matching camera app or an
 * external cache directory.
 */
package com.elnora.ydh.hybrid.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private byte[] png;

    @Before
    public void mountStorageAndServe() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            // A length of -1 tells HttpServer there is no body for the 404.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(found ? png : new byte[0]);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until the download's listener has shown its toast. */
    private String awaitToast() throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds, idling the main looper each
        // time so that posted callbacks run.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(app.getMainLooper()).idle();
        }
        String text = ShadowToast.getTextOfLatestToast();
        // Reset so the next wait does not return this same toast again.
        ShadowToast.reset();
        return text;
    }

    @Test
    public void saveImageDownloadsIntoDcimOrSaysItFailed() throws Exception {
        ImageSaver saver = ImageSaver.getInstance(app);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File saved = new File(dcim, "a.jpg");

        saver.saveImage(url("/a.png"), "a.jpg");
        // The success toast names the DCIM folder, and the saved bytes must equal the served PNG
        // unchanged despite the .jpg name.
        assertEquals("图片保存到:" + dcim.getAbsolutePath() + "文件夹", awaitToast());
        assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        // A 404 leads to the failure toast.
        saver.saveImage(url("/missing.png"), "b.jpg");
        assertEquals("保存失败,请确保手机存储权限打开", awaitToast());

        // A name containing ../ is turned away before any request is made: the count stays at 2
        // and nothing is written beside DCIM.
        saver.saveImage(url("/a.png"), "../x.jpg");
        assertEquals(2, requests.get());
        assertFalse(new File(dcim.getParentFile(), "x.jpg").exists());

        // downloadBitmap decodes the served PNG at its 12 by 7 size.
        Bitmap bitmap = saver.downloadBitmap(url("/a.png"));
        assertEquals(12, bitmap.getWidth());
        assertEquals(7, bitmap.getHeight());
    }

    @Test
    public void saveBitmapWritesOneJpegOnce() throws Exception {
        ImageSaver saver = new ImageSaver(app);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        saver.saveBitmap(bitmap, "g1", "/shots");
        assertEquals("保存成功", awaitToast());
        // Saving the same name again shows a different toast and, as checked below, writes no
        // second file.
        saver.saveBitmap(bitmap, "g1", "/shots");
        assertEquals("已经保存", awaitToast());

        File[] files = new File(BridgeActions.CAMERA_PATH + "/shots").listFiles();
        assertEquals(1, files.length);
        assertEquals("g1.jpg", files[0].getName());
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the bitmap was written as a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // The first broadcast is the media scan request for the saved file.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
    }

    @Test
    public void startCameraHandsTheCameraAFileProviderUri() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CameraHelper camera = CameraHelper.getInstance();
        camera.startCamera(activity, 3);
        // With no app handling ACTION_IMAGE_CAPTURE, startCamera starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        packageManager.addActivityIfNotPresent(cameraApp);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a camera app whose filter matches the capture intent with the default
        // category, so the intent can now resolve.
        packageManager.addIntentFilterForActivity(cameraApp, filter);
        camera.startCamera(activity, 3);

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(camera.getImageUri(), output);
        // The output is a content Uri from the app's FileProvider rather than a file Uri, while
        // the image path itself lies under external storage.
        assertTrue(output.toString().startsWith("content://com.elnora.ydh.agents.ydh01289539.fileProvider/"));
        assertTrue(camera.getImagePath().startsWith(Environment.getExternalStorageDirectory() + "/ydh/"));

        // With storage unmounted and an activity that has no external cache directory, startCamera
        // again starts nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Activity noCache = Robolectric.buildActivity(NoExternalCacheActivity.class).setup().get();
        camera.startCamera(noCache, 4);
        assertNull(shadowOf(noCache).getNextStartedActivityForResult());
    }

    /** Stands for a device whose external storage is gone, so it has no external cache directory. */
    public static class NoExternalCacheActivity extends Activity {
        @Override
        public File getExternalCacheDir() {
            return null;
        }
    }
}
