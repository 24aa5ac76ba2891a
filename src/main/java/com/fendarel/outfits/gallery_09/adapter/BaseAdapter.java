/*
 * Keeps its own list of items. setItems replaces that list wholesale, and getItem and getItemCount
 * read from it. The framework's onCreateViewHolder is final; it passes subclasses a LayoutInflater
 * built from the parent's context, and subclasses do their own binding.
 */
package com.fendarel.outfits.gallery_09.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T; subclasses inflate their rows and bind them.
 */
public abstract class BaseAdapter<T, VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();

    /**
     * Copies references into the private list and then asks for a full rebind. Later edits to the
     * caller's list don't show until setItems is called again, and a null list throws in addAll.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getItemCount() - 1.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int type) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, type);
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type);

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View v) {
            super(v);
        }
    }
}
