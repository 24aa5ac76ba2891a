/*
 * Binds HomeModel items into item_home rows, each either a native ad slot or a card with an
 * optional name, an image and a lock overlay. Each item's isAds flag picks the branch. Both
 * branches set the visibility of the card and of the ad container, since a recycled holder may
 * have shown the other kind. The image comes from a drawable resource when the model's url is
 * empty, and otherwise from that path in the app's assets. Taps on card rows are forwarded to the
 * OnItemClickListener given to the constructor.
 */
package com.fendarel.outfits.gallery_09.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_09.R;
import com.fendarel.outfits.gallery_09.constants.Constants;
import com.fendarel.outfits.gallery_09.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(View v, int position, HomeModel t);
    }

    private final OnItemClickListener mListener;

    private Activity context;
    private Integer selectedPosition = 0;

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public HomeAdapter(Activity context, final OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent, final int type) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reads the holder's current adapter position rather than the position argument; during a
        // normal bind the two match.
        final HomeModel data = getItem(holder.getAdapterPosition());

        if(data.isAds()){
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);

            // native ads
            Constants.setupNativeAds(holder.llAds, context, 1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // An empty name hides the text view so that the card shows only the image; the text is
            // still set below, to the empty string.
            if(data.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }

            holder.tvName.setText(data.getName());
            // An empty url means getImage holds a drawable resource id; any other value is opened
            // as a path inside the assets folder, so a url of "img/a.png" reads assets/img/a.png.
            if(data.getUrl().equals("")){
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, data.getImage()));
            } else {
                InputStream inputStream = null;
                try {
                    inputStream = context.getAssets().open(data.getUrl());
                    // A null source name is allowed; a stream that cannot be decoded yields a null
                    // Drawable, which leaves the image blank.
                    Drawable d = Drawable.createFromStream(inputStream, null);
                    holder.ivImage.setImageDrawable(d);
                    inputStream.close();
                } catch (IOException e) {
                    // No picture, rather than the one a recycled holder last showed.
                    holder.ivImage.setImageDrawable(null);
                }
            }

            // getAdapterPosition is read when the tap happens, so the reported position stays
            // correct after later inserts or removals, while data is the model captured at bind
            // time.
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

        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.overlayView) RelativeLayout overlayView;
        @BindView(R.id.llAds) LinearLayout llAds;
        @BindView(R.id.cardView) CardView cardView;

        public ViewHolder(final View v) {
            super(v);

            tvName = v.findViewById(R.id.tvName);
            ivImage = v.findViewById(R.id.ivImage);
            overlayView = v.findViewById(R.id.overlayView);
            llAds = v.findViewById(R.id.llAds);
            cardView = v.findViewById(R.id.cardView);
        }
    }
}
