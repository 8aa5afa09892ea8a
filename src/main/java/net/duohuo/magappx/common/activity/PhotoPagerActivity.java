/*
 * Shows the pics extra as a full-screen black ViewPager of images. An inline PagerAdapter creates
 * one FrescoImageView per page and removes it when the page is destroyed. Tapping any image closes
 * the screen, and an optional userName becomes the title.
 */
package net.duohuo.magappx.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 大图浏览:左右滑动看一组图片,从指定的那张开始
 */
public class PhotoPagerActivity extends MagBaseActivity {
    ViewPager pager;
    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pics = getIntent().getStringArrayExtra("pics");
        // A missing extra becomes an empty array, so the adapter reports zero pages.
        if (pics == null) {
            pics = new String[0];
        }
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.BLACK);
        setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key from instantiateItem is the view itself, so identity comparison
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(PhotoPagerActivity.this);
                picV.loadView(pics[position], R.color.black_n);
                picV.setOnClickListener(v -> finish());
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return picV;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The start index is clamped to the valid range. With 3 pics, index 7 opens page 2 and a
        // negative index opens page 0. With no pics, -1 is raised to 0.
        pager.setCurrentItem(Math.max(0, Math.min(getIntent().getIntExtra("index", 0), pics.length - 1)));
        String userName = getIntent().getStringExtra("userName");
        if (!TextUtils.isEmpty(userName)) {
            setTitle(userName);
        }
    }
}
