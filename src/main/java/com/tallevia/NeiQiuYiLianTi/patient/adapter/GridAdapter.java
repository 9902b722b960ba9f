/*
 * Backs a grid of square image cells with a list of strings that Glide loads. Cells are recycled:
 * each one is sized once when created, and only its image changes on reuse.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;

import java.util.ArrayList;

/**
 * Square thumbnails of picked photos (local paths) or of uploaded pictures (URLs). The caller
 * sets the grid's columns, empty view and item clicks.
 */
public class GridAdapter extends BaseAdapter {
    /**
     * Held by reference, so after changing the list the caller must call notifyDataSetChanged for
     * the grid to follow.
     */
    private ArrayList<String> imagePaths;
    private Context context;

    public GridAdapter(ArrayList<String> imagePaths, Context context) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public String getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Size is set only at creation, so a recycled cell keeps its first height.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize(parent)));
        } else {
            imageView = (ImageView) convertView;
        }
        // Glide cancels the earlier request on a reused ImageView, so a late load cannot land in
        // another item's cell.
        Glide.with(context)
                .load(imagePaths.get(position))
                .placeholder(R.mipmap.icon_stub)
                .error(R.mipmap.icon_error)
                .centerCrop()
                .into(imageView);
        return imageView;
    }

    /**
     * Cell height = cell width: the grid's column width once laid out, else the screen width shared
     * by the columns (3 when the grid has no fixed count).
     */
    private int cellSize(ViewGroup parent) {
        // Before layout, a GridView can report AUTO_FIT (-1) columns, hence the test for a value
        // above zero. Example: a 1080-pixel screen with 4 columns and no column width yet gives
        // 270-pixel cells, and a non-grid parent gets 1080 / 3 = 360.
        if (parent instanceof GridView) {
            GridView grid = (GridView) parent;
            if (grid.getColumnWidth() > 0) {
                return grid.getColumnWidth();
            }
            if (grid.getNumColumns() > 0) {
                return context.getResources().getDisplayMetrics().widthPixels / grid.getNumColumns();
            }
        }
        return context.getResources().getDisplayMetrics().widthPixels / 3;
    }
}
