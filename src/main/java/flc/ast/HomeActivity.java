/*
 * Runs the launcher screen: it holds the picture and game tabs as two fragments in one container
 * and switches between them by showing one and hiding the other. Its buttons also open the video
 * list or start the system camera for a photo or a video. The camera's result is stored in static
 * fields of ShootResultActivity before that activity is started, so those fields must be set
 * before the start.
 */
package flc.ast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UriUtils;

import con.lpzdm.mh.R;

import flc.ast.activity.ShootResultActivity;
import flc.ast.activity.VideoMoreActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.PictureFragment;

/**
 * The launcher: the picture and game tabs, the video list, and the camera's photo and video
 * capture, whose result opens in ShootResultActivity.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Request codes that tell the two capture results apart in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    private final Fragment pictureFragment = new PictureFragment();
    private final Fragment gameFragment = new GameFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomePicture.setOnClickListener(this);
        mDataBinding.tvHomeGame.setOnClickListener(this);
        mDataBinding.tvHomeVideoList.setOnClickListener(this);
        mDataBinding.tvHomePhoto.setOnClickListener(this);
        mDataBinding.tvHomeVideo.setOnClickListener(this);
        // Both fragments are added once and kept; commitNow runs the transaction at once, so
        // showTab, just below, finds them attached.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomeContainer, pictureFragment)
                .add(R.id.flHomeContainer, gameFragment)
                .commitNow();
        showTab(true);
    }

    @Override
    public void initData() {
    }

    private void showTab(boolean picture) {
        mDataBinding.tvHomePicture.setSelected(picture);
        mDataBinding.tvHomeGame.setSelected(!picture);
        // Hiding rather than replacing keeps each tab's fragment and its state while the other one
        // is shown.
        getSupportFragmentManager().beginTransaction()
                .show(picture ? pictureFragment : gameFragment)
                .hide(picture ? gameFragment : pictureFragment)
                .commitNow();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvHomePicture || id == R.id.tvHomeGame) {
            // The flag is true only for the picture tab; a tap on tvHomeGame passes false and
            // shows the game tab.
            showTab(id == R.id.tvHomePicture);
        } else if (id == R.id.tvHomeVideoList) {
            startActivity(new Intent(this, VideoMoreActivity.class));
        } else if (id == R.id.tvHomePhoto) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
        } else if (id == R.id.tvHomeVideo) {
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
        }
    }

    /**
     * A photo comes back as the thumbnail bitmap in the "data" extra, a video as the uri of its
     * file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one with no result intent, returns here and opens nothing.
        if (resultCode != RESULT_OK || data == null) return;
        // For example, requestCode 2 sets isVideo to true and takes the uri branch; requestCode 1
        // sets it to false and takes the bitmap branch.
        ShootResultActivity.isVideo = requestCode == REQUEST_VIDEO;
        if (ShootResultActivity.isVideo) {
            ShootResultActivity.videoPath = UriUtils.uri2File(data.getData()).getAbsolutePath();
        } else {
            ShootResultActivity.myBitmap = (Bitmap) data.getExtras().get("data");
        }
        startActivity(new Intent(this, ShootResultActivity.class));
    }
}
