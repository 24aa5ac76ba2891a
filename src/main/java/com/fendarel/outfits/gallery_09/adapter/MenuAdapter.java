/*
 * Binds MenuModel items into text-only rows, each either a native ad slot or a main part with a
 * title, a subtitle and a lock overlay. The style given to the constructor picks one row layout
 * for every holder. onBindViewHolder toggles rlMain and llAds by isAds so that recycled holders
 * switch cleanly between the two kinds. Taps on main rows go to the constructor's listener.
 */
package com.fendarel.outfits.gallery_09.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendarel.outfits.gallery_09.R;
import com.fendarel.outfits.gallery_09.constants.Constants;
import com.fendarel.outfits.gallery_09.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel model);
    }

    private final OnItemClickListener mListener;

    private Activity context;
    private Integer selectedPosition = 0;
    /**
     * Holds 1 until the constructor overwrites it; only the value 2 changes anything, by selecting
     * item_menu_3.
     */
    private int style = 1;

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public MenuAdapter(Activity activity, final OnItemClickListener listener, int style) {
        mListener = listener;
        context = activity;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent, final int type) {
        // The view type is ignored. Both layouts feed the same ViewHolder, so each must contain
        // all five ids looked up there; any style other than 2, for example 3, falls to item_menu.
        if (style == 2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MenuModel data = getItem(holder.getAdapterPosition());
        if (data.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            holder.tvMain.setText(data.getMainText());
            holder.tvSub.setText(data.getSubText());

            // The lambda reads the adapter position at tap time, not the bound position, and
            // passes the model captured at bind.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), data));

            // show the lock overlay on locked items
            holder.overlayView.setVisibility(data.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        @BindView(R.id.tvSub) TextView tvSub;
        @BindView(R.id.tvMain) TextView tvMain;
        @BindView(R.id.overlayView) RelativeLayout overlayView;
        @BindView(R.id.rlMain) RelativeLayout rlMain;
        @BindView(R.id.llAds) LinearLayout llAds;

        public ViewHolder(final View view) {
            super(view);

            tvSub = view.findViewById(R.id.tvSub);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }
}
