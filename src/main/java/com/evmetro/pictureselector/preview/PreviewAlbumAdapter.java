/*
 * RecyclerView adapter behind the preview pager: each page inflates an image view, loads its URL
 * through the shared Glide request manager with fitCenter scaling, and sends long presses and
 * photo taps to one ClickListener. Items change only through addAll with a non-empty list, and
 * getAll returns the live list that the activity reads on a long press.
 */
package com.evmetro.pictureselector.preview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evmetro.pictureselector.databinding.PicImagePreviewBinding;
import com.evmetro.pictureselector.preview.listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class PreviewAlbumAdapter extends RecyclerView.Adapter<PreviewAlbumAdapter.ViewHolder> {
    private final RequestManager mRequestManager;
    private final ClickListener mListener;
    private final List<String> items = new ArrayList<>();

    public PreviewAlbumAdapter(@NonNull final RequestManager mRequestManager,
                               @NonNull final ClickListener mListener) {
        this.mRequestManager = mRequestManager;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PicImagePreviewBinding mBinding = PicImagePreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String imgUrl = items.get(position);
        // Loading into the holder's view lets Glide cancel the earlier request for that view when
        // the holder is reused.
        mRequestManager.load(imgUrl).fitCenter().into(holder.mBinding.previewImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null or empty list leaves the current items untouched instead of clearing them.
     */
    public void addAll(List<String> list) {
        if (list != null && !list.isEmpty()) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<String> getAll() {
        return items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final PicImagePreviewBinding mBinding;

        public ViewHolder(@NonNull PicImagePreviewBinding mBinding, @Nullable ClickListener listener) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The position is looked up at press time, and returning true consumes the long click.
            mBinding.previewImage.setOnLongClickListener(v -> {
                if (null != listener) {
                    listener.onLongClick(getBindingAdapterPosition());
                }
                return true;
            });
            // The tap coordinates are ignored; only the tapped view is passed on.
            mBinding.previewImage.setOnPhotoTapListener((view, x, y) -> {
                if (null != listener) {
                    listener.onPhotoTap(view);
                }
            });
        }
    }
}
