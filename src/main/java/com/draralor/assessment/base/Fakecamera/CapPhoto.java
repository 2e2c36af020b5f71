package com.draralor.assessment.base.Fakecamera;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;
import android.os.IBinder;

import com.draralor.assessment.base.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Takes one picture with the front camera, without a screen, and saves it compressed in the Draralor folder that
 * ImageActivity uses; then releases the camera and stops.
 */
public class CapPhoto extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Camera camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        try {
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    save(data);
                    camera.release();
                    stopSelf();
                }
            });
        } catch (IOException e) {
            LogUtil.showErrorLog("CapPhoto", e.toString());
            camera.release();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void save(byte[] data) {
        File folder = new File(Environment.getExternalStorageDirectory(), "/Draralor");
        folder.mkdirs();
        File taken = new File(getCacheDir(), "capphoto.jpg");
        File photo = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime()) + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(taken);
            out.write(data);
            out.close();
            out = new FileOutputStream(photo);
            new FileCompressor(this).compressToBitmap(taken).compress(Bitmap.CompressFormat.JPEG, 75, out);
            out.close();
            taken.delete();
        } catch (IOException e) {
            LogUtil.showErrorLog("CapPhoto", e.toString());
        }
    }
}
