/*
 * Lists camera filter choices, each as a name over a preview image tinted with the filter's color,
 * plus a selection marker. The adapter registers a StkSingleSpanProvider and a
 * CameraFilterProvider, which reports view type 1 and binds items in convert. Selection is read
 * from each CameraFilterBean's selected flag only when an item binds, so the flag has to change
 * and the item be refreshed for the marker to move.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.lpzdm.mh.R;

import flc.ast.bean.CameraFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<CameraFilterBean> {
    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new CameraFilterProvider());
    }

    public class CameraFilterProvider extends BaseItemProvider<CameraFilterBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_camera_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, CameraFilterBean cameraFilterBean) {
            baseViewHolder.setText(R.id.tvCameraFilterItemName, cameraFilterBean.name);
            ImageFilterView imageFilterView = baseViewHolder.getView(R.id.ivCameraFilterItemImg);
            // Color.parseColor throws IllegalArgumentException on an unrecognized color string, so
            // every bean needs a valid color such as "#RRGGBB"; LIGHTEN keeps the lighter of image
            // and tint per channel.
            imageFilterView.setColorFilter(Color.parseColor(cameraFilterBean.color), PorterDuff.Mode.LIGHTEN);
            // Both branches are needed because holders are recycled; INVISIBLE keeps the marker's
            // space, so the cell does not shift when selection moves.
            if (cameraFilterBean.selected) {
                baseViewHolder.getView(R.id.tvCameraFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvCameraFilterItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
