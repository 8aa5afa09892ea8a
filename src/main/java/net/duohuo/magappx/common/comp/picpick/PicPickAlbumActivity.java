/*
 * Queries the device's media store for image paths, and video paths when the intent asks, merges
 * them into one list sorted by date added, newest first, and shows them in a grid. Taps build a
 * list of picked paths, and back() turns that list into the activity result. The static isOriginal
 * flag is reset on each create and toggled by the original-picture label. Loading and sorting both
 * finish in onCreate before the adapter is attached, so the grid opens with the full list.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks pictures (and videos when asked) from the device's media, newest first. With "single" a
 * tap returns at once; otherwise taps mark the items and the action returns them. The result's
 * "result" is a JSON array of the picked paths.
 */
public class PicPickAlbumActivity extends MagBaseActivity {

    /**
     * Whether the picked pictures are to be sent as they are rather than compressed.
     */
    public static boolean isOriginal = false;

    /**
     * Read once from the "single" extra; when true, the first tap returns and the done action is
     * never added.
     */
    boolean single;

    /**
     * Filled by load() in query order and sorted once in onCreate; the adapter and the click
     * listener both index into it by grid position.
     */
    List<Media> medias = new ArrayList<>();

    /**
     * Picked paths in tap order, with no duplicates, since a second tap on a path removes it; this
     * order becomes the order of the result array.
     */
    List<String> picked = new ArrayList<>();

    BaseAdapter adapter;

    static class Media {
        String path;
        long date;

        Media(String path, long date) {
            this.path = path;
            this.date = date;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album_activity);
        single = getIntent().getBooleanExtra("single", false);
        getNavigator().setTitle("相册");
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
        final TextView originalV = findViewById(R.id.pic_pick_original);
        // The flag is static, so it is reset here or a previous session's choice would carry into
        // this one.
        isOriginal = false;
        originalV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOriginal = !isOriginal;
                originalV.setText(isOriginal ? "原图 ✓" : "原图");
            }
        });
        // Both extras are read as strings, so only the exact text "true" turns them on; asking for
        // video only implies loading video and skips images.
        boolean onlyVideo = "true".equals(getIntent().getStringExtra("onlyLoaderVideo"));
        boolean withVideo = onlyVideo || "true".equals(getIntent().getStringExtra("loaderVideo"));
        if (!onlyVideo) {
            load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (withVideo) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        Collections.sort(medias, new Comparator<Media>() {
            @Override
            public int compare(Media a, Media b) {
                // Arguments are swapped to sort newest first: for a.date 100 and b.date 300 it
                // returns a positive value, so a goes after b, and images and videos interleave by
                // date.
                return Long.compare(b.date, a.date);
            }
        });
        GridView gridView = findViewById(R.id.pic_pick_grid);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public Object getItem(int position) {
                return medias.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused, so every part is set again below and a reused cell
                // never keeps the previous item's check mark.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.pic_pick_album_item, parent, false);
                }
                String path = medias.get(position).path;
                ((FrescoImageView) convertView.findViewById(R.id.pic_pick_image)).loadLocalImage(path, R.color.image_def);
                // The check mark follows membership in picked, which is why taps call
                // notifyDataSetChanged rather than editing the tapped cell.
                convertView.findViewById(R.id.pic_pick_check).setVisibility(picked.contains(path) ? View.VISIBLE : View.GONE);
                return convertView;
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = medias.get(position).path;
                // In single mode the list is reset to just this path and returned at once.
                if (single) {
                    picked.clear();
                    picked.add(path);
                    back();
                    return;
                }
                // remove returns false when the path wasn't picked, so one call both unpicks a
                // picked path and decides whether to add it.
                if (!picked.remove(path)) {
                    picked.add(path);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void load(Uri uri) {
        // Column 0 is the file path and column 1 the date added, matching the getString(0) and
        // getLong(1) reads below.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED}, null, null, null);
        // A null cursor adds nothing, so the grid simply shows fewer items.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a path are skipped.
                if (path != null) {
                    medias.add(new Media(path, cursor.getLong(1)));
                }
            }
        } finally {
            // Closed in finally so a failure while reading still releases the cursor.
            cursor.close();
        }
    }

    private void back() {
        // With nothing picked the activity stays open and shows a toast instead of returning an
        // empty result.
        if (picked.isEmpty()) {
            showToast("请选择图片");
            return;
        }
        Intent intent = new Intent();
        // picked is copied into a fastjson array and serialised, e.g. ["/a.jpg","/b.mp4"], under
        // "result".
        intent.putExtra("result", new JSONArray(new ArrayList<Object>(picked)).toJSONString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
