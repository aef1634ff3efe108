/*
 * Adapter that inflates the same layout for every row and hands each row to the subclass's bind()
 * with its item and position. It keeps the caller's list itself, not a copy, and getItemCount()
 * and onBindViewHolder() read it directly, so a change made outside addItem() must be followed by
 * a notify call.
 */
package com.kikis.commnlibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over the caller's own list (changes to it show after a notify): one layout per
 * item, filled by bind(); a tap on an item goes to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final int layoutId;
    private final List<T> data;
    private OnItemClickListener onItemClickListener;

    protected BaseRecyclerAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    /** Fills the item's view. */
    protected abstract void bind(View view, T item, int position);

    public List<T> getData() {
        return data;
    }

    public void addItem(T item, int position) {
        // position must lie between 0 and the list size; otherwise List.add throws
        // IndexOutOfBoundsException.
        data.add(position, item);
        notifyItemInserted(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass, because ViewHolder is abstract; every row shares one view type.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is read when the tap happens, so it stays right after insertions; it is -1
        // (NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        bind(holder.itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
