// Stand-in for the PhotoPicker library (com.lidong.photopicker): a grid of the device's images (MediaStore),
// with an optional camera cell first. SINGLE returns the tapped image at once; MULTI toggles up to the maximum
// and returns on "完成". The result is the ArrayList<String> extra "select_result".
package com.lidong.photopicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    private static final int REQUEST_CAMERA = 1;

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private SelectModel mode;
    private boolean showCamera;
    private int maxCount;
    private Uri cameraUri;
    private TextView doneButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mode = intent.getSerializableExtra(EXTRA_SELECT_MODE) == SelectModel.SINGLE ? SelectModel.SINGLE : SelectModel.MULTI;
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (defaults != null) {
            selected.addAll(defaults);
        }
        loadImages();
        setContentView(buildContent());
        updateDoneButton();
    }

    private void loadImages() {
        // This query runs synchronously when the screen opens, whereas the library loads the
        // images through a CursorLoader.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path != null && new File(path).exists()) {
                images.add(path);
            }
        }
        cursor.close();
    }

    private View buildContent() {
        TextView back = barText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = barText("选择图片");
        doneButton = barText("完成");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });
        doneButton.setVisibility(mode == SelectModel.MULTI ? View.VISIBLE : View.GONE);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    openCamera();
                } else {
                    onImageClick(images.get(showCamera ? position - 1 : position));
                }
            }
        });
        // This screen is one flat grid, whereas the library also lets the user pick an album
        // folder and preview the selection.
        return PickerViews.screen(this, back, title, doneButton, grid);
    }

    private void onImageClick(String path) {
        if (mode == SelectModel.SINGLE) {
            selected.clear();
            selected.add(path);
            returnResult();
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        updateDoneButton();
        adapter.notifyDataSetChanged();
    }

    private void openCamera() {
        if (mode == SelectModel.MULTI && selected.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (camera.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            return;
        }
        // The camera writes into a new MediaStore entry, so no file provider is needed.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(camera, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK) {
            Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        if (path == null) {
            // A cancelled or unreadable shot removes the empty MediaStore entry made for it,
            // whereas the library deletes its temporary file.
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        if (mode == SelectModel.SINGLE) {
            selected.clear();
        }
        selected.add(path);
        returnResult();
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private void updateDoneButton() {
        doneButton.setText("完成(" + selected.size() + "/" + maxCount + ")");
        doneButton.setEnabled(!selected.isEmpty());
    }

    private TextView barText(String text) {
        return PickerViews.barText(this, text);
    }

    private int dp(int value) {
        return PickerViews.dp(this, value);
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return showCamera && position == 0 ? null : images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() / 3;
            FrameLayout cell = new FrameLayout(PhotoPickerActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : dp(110)));
            String path = (String) getItem(position);
            if (path == null) {
                TextView camera = barText("拍摄照片");
                camera.setBackgroundColor(0xFF444444);
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            ImageView image = new ImageView(PhotoPickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(PhotoPickerActivity.this).load(new File(path)).centerCrop().into(image);
            if (mode == SelectModel.MULTI) {
                TextView check = new TextView(PhotoPickerActivity.this);
                boolean isSelected = selected.contains(path);
                check.setText(isSelected ? "✓" : "");
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(isSelected ? 0xFF2B8CF7 : 0x88000000);
                cell.addView(check, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.RIGHT));
                image.setAlpha(isSelected ? 0.6f : 1f);
            }
            return cell;
        }
    }
}
