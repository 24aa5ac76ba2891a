/*
 * Binds MenuModel items into item_menu_2 rows that show either a native ad slot or a main row with
 * a title, a drawable image and a lock overlay for locked items. The isAds flag on each item
 * chooses the branch. Both branches set the visibility of rlMain and llAds, because a recycled
 * holder may have shown the other kind. Taps on main rows go to the constructor's
 * OnItemClickListener, along with the current adapter position and the bound model.
 */
package com.fendarel.outfits.gallery_09.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_09.R;
import com.fendarel.outfits.gallery_09.constants.Constants;
import com.fendarel.outfits.gallery_09.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(View v, int position, MenuModel t);
    }

    private final Menu2Adapter.OnItemClickListener mListener;

    private Activity context;
    private Integer selectedPosition = 0;

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public Menu2Adapter(Activity context, final Menu2Adapter.OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected Menu2Adapter.ViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent, final int type) {
        return new Menu2Adapter.ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final Menu2Adapter.ViewHolder holder, final int position) {
        // Takes the holder's adapter position at bind time instead of the position argument.
        final MenuModel data = getItem(holder.getAdapterPosition());
        if(data.isAds()){
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // native ads
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(data.getMainText());
            // getImage must be a drawable resource id; unlike HomeAdapter there is no asset-path
            // fallback, so an invalid id fails here.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, data.getImage()));

            // The position is re-read when the tap happens, so it stays correct after the list
            // changes; data stays the model fixed at bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(v, holder.getAdapterPosition(), data);
                }
            });

            // show the lock overlay on locked items
            holder.overlayView.setVisibility(data.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.tvMain) TextView tvMain;
        @BindView(R.id.overlayView) RelativeLayout overlayView;
        @BindView(R.id.rlMain) RelativeLayout rlMain;
        @BindView(R.id.llAds) LinearLayout llAds;

        public ViewHolder(final View v) {
            super(v);

            ivImage = v.findViewById(R.id.ivImage);
            tvMain = v.findViewById(R.id.tvMain);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }
}
