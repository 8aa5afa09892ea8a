/*
 * Shows a weather header with an icon, the current temperature, the conditions and a low~high
 * range, plus a "more" entry and a ticker of notices that flips vertically. The constructor
 * inflates the layout and, when the host is a MagBaseActivity, registers a RollingObserver so
 * flipping pauses and resumes with the activity. bindView fills every part from a WeatherItem and
 * hides the whole block for anything else. notice_content is shared between bindView and the
 * observer, and itemViews keeps the inflated ticker pages so later binds can reuse them.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.WeatherItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class WeatherDataView extends DataView<Object> {

    @BindView(R.id.weathericon)
    FrescoImageView weathericonV;
    @BindView(R.id.temp)
    TextView tempV;
    @BindView(R.id.weather)
    TextView weatherV;
    @BindView(R.id.temperature)
    TextView temperatureV;

    @BindView(R.id.weatherlayout)
    View weatherlayoutV;
    @BindView(R.id.adline)
    ViewFlipper adline;

    @BindView(R.id.more)
    View moreV;
    @BindView(R.id.weather_info_layout)
    View weather_info_layout;
    @BindView(R.id.more_text)
    TextView moretextV;

    @BindView(R.id.guide_jump_pic)
    FrescoImageView guideJumpPicV;

    /**
     * Notices from the last bound WeatherItem, replaced by an empty array when the item has none;
     * RollingObserver reads it to decide whether to resume flipping.
     */
    JSONArray notice_content;
    /**
     * Ticker page views indexed by page number and reused across binds; the list only grows, so
     * pages beyond the current count stay cached but are not added to the flipper.
     */
    List<View> itemViews = new ArrayList<>();
    LayoutInflater inflater;

    public WeatherDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_weather_layout, null);
        setView(view);
        inflater = LayoutInflater.from(context);
        RollingObserver rollingObserver = new RollingObserver();
        // Only a MagBaseActivity host gets the observer; under any other context the ticker is not
        // paused and resumed with the lifecycle.
        if (context instanceof MagBaseActivity) {
            ((MagBaseActivity) context).getLifecycle().addObserver(rollingObserver);
        }
        adline.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        adline.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
    }

    @Override
    public void bindView(Object itemData) {
        final WeatherItem weatherItem;

        // The instanceof test already rejects null, so any non-WeatherItem data takes the hidden
        // path below.
        if (itemData != null && itemData instanceof WeatherItem) {
            weatherItem = (WeatherItem) itemData;
            weatherItem.uploadUmengEvent(true);

            notice_content = weatherItem.notice_content2;
            // The empty array makes the page count below come out as zero, so no pages are built
            // and the flipper is hidden.
            if(notice_content ==null){
                notice_content = new JSONArray();
            }
        } else {
            weatherItem = null;
        }


        if (weatherItem == null) {
            weatherlayoutV.setVisibility(View.GONE);
            return;
        } else if (!weatherItem.show) {
            weatherlayoutV.setVisibility(View.GONE);
            return;
        }

        weatherlayoutV.setVisibility(View.VISIBLE);
        // more_show is read through SafeJsonUtil.getBoolean, not as a plain Java boolean.
        moreV.setVisibility(SafeJsonUtil.getBoolean(weatherItem.more_show)?View.VISIBLE:View.GONE);

        // A guide picture replaces the text: when a picture URL is present the "more" text is
        // cleared, and otherwise guide_jump_des is shown with no picture.
        if(!TextUtils.isEmpty(weatherItem.guide_jump_pic)){
            guideJumpPicV.setVisibility(View.VISIBLE);
            moretextV.setText("");
            FrescoResizeUtil.loadPic(guideJumpPicV,weatherItem.guide_jump_pic);
        }else{
            guideJumpPicV.setVisibility(View.GONE);
            moretextV.setText(weatherItem.guide_jump_des);
        }

        // The "more" button and the weather info area both open more_link.
        moreV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), weatherItem.more_link);
            }
        });

        weather_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), weatherItem.more_link);
            }
        });

        // two notices per flipper page
        int count = (this.notice_content.size() + 1) / 2;
        // Cached pages are still children of the flipper from the previous bind, so they are
        // detached before being added again. The page count rounds up: 5 notices give (5+1)/2 = 3
        // pages, 1 notice gives 1 page and 0 notices give 0 pages.
        adline.removeAllViews();
        for (int i = 0; i < count; i++) {
            View itemView;
            if (itemViews.size() > i) {
                itemView = itemViews.get(i);
            } else {
                itemView = inflater.inflate(R.layout.item_weather_notice, null);
                itemViews.add(itemView);
            }

            TextView first_notice = itemView.findViewById(R.id.first_notice);
            TextView second_notice = itemView.findViewById(R.id.second_notice);
            View second_dot = itemView.findViewById(R.id.second_dot);


            // Page i holds notices 2i and 2i+1; jo is final so the click listener captures this
            // page's notice.
            final JSONObject jo = SafeJsonUtil.getJSONObjectFromArray(this.notice_content, i * 2);
            first_notice.setText(SafeJsonUtil.getString(jo, "title"));
            first_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When top_go_to is 1, every notice opens the item's own link; otherwise each
                    // notice opens its own "link" field.
                    if (weatherItem.top_go_to == 1) {
                        UrlScheme.toUrl(getContext(), weatherItem.link);
                    } else {
                        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(jo, "link"));
                    }
                }
            });

            // On the last page of an odd-sized list the second slot has no notice. It is made
            // INVISIBLE rather than GONE so it keeps its space in the layout.
            if (i * 2 + 1 >= this.notice_content.size()) {
                second_notice.setVisibility(View.INVISIBLE);
                second_dot.setVisibility(View.INVISIBLE);
            } else {
                final JSONObject jo2 = SafeJsonUtil.getJSONObjectFromArray(this.notice_content, i * 2 + 1);
                second_notice.setText(SafeJsonUtil.getString(jo2, "title"));
                second_notice.setVisibility(View.VISIBLE);
                second_dot.setVisibility(View.VISIBLE);
                second_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (weatherItem.top_go_to == 1) {
                            UrlScheme.toUrl(getContext(), weatherItem.link);
                        } else {
                            UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(jo2, "link"));
                        }
                    }
                });
            }

            adline.addView(itemView);
        }

        // Flipping starts only when there are at least two pages, for example 3 notices giving 2
        // pages.
        if (count > 1) {
            adline.startFlipping();
        }

        if (count == 0) {
            adline.setVisibility(View.GONE);
        } else{
            adline.setVisibility(View.VISIBLE);
        }


        // The range reads low, "~", high and then "°C", so 3 and 12 give "3~12°C".
        weathericonV.loadView(weatherItem.weatherInfo.getIcon(), R.color.image_def);
        tempV.setText(weatherItem.weatherInfo.getTemp_v2());
        weatherV.setText(weatherItem.weatherInfo.getWeather());
        temperatureV.setText(weatherItem.weatherInfo.getTemperature_low() + "~" + weatherItem.weatherInfo.getTemperature_high() + "°C");
    }

    public class RollingObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // A size greater than 2 matches bindView's count > 1: 3 notices make 2 pages, while 2
            // notices make only 1.
            if (getData() != null && notice_content != null && notice_content.size() > 2) {
                adline.startFlipping();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            // Flipping stops on every pause, whatever the notice count.
            adline.stopFlipping();
        }

    }

}
