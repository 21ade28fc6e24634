/*
 * Fills each grid cell by giving Glide the cell's URL and attaching a click listener that works
 * through the owning SecongPage. A tap first calls back into the activity for the ad step, then
 * starts the pager with the tapped index and the adapter's list. The list is held by reference,
 * not copied, so getItemCount follows whatever the caller later puts in it.
 */
package com.Telsalor.city;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage, one image per URL. A tap counts toward the interstitial and opens the
 * URL list in WallpaerPagerActivity at the tapped position.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final SecongPage activity;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(SecongPage activity, ArrayList<String> imgArrylist) {
        this.activity = activity;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Glide.with(activity).load(imgArrylist.get(position)).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad step runs on every tap, before the pager is started.
                activity.showInterstitial();
                Intent intent = new Intent(activity, WallpaerPagerActivity.class);
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right after items move; an unbound holder gives NO_POSITION (-1).
                intent.putExtra("pos", holder.getBindingAdapterPosition());
                intent.putStringArrayListExtra("list", imgArrylist);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of item_image must itself be an ImageView, or this cast throws
            // ClassCastException when the holder is created.
            imageView = (ImageView) itemView;
        }
    }
}
