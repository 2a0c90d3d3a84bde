/*
 * Shows the photo or video just captured and lets the user save it to the public DCIM area before
 * leaving. initData reads the static isVideo, videoPath and myBitmap fields to choose between the
 * video view with its play toggle and the image view. The save button runs saveImg or saveVideo,
 * which show a progress dialog, wait one second and then write in the background through RxUtil;
 * their callbacks set isSave. Back presses check isSave: once the media is saved they close the
 * screen, otherwise they open the bottom confirmation dialog that backDialog builds in initView.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import con.lpzdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {
    /**
     * initData and the save paths read these three static fields, so they must hold the capture
     * result before this screen is created; isVideo decides whether videoPath or myBitmap is used.
     */
    public static boolean isVideo;
    public static String videoPath = "";
    public static Bitmap myBitmap;
    /**
     * Built once by backDialog in initView and shown by both back paths while isSave is still
     * false.
     */
    private Dialog myBackDialog;
    /**
     * Set only by a save callback; once true, back exits at once and a further save tap only shows
     * the saved-to-album toast.
     */
    private boolean isSave = false;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @Override
    public void initView() {
        // Same rule as onBackPressed: leave directly after a save, otherwise ask for confirmation
        // first.
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSave) {
                    finish();
                } else {
                    myBackDialog.show();
                }
            }
        });
        // Both buttons go to onClickCallback, as do the dialog's two text views that backDialog
        // registers.
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        // Has to run here, before any back press can reach myBackDialog.show(), since the dialog
        // is created only inside backDialog.
        backDialog();
    }

    @Override
    public void onBackPressed() {
        if (isSave) {
            finish();
        } else {
            myBackDialog.show();
        }
    }

    @Override
    public void initData() {
        if (isVideo) {
            mDataBinding.playButton.setVisibility(View.VISIBLE);
            mDataBinding.imageView.setVisibility(View.GONE);
            mDataBinding.videoView.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(videoPath);
            // Seeking to 1 ms makes the view show a frame before playback; the completion listener
            // seeks there again and resets the icon, so the next tap starts from the beginning.
            mDataBinding.videoView.seekTo(1);
            mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mDataBinding.playButton.setImageResource(R.drawable.bofang2);
                    mediaPlayer.seekTo(1);
                }
            });
        } else {
            mDataBinding.playButton.setVisibility(View.GONE);
            mDataBinding.imageView.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVisibility(View.GONE);
            // With no bitmap the image view stays visible but empty.
            if (null == myBitmap)
                return;
            mDataBinding.imageView.setImageBitmap(myBitmap);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Cancel only hides the dialog; the confirm case also finishes the activity without
            // saving.
            case R.id.tvDialogBackCancel:
                myBackDialog.dismiss();
                break;
            case R.id.tvDialogBackRight:
                myBackDialog.dismiss();
                finish();
                break;
            case R.id.ivShootResultSave:
                // A second tap after a save writes no extra copy.
                if (isSave) {
                    ToastUtils.showShort(R.string.save_to_album);
                } else {
                    if (isVideo) {
                        saveVideo();
                    } else {
                        saveImg();
                    }
                }
                break;
            case R.id.ivShootResultPlay:
                // Toggles on the current playing state, and the icon is switched along with it, to
                // the one shown at completion when pausing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playButton.setImageResource(R.drawable.bofang2);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.zantin);
                    mDataBinding.videoView.start();
                }
                break;
        }
    }

    /**
     * Creates the leave-confirmation dialog with dialog_back as its content and anchors its window
     * to the bottom of the screen.
     */
    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(dialogView);
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90% of the screen, so on a 1080-pixel-wide display the dialog is 972 pixels
        // wide.
        lp.width = (int) (metrics.widthPixels * 0.9);
        lp.y = 50;    //设置Dialog距离底部的距离
        window.setAttributes(lp);
        TextView tvCancel = dialogView.findViewById(R.id.tvDialogBackCancel);
        TextView tvRight = dialogView.findViewById(R.id.tvDialogBackRight);
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * Shows the progress dialog, posts a one-second delay on a main-thread Handler, then
     * compresses myBitmap at quality 100 in RxUtil's background step and passes the success flag
     * to accept.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) throws Throwable {
                        // Save the bitmap as PNG into DCIM/<package name>
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                        String packageName = Utils.getApp().getPackageName();
                        // JPEG would map to "JPG"; for PNG, format.name() gives "PNG", so names
                        // end in "_100.PNG".
                        String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                        // The millisecond timestamp makes each save's name distinct, for example
                        // "<millis>_100.PNG".
                        String fileName = System.currentTimeMillis() + "_100." + suffix;
                        boolean saved = false;
                        // Below Android Q the file is written directly into DCIM/<package name>;
                        // from Q on it goes through a MediaStore insert instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // Without the storage permission nothing is written and saved stays
                            // false.
                            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Log.e("ImageUtils", "save to album need storage permission");
                            } else {
                                File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                File file = new File(picDir, packageName + "/" + fileName);
                                // A null, zero-sized or recycled bitmap is logged and skipped,
                                // leaving saved false.
                                if (myBitmap == null || myBitmap.getWidth() == 0 || myBitmap.getHeight() == 0) {
                                    Log.e("ImageUtils", "bitmap is empty.");
                                } else if (myBitmap.isRecycled()) {
                                    Log.e("ImageUtils", "bitmap is recycled.");
                                } else {
                                    boolean created;
                                    // Any file with the same name is deleted first. Creation is
                                    // tried only if that delete succeeded and createOrExistsDir on the parent
                                    // directory returns true.
                                    if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                                        try {
                                            created = file.createNewFile();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            created = false;
                                        }
                                    } else {
                                        created = false;
                                    }
                                    // Creation fails if an old file could not be deleted, the
                                    // parent directory could not be made, or createNewFile threw
                                    // or returned false.
                                    if (!created) {
                                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                                    } else {
                                        OutputStream os = null;
                                        try {
                                            os = new BufferedOutputStream(new FileOutputStream(file));
                                            saved = myBitmap.compress(format, 100, os);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } finally {
                                            if (os != null) {
                                                try {
                                                    os.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                                if (saved && file.exists()) {
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                                    Utils.getApp().sendBroadcast(intent);
                                }
                            }
                        } else {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                            // Writes to the external images collection when storage is mounted,
                            // otherwise to the internal one.
                            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            // RELATIVE_PATH puts the entry under DCIM/<package name>, the same
                            // folder as the pre-Q branch.
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + packageName);
                            // IS_PENDING 1 hides the entry while it is written; clearing it to 0
                            // below makes it visible once the bitmap is in.
                            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
                            if (uri != null) {
                                OutputStream os = null;
                                try {
                                    os = Utils.getApp().getContentResolver().openOutputStream(uri);
                                    saved = myBitmap.compress(format, 100, os);
                                    values.clear();
                                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                                    UriUtils.uri2File(uri);
                                } catch (Exception e) {
                                    saved = false;
                                    Utils.getApp().getContentResolver().delete(uri, null, null);
                                    e.printStackTrace();
                                } finally {
                                    if (os != null) {
                                        try {
                                            os.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // Emitted on every path, including a missing permission or a failed write,
                        // so accept always closes the dialog; only a written image sets isSave.
                        emitter.onNext(saved);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        // Runs after the background step; the progress dialog is closed whatever
                        // the outcome.
                        dismissDialog();
                        if (saved) {
                            ToastUtils.showShort(R.string.save_suc);
                            isSave = true;
                        } else {
                            ToastUtils.showShort(R.string.save_fail);
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Uses the same one-second delay and progress dialog as saveImg, but hands videoPath to
     * FileP2pUtil.copyPrivateVideoToPublic in the background; once that call returns it emits an
     * empty string, and accept shows the success toast and sets isSave.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        isSave = true;
                    }
                });
            }
        }, 1000);
    }
}
