/*
 * Shows either the user's master photo from the server or a new front-camera snapshot, then
 * uploads the accepted image and opens QuestionActivity. onCreate reads the assessment extras and
 * the warning settings, then requests the master photo. If the server returns one, it is shown
 * with the No button hidden; otherwise the user takes a snapshot, which pictureCallback saves,
 * encodes into imagebase64 and shows with No visible. Yes picks an upload from No's visibility,
 * and handleResponse routes each reply by its request tag. Every onStart after the first shows the
 * next warning, and once the warning limit is reached finalSubmit ends the assessment.
 */
package com.draralor.assessment.Ui.AssessmentListModule;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.draralor.assessment.R;
import com.draralor.assessment.Ui.QuestionListActivity.QuestionActivity;
import com.draralor.assessment.Ui.QuestionListActivity.TimeOutActivity;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.Fakecamera.CapPhoto;
import com.draralor.assessment.base.Fakecamera.FileCompressor;
import com.draralor.assessment.base.Fakecamera.PermissionUtils;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityImageBinding;
import com.loopj.android.http.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IScreen lets the Asynclass requests made here report back through handleResponse and
 * handleErrorMessage, tagged with the request path.
 */
public class ImageActivity extends BaseActivity implements View.OnClickListener, IScreen {
    private Camera mCamera;
    ActivityImageBinding binding;
    /**
     * These three request codes must stay distinct; onRequestPermissionsResult goes on with the
     * permission chain when any of them is granted.
     */
    final int CAMERA_CODE=0,READ_STORAGE=1,WRITE_STORAGE=2;
    private Camera.Parameters parameters;
    private SurfaceHolder sHolder;
    private boolean safeToTakePicture=false;
    Intent service;
    /**
     * Bundle.getString gives null for any of these keys that is missing from the extras, so the
     * empty defaults only hold when there are no extras at all.
     */
    String assessmentID="",totalQuestion="",timeLimit="",userAssessmentMapID ="",languageID="";
    FileCompressor fileCompressor;
    JSONObject detail;
    /**
     * Stays false through the first onStart, so opening the screen does not count as a warning;
     * every later start does.
     */
    boolean isShowToggle =false;
    /**
     * position is both the index of the next warning text and the count of warnings shown so far;
     * noofwarning is the limit read from detail.
     */
    int position=0,noofwarning=0;
    String[] togglewarning;
    /**
     * Holds the most recent image as Base64 JPEG. It is written by the snapshot callback or the
     * Yes handler and read by both upload methods.
     */
    String imagebase64 = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_image);
        fileCompressor =new FileCompressor(this);
        // "detail" must hold JSON. A missing key or bad JSON is logged, and the warning limit then
        // stays 0 and detail stays null.
        Bundle extra =getIntent().getExtras();
        binding.rlLayout.setVisibility(View.GONE);
         if(extra!=null){
            assessmentID = extra.getString("AssessmentID");
            userAssessmentMapID  = extra.getString("UserAssessmentMapID");
            totalQuestion  = extra.getString("TotalQuestion");
            timeLimit  = extra.getString("TimeLimit");
            languageID  = extra.getString("LanguageID");
            try {
                Log.d("detail",extra.getString("detail", ""));
                detail = new JSONObject(extra.getString("detail", ""));
                // getString throws JSONException when a key is absent, which skips the rest of
                // this block.
                if(!detail.getString("NoOfWarnings").isEmpty()) {
                    noofwarning = Integer.parseInt(detail.getString("NoOfWarnings"));
                    if(!detail.getString("WarningText").isEmpty())
                        togglewarning = detail.getString("WarningText").split("#");

                }
            } catch (JSONException e) {
                Log.d("JSONException",e.toString());
                e.printStackTrace();
            }

        }
        // The reply arrives in handleResponse under the same path string used as the request tag.
        getMasterImage();
        binding.tvTakeSnapshot.setOnClickListener(this);
        binding.togglePopup.btnClose.setOnClickListener(this);
        binding.cameraPopup.btnNo.setOnClickListener(this);
        binding.cameraPopup.btnYes.setOnClickListener(this);
    }



    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start. It releases the open camera, clears the camera fields and
        // reopens the camera if all permissions are held.
        getPermission();
        Log.d("position",position+" "+noofwarning);
            // Example with NoOfWarnings 2 and texts "A#B": the first start only sets isShowToggle.
            // The second start shows "A" and sets position to 1, the third shows "B" and sets it
            // to 2, and the fourth calls finalSubmit. Without warning texts no warning or
            // submission ever happens.
            if(isShowToggle&&togglewarning!=null&&togglewarning.length>0) {
                if (position<noofwarning){
                    binding.rlTogglePopup.setVisibility(View.VISIBLE);
                    binding.togglePopup.tvTogglewarming.setText(togglewarning[position]);
                }else finalSubmit();
                // The counter also advances on the submission branch, so position keeps growing on
                // later starts.
                position++;
            }
            isShowToggle = true;
    }

    public void openCamera() {
        // Portrait is locked to match the 90-degree display rotation set in surfaceChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {

            // permitAll removes StrictMode thread-policy checks on this thread, so disk and
            // network work done here is not penalised.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

            StrictMode.setThreadPolicy(policy);

        }
        sHolder = binding.sv.getHolder();
        // The preview starts only after the surface exists, through surfaceChanged in this
        // callback.
        sHolder.addCallback(surfaceCallback);
        sHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        Log.e("cameras_count",Camera.getNumberOfCameras()+"..");
        if(Camera.getNumberOfCameras()>=2){
            // open the front facing camera
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        if(Camera.getNumberOfCameras()<2){
            // The only camera, whichever way it faces; Camera.open() would give null for a
            // front-facing one.
            mCamera = Camera.open(0);
        }
    }

    /**
     * Returns the largest-area supported preview size that fits within width by height, or null if
     * none fits. With limits 1280x720 and sizes 1920x1080, 1280x720 and 640x480, 1920x1080 is
     * rejected and 1280x720 (921600) beats 640x480 (307200).
     */
    private Camera.Size getBestPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size result = null;

        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= width && size.height <= height) {
                if (result == null) {
                    result = size;
                } else {
                    int resultArea = result.width * result.height;
                    int newArea = size.width * size.height;

                    if (newArea > resultArea) result = size;
                }
            }
        }

        return result;
    }

    // SurfaceHolder callbacks.
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            Log.d("cameradev", "surfaceCreated");
            try {
                Log.d("surface created", "created");
                // Throwable is caught, so failing to attach the preview, including a null mCamera,
                // is only logged.
                mCamera.setPreviewDisplay(sHolder);
            } catch (Throwable e) {
                Log.e("preview_error", "Exception in setPreviewDisplay()", e);
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

            Log.d("cameradev", "surfaceChanged");
            // Parameters are read fresh on every surface change, so settings from a previously
            // released camera are not reused.
            parameters = mCamera.getParameters();
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                parameters.set("orientation", "portrait");
                // In portrait the back-buffer image is sideways, and rotating the display by 90
                // degrees makes the preview upright.
                mCamera.setDisplayOrientation(90);
            }

            mCamera.setParameters(parameters);

            mCamera.startPreview();
            Log.d("camera", "previewed");
        }// --end of surfaceChanged()

        // Only logs; the camera is released elsewhere, by closeCamera after a shot and at the
        // start of getPermission.
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.d("cameradev", "surfaceDestroyed");
        }
    };

    /**
     * Returns the supported picture size with the smallest area, or null if the list is empty. For
     * example, 640x480, 320x240 and 1280x720 give 320x240.
     */
    private Camera.Size getSmallestPictureSize(Camera.Parameters parameters) {
        Camera.Size result = null;

        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            if (result == null) {
                result = size;
            } else {
                int resultArea = result.width * result.height;
                int newArea = size.width * size.height;

                if (newArea < resultArea)
                    result = size;
            }
        }

        return result;
    }
    /**
     * Runs once per takePicture. It writes the JPEG bytes to a time-stamped file, builds a
     * compressed bitmap from that file, stores its Base64 in imagebase64, shows it in the popup
     * for confirmation, and then releases the camera.
     */
    Camera.PictureCallback pictureCallback = new Camera.PictureCallback(){

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

            try {
                Log.i("CAM",""+data.length);

                // Photos are saved under Draralor/yyyyMMdd_HHmmss.jpg on external storage, which
                // needs the storage permissions checked in getPermission.
                File photo=new File(Environment.getExternalStorageDirectory(),"/Draralor");
                if(!photo.exists())
                {
                    photo.mkdirs();
                }
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String formattedDate = df.format(c.getTime());
                Log.d("tar",formattedDate+".jpg");
                File imagepath=new File(photo.toString(),formattedDate+".jpg");
                // A file from the same second is deleted so the new shot replaces it.
                if(imagepath.exists())
                {
                    imagepath.delete();
                }
                Log.d("file...",formattedDate+".jpg");
                FileOutputStream fos=new FileOutputStream(imagepath);

                fos.write(data);


                // FileOutputStream is not buffered, so the written bytes are already in the file
                // when the compressor reads it, even though the stream closes later.
                Bitmap bitmap = fileCompressor.compressToBitmap(imagepath);

                imagebase64 = getBase64String(bitmap);
                LogUtil.showErrorLog("base64",imagebase64+"dev");
                binding.cameraPopup.ivMasterImage.setImageBitmap(bitmap);
                // No is still visible here (it is hidden only for the server photo), so Yes will
                // send this shot through upLoadMasterImage.
                binding.rlCameraPopup.setVisibility(View.VISIBLE);
                binding.rlLayout.setVisibility(View.VISIBLE);
                fos.close();
                Log.i("CAM",data.length+" byte written to:"+imagepath.getName());
                try {
                    File imagecopy = new File(photo.toString(), formattedDate + "copy.jpg");
                    if (imagecopy.exists()) {
                        imagecopy.delete();
                    }
                    // A compressed second file is made from the saved photo; a failure here is
                    // logged and does not affect the image already shown.
                    File compressedImage = new FileCompressor(getApplicationContext()).compressToFile(imagepath);
                    compressedImage.createNewFile();
                    Log.i("CAM_copy", data.length + " byte written to:" + compressedImage.getName());
                }catch (Exception e){
                    e.printStackTrace();
                }
                // After this mCamera is null, so Take Snapshot does nothing until No reopens the
                // camera through releaseCamera.
                closeCamera(sHolder);

            } catch (FileNotFoundException e) {

                Log.d("CAM",e.getMessage());

            } catch (IOException e) {

                Log.d("CAM",e.getMessage());

            }catch (Exception e){
                Log.d("CAM",e.getMessage());
            }

        }

    };

    /**
     * Decodes the bytes into a bitmap, stores it as PNG Base64 in imagebase64, shows it in the
     * popup, and writes the raw bytes to a time-stamped file at the root of external storage. A
     * failed write is only logged.
     */
    void saveImage(byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Convert it to byte
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        imagebase64 =Base64.encodeToString(stream.toByteArray(),Base64.DEFAULT);
        binding.cameraPopup.ivMasterImage.setImageBitmap(bitmap);
        binding.rlCameraPopup.setVisibility(View.VISIBLE);
        binding.rlLayout.setVisibility(View.VISIBLE);
        try {

            String fileName = "TUTORIALWING_" + System.currentTimeMillis() +".jpg";

            File file = new File(Environment.getExternalStorageDirectory(), fileName);
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes);
            fo.close();
        }
        catch (FileNotFoundException e) {
            LogUtil.showDebugLog("base64",e.toString()+"dev");

        }
        catch (IOException e) {
            LogUtil.showDebugLog("base64",e.toString()+"dev");
        }
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100. Base64.DEFAULT inserts line breaks into the
     * output, and those breaks are sent inside the upload's data URI.
     */
    private String getBase64String(Bitmap image){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return android.util.Base64.encodeToString(baos.toByteArray(), android.util.Base64.DEFAULT);

    }

    /**
     * Returns a new bitmap rotated by angle degrees, with filtering on. For a 640x480 source and
     * an angle of 90, the result is 480x640.
     */
    public static Bitmap rotate(Bitmap source, int angle) {
        int w = source.getWidth();
        int h = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, w, h, matrix, true);
    }
    /**
     * The holder argument is not used. Because the method returns when mCamera is null, a second
     * call does nothing.
     */
    public void closeCamera(SurfaceHolder sHolder){
        if(mCamera==null){
            return;
        }
        mCamera.stopPreview();
        mCamera.release();
        mCamera =null;
        Log.i("CAM"," closed");
    }

    /**
     * Locks portrait and starts the CapPhoto service, keeping its intent in service.
     */
    public void init() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        service = new Intent(getBaseContext(), CapPhoto.class);
        startService(service);
    }

    public void getPermission(){
        // The open camera is released and the fields cleared first, so a denied permission leaves
        // mCamera null rather than holding a camera.
        sHolder=null;
        closeCamera(sHolder);
        parameters=null;
        // Each permission is checked only after the previous one passes, and openCamera runs only when
        // all three hold.
        if(PermissionUtils.checkPermission(this,Manifest.permission.CAMERA,CAMERA_CODE)){
            if(PermissionUtils.checkPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE,READ_STORAGE)){
                if(PermissionUtils.checkPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE,WRITE_STORAGE)){
                    openCamera();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==CAMERA_CODE||requestCode==READ_STORAGE||requestCode==WRITE_STORAGE){
            // The chain is re-checked after each grant so the next permission can be asked for. A
            // denial ends it until the screen starts again.
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED)
                getPermission();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the four buttons registered in onCreate.
        switch (view.getId()){
            case R.id.tvTakeSnapshot:
                // No camera is open while a permission is missing or after a shot.
                if(mCamera!=null)
                    mCamera.takePicture(null,null,pictureCallback);
                break;
            case R.id.btnNo:
                binding.rlCameraPopup.setVisibility(View.GONE);
                binding.rlLayout.setVisibility(View.GONE);
                // Hiding the popup and reopening the camera lets the user retake the shot.
                releaseCamera();
                break;
            case R.id.btnYes:
                // No is hidden only when the master photo came from the server. If No is visible,
                // the popup shows a new snapshot whose Base64 already sits in imagebase64. If it
                // is hidden, the server photo is re-encoded and sent to the other endpoint.
                if(binding.cameraPopup.btnNo.getVisibility()==View.VISIBLE)
                    upLoadMasterImage();
                else{
                        // The server image was loaded by Glide, so its drawable is cast to Glide's
                        // bitmap drawable type to re-encode it. Until it has loaded there is none.
                        Drawable master = binding.cameraPopup.ivMasterImage.getDrawable();
                        if(master==null||!(master.getCurrent() instanceof GlideBitmapDrawable)){
                            ToastUtil.showToastLong(this, getString(R.string.somethingwrong));
                            break;
                        }
                        Bitmap b = ((GlideBitmapDrawable) master.getCurrent()).getBitmap();
                        imagebase64 = getBase64String(b);
                        Log.d("imagebase64",imagebase64);
                        upLoadPictureBase64();
                }
                break;
            case R.id.btnClose:
                binding.rlTogglePopup.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Releases any open camera and then always opens one again, since mCamera is null once the
     * first block has run.
     */
    private void releaseCamera(){
        // stop and release camera
        if (mCamera != null){
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
        if (mCamera == null) {
            // The camera openCamera picks is reopened, with portrait rotation, before the preview restarts.
            mCamera = Camera.open(Camera.getNumberOfCameras()>=2?Camera.CameraInfo.CAMERA_FACING_FRONT:0);
            mCamera.setDisplayOrientation(90);
            refreshCamera(mCamera);
            Log.d("nu","null");
        } else {
            Log.d("nu","no null");
        }
    }

    /**
     * Returns without change if the preview surface is gone. Otherwise it stops any running
     * preview (ignoring a failure to stop), installs the given camera, and restarts the preview on
     * sHolder.
     */
    public void refreshCamera(Camera camera) {
        if (sHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // stop preview before making changes
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }
        // start preview with the new camera
        setCamera(camera);
        try {
            mCamera.setPreviewDisplay(sHolder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.d("dff", "Error starting camera preview: " + e.getMessage());
        }
    }
    public void setCamera(Camera camera) {
        //method to set a camera instance
        mCamera = camera;
    }
    /**
     * Sends a GET for the user's master photo, using the user id from preferences. The request
     * path is also the tag that handleResponse matches.
     */
    public void getMasterImage(){
        if(NetworkUtil.checkInternetConnection(this)) {
            if (
                    NetworkUtil.checkInternetConnection(this)) {
                ProgressHUD.showDialog(this, "", false);

                Asynclass objasynclass = new Asynclass(this, this);
                objasynclass.requestget("GetUserMasterFR?argUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
            } else {
                ToastUtil.showToastLong(this, getString(R.string.no_internet));
            }
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }


    }
    /**
     * Posts the final submission with fixed values for the completion time and the timeout flag.
     * The reply opens TimeOutActivity with the security-breach message.
     */
    public void finalSubmit(){
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            JSONObject object = new JSONObject();

            try {

                object.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                object.put("AssessmentID", assessmentID);

                object.put("TestCompletedTime", "0:00");


                object.put("IsTimeoutExpired", "3");

                object.put("UserAssessmentMapID", userAssessmentMapID);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Asynclass objAsynclass = new Asynclass(this, this);
            objAsynclass.requestPost(object, "UserAssessmentFinalSubmission?");

        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }
    /**
     * Sends imagebase64 as a JPEG data URI, with picture type "M". Only a reply body of exactly
     * "0" moves on to the questions.
     */
    public void upLoadMasterImage(){
        if (NetworkUtil.checkInternetConnection(this)) {
            JSONObject object = new JSONObject();
            try {
                object.put("UserAssessmentMapID",userAssessmentMapID);
                object.put("PictureType","M");
                object.put("imgdata","data:image/jpeg;base64,"+imagebase64);

                Log.e("imagenew",imagebase64);
                if (NetworkUtil.checkInternetConnection(this)) {
                    ProgressHUD.showDialog(this, "", false);
                    Asynclass objAsynclass = new Asynclass(this, this);
                    objAsynclass.requestPost(object, "UploadImage");


                } else {
                    ToastUtil.showToastLong(this, getString(R.string.no_internet));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }

    }
    /**
     * Sends the re-encoded server photo as a JPEG data URI. handleResponse moves on to the
     * questions for any reply.
     */
    public void upLoadPictureBase64(){
        if (NetworkUtil.checkInternetConnection(this)) {
            JSONObject object = new JSONObject();
            try {
                object.put("UserAssessmentMapID",userAssessmentMapID);
                object.put("ImageBase64","data:image/jpeg;base64,"+imagebase64);

                if (NetworkUtil.checkInternetConnection(this)) {
                    ProgressHUD.showDialog(this, "", false);
                    Asynclass objAsynclass = new Asynclass(this, this);
                    objAsynclass.requestPost(object, "UploadPictureBase64_V1");


                } else {
                    ToastUtil.showToastLong(this, getString(R.string.no_internet));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }

    }

    /**
     * Expects mCamera to be non-null. It clears the preview callback, stops and releases the
     * camera, and clears the field.
     */
    public void surfaceDestroyed() {
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /**
     * Rebinds the preview to the current holder and restarts it on the same camera. It only logs
     * when no camera is open.
     */
    public void resetCamera(){
        if (mCamera != null) {
            mCamera.stopPreview();
            try {
                mCamera.setPreviewDisplay(sHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mCamera.startPreview();
        }else {
            Log.d("mCamera","null");
        }
    }

    @Override
    public void handleResponse(String responseMessage, String requestTag) {
        Log.d("responseStrdev",responseMessage+" dev");
        // The tag is rebuilt from the current preference value and must equal the path sent by
        // getMasterImage.
        if (requestTag.equals("GetUserMasterFR?argUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""))) {
            ProgressHUD.dismissDialog();
            try {
                JSONArray jsonarray = new JSONArray(responseMessage);
                // An empty array changes nothing, so the layout stays hidden as onCreate left it
                // and the user can take a snapshot.
                if (jsonarray.length()>0) {
                    JSONObject jsonObject = jsonarray.getJSONObject(0);
                    String status = jsonObject.getString("StatusCode");
                    if (status.equals("1")) {
                        String imagelink = jsonObject.getString("Message");
                        // The first character of the returned path is dropped before it is
                        // appended to the base address. For example, "/img/a.jpg" becomes
                        // "img/a.jpg".
                        imagelink = imagelink.substring(1);

                        LogUtil.showDebugLog("image", imagelink);
                        // Glide loads the image asynchronously, so the view's drawable may still
                        // be missing when Yes is tapped; the Yes handler checks for this.
                        Glide.with(this)
                                .load("https://api.assessment-host.example/" + imagelink)
                                .into(binding.cameraPopup.ivMasterImage);
                        binding.rlCameraPopup.setVisibility(View.VISIBLE);
                        binding.rlLayout.setVisibility(View.VISIBLE);
                        // Hiding No marks the popup as showing the server photo, which sends Yes
                        // to upLoadPictureBase64.
                        binding.cameraPopup.btnNo.setVisibility(View.GONE);

                    } else {
                        // Without a stored master photo, the popup stays hidden and the user
                        // continues with the camera.
                        binding.rlLayout.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                binding.rlLayout.setVisibility(View.GONE);
            }


        }
        if(requestTag.equals("UploadImage")){
            ProgressHUD.dismissDialog();
            // Any other body only dismisses the dialog and leaves the user on this screen.
            if (responseMessage.equals("0")) {
                Intent intent = new Intent(getApplicationContext(), QuestionActivity.class);
                intent.putExtra("type", "ImageActivity");
                intent.putExtra("LanguageID", languageID);
                intent.putExtra("AssessmentID", assessmentID);
                intent.putExtra("UserAssessmentMapID", userAssessmentMapID);
                intent.putExtra("TotalQuestion", totalQuestion);
                intent.putExtra("TimeLimit", timeLimit);
                // detail is null, passed on as "null", unless the "detail" extra parsed in onCreate.
                intent.putExtra("detail",String.valueOf(detail));
                startActivity(intent);
                finish();
            }
        }
        // Any reply body moves on to the questions.
        if(requestTag.equals("UploadPictureBase64_V1")){
                ProgressHUD.dismissDialog();
                Intent intent = new Intent(getApplicationContext(), QuestionActivity.class);
                intent.putExtra("type", "ImageActivity");
                intent.putExtra("LanguageID", languageID);
                intent.putExtra("AssessmentID", assessmentID);
                intent.putExtra("UserAssessmentMapID", userAssessmentMapID);
                intent.putExtra("TotalQuestion", totalQuestion);
                intent.putExtra("TimeLimit", timeLimit);
                intent.putExtra("detail",String.valueOf(detail));
                startActivity(intent);
                finish();
        }
        if (requestTag.equals("UserAssessmentFinalSubmission?")){
            ProgressHUD.dismissDialog();
            // The static activity references are finished first, so going back from the timeout
            // screen does not return to them.
            if (ListAssessmentActivity.instructionactivity!=null){
                ListAssessmentActivity.instructionactivity.finish();
            }
            if (ListAssessmentActivity.assessmentactivity!=null){
                ListAssessmentActivity.assessmentactivity.finish();
            }

            Intent intent=new Intent(this, TimeOutActivity.class);
            intent.putExtra("title",getResources().getString(R.string.securitybreach));
            intent.putExtra("message",getResources().getString(R.string.youhavereachedmaximumno));
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void handleErrorMessage(String errorMessage, String requestTag) {
        Log.d("errortr",errorMessage+" dev");
        ProgressHUD.dismissDialog();
        ToastUtil.showToastLong(this, errorMessage);
    }
}
