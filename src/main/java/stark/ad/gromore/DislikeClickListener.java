package stark.ad.gromore;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * A tap on an ad's dislike control shows the ad's dislike dialog.
 */
public class DislikeClickListener implements View.OnClickListener {
    private final TTAdDislike dislikeDialog;

    public DislikeClickListener(TTAdDislike dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    @Override
    public void onClick(View v) {
        dislikeDialog.showDislikeDialog();
    }
}
