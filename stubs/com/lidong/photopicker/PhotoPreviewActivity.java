// Stand-in for the PhotoPicker library (com.lidong.photopicker): pages through the given image paths or URLs,
// lets the user delete the shown one, and on leaving returns the remaining paths as the ArrayList<String>
// extra "preview_result".
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoPreviewActivity extends Activity {
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_RESULT = "preview_result";

    private final ArrayList<String> paths = new ArrayList<>();
    private ViewPager pager;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (given != null) {
            paths.addAll(given);
        }

        TextView back = PickerViews.barText(this, "返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });
        title = PickerViews.barText(this, "");
        TextView delete = PickerViews.barText(this, "删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });

        pager = new ViewPager(this);
        pager.setAdapter(new PreviewAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        setContentView(PickerViews.screen(this, back, title, delete, pager));
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0), false);
        updateTitle();
    }

    @Override
    public void onBackPressed() {
        returnResult();
    }

    private void deleteCurrent() {
        if (paths.isEmpty()) {
            return;
        }
        int current = pager.getCurrentItem();
        paths.remove(current);
        if (paths.isEmpty()) {
            returnResult();
            return;
        }
        // A fresh adapter drops the removed page's view.
        pager.setAdapter(new PreviewAdapter());
        pager.setCurrentItem(Math.min(current, paths.size() - 1), false);
        updateTitle();
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private void updateTitle() {
        title.setText(paths.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + paths.size());
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(PhotoPreviewActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Local paths and http URLs alike; Glide 3 reads a path starting with "/" as a file.
            Glide.with(PhotoPreviewActivity.this).load(paths.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
