/*
 * Binds TextViewModel entries into item_textview_list rows. On bind it reads the model at the
 * holder's adapter position, hides an empty title, and renders the body's HTML into a Spanned. A
 * LinkMovementMethod makes the body's link spans respond to taps, and a row tap goes to the
 * listener with its position and model.
 */
package com.fendarel.outfits.gallery_09.adapter;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.fendarel.outfits.gallery_09.R;
import com.fendarel.outfits.gallery_09.model.TextViewModel;

/**
 * Text page entries: a title, hidden when empty, over a body rendered from its HTML markup with
 * tappable links.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(View v, int position, TextViewModel obj);
    }

    private final OnItemClickListener mListener;

    public TextViewListAdapter(Activity context, final OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent, final int type) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The model is read once, here, and the click lambda below keeps it.
        final TextViewModel data = getItem(holder.getAdapterPosition());

        // Only an exact "" title collapses the title view, leaving the body alone in the row; a
        // null title would throw here.
        holder.tvTitle.setVisibility(data.getTitle().equals("") ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(data.getTitle());
        // Legacy mode puts a blank line between block elements; that is why
        // TextViewListActivityTest expects "\n\n" after a heading.
        holder.tvBody.setText(HtmlCompat.fromHtml(data.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without this, the URLSpans from the HTML would be drawn but would not respond to taps.
        holder.tvBody.setMovementMethod(LinkMovementMethod.getInstance());

        // The position is read when the tap happens, so it reflects moves since binding; the model
        // is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), data));
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        TextView tvTitle;
        TextView tvBody;

        public ViewHolder(final View v) {
            super(v);

            tvTitle = v.findViewById(R.id.tvTitle);
            tvBody = v.findViewById(R.id.tvBody);
        }
    }
}
