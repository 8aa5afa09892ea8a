/*
 * Shows a card of notice headlines that scroll upward in a ViewFlipper, one or two headlines per
 * page, with an optional picture beside them. bindView takes the notices carried on the item when
 * source is at or below zero, or else requests the list for the category given by source. It then
 * hands the list and a limit to toOneConstruct or toTwoConstruct, which rebuild the flipper pages
 * from views cached in itemViews. catId and the fetched noticeItems stay between calls so onClick
 * and the lifecycle observer can read them; the observer stops flipping on pause and restarts it
 * on resume.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.NoticeItem;
import net.duohuo.magappx.common.dataview.model.RollingNoticeItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class RollingNoticeDataView extends DataView<RollingNoticeItem> implements View.OnClickListener{

    @BindView(R.id.adimg)
    FrescoImageView adImgV;
    @BindView(R.id.adline)
    ViewFlipper adline;
    @BindView(R.id.rolling_notice_layout)
    View rollingLayoutV;

    private Net infoNet;

    /**
     * Last list fetched from the network; onResume reads it instead of the item's own list when
     * the item's source is positive.
     */
    private List<NoticeItem> noticeItems;
    private LayoutInflater inflater;
    /**
     * Overwritten with the item's source on every bind; onClick uses it to choose between the item
     * link and the category list, so the initial -1 takes the link path.
     */
    private int catId  = -1;

    private boolean isRemove;

    private TitleMoreDataView titleMoreDataView;

    /**
     * Page views inflated so far, indexed by the loop index of the build methods; a later rebuild
     * reuses the view at that index instead of inflating a new one.
     */
    List<View> itemViews = new ArrayList<>();

    /**
     * 60dp in pixels; bindView sizes the picture to this width and a quarter of it as height, e.g.
     * 180px wide gives 45px high.
     */
    private int adWidth;

    public RollingNoticeDataView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        setView(inflater.inflate(R.layout.rolling_layout, null));
        titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));
        // One request object is kept for the view's lifetime; each bind only changes cat_id, so
        // is_insert_ad and the no-progress setting made here apply to every fetch.
        infoNet = Net.url("https://app.example/mag/info/v3/info/infoListByCatId");
        infoNet.param("is_insert_ad", -1);
        infoNet.showProgress(false);
        adWidth = IUtil.dip2px(context, 60);
        Ioc.get(SiteConfig.class).buildGlobalCompCardStyleForInfo(getRootView().findViewById(R.id.card_box));


        RollingObserver rollingObserver = new RollingObserver();
        // The observer is registered only when the host is a MagBaseActivity; in other contexts
        // flipping is not paused or resumed with the lifecycle.
        if(context instanceof MagBaseActivity){
            ((MagBaseActivity)context).getLifecycle().addObserver(rollingObserver);
        }
        // Each page change slides the new page in and the old one out with the push-up animations.
        adline.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        adline.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
    }

    public class RollingObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause(){
            adline.stopFlipping();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume(){
            // Flipping resumes only when the current list (the item's own or the fetched one) has
            // at least two notices; a single page has nothing to flip to.
            if(getData() != null){
                List<NoticeItem> items = getData().getSource() <= 0 ? getData().getItems() : noticeItems;
                if(items != null && items.size() > 1){
                    adline.startFlipping();
                }
            }
        }
    }

    @Override
    public void bindView(RollingNoticeItem rollItem) {

        // A null item hides the whole card and skips everything else.
        boolean empty = rollItem == null;
        rollingLayoutV.setVisibility(empty? View.GONE : View.VISIBLE);
        if(empty){
            return;
        }
        titleMoreDataView.setData(new TitleMoreItem(rollItem.getTitle(),rollItem.getMore_link(),rollItem.getGuide_jump_des(),rollItem.isMore_show(),rollItem.isTitle_show(),false));
        catId = rollItem.getSource();
        // With no picture URL the image is hidden, though the sizing and loading below still run.
        empty = TextUtils.isEmpty(rollItem.getPicTburl());
        adImgV.setVisibility(empty?View.GONE :View.VISIBLE );
        adImgV.setWidthAndHeight(adWidth,adWidth>>2);
        adImgV.loadView(rollItem.getPicTburl(),R.color.image_def);
        // Source at or below zero means the notices come with the item and its full size is the
        // limit. Count 1 gives one notice per page, count 2 with at least two notices gives pairs,
        // any other case one per page.
        if (rollItem.getSource()<=0){
            if (rollItem.getItems()!=null && rollItem.getItems().size()>0){
                getRootView().findViewById(R.id.card_box).setVisibility(View.VISIBLE);
                if (rollItem.getCount() ==1){
                    toOneConstruct(rollItem.getItems(),rollItem.getItems().size());
                }else if (rollItem.getCount() ==2 ){
                    if (rollItem.getItems().size()>1){
                        toTwoConstruct(rollItem.getItems(),rollItem.getItems().size());
                    }else {
                        toOneConstruct(rollItem.getItems(),rollItem.getItems().size());
                    }
                }else {
                    toOneConstruct(rollItem.getItems(),rollItem.getItems().size());
                }
            }else {
                getRootView().findViewById(R.id.card_box).setVisibility(View.GONE);
            }
            return;
        }
        // A zero limit becomes 1 so at least one page is built from the fetched list.
        if (rollItem.getLimit()==0){
            rollItem.setLimit(1);
        }
        if(infoNet == null){
            return;
        }

        infoNet.param("cat_id", rollItem.getSource());
        infoNet.showToast(false);
        infoNet.cache();
        infoNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()){
                    // The fetched list is kept in noticeItems for onResume; an empty list or a
                    // failed result hides the card box.
                    noticeItems = JSON.parseArray(result.getList().toJSONString(), NoticeItem.class);
                    if(noticeItems == null || noticeItems.size() == 0){
                        getRootView().findViewById(R.id.card_box).setVisibility(View.GONE);
                        return;
                    }
                    getRootView().findViewById(R.id.card_box).setVisibility(View.VISIBLE);
                    // For fetched lists the limit counts pages: count 2 with a limit other than 1
                    // builds pairs from up to limit*2 notices, while a limit of 1 falls back to
                    // single notices.
                    if (rollItem.getCount() ==1){
                        toOneConstruct(noticeItems,rollItem.getLimit());
                    }else if (rollItem.getCount() ==2 ){
                        if (rollItem.getLimit()!=1){
                            toTwoConstruct(noticeItems,rollItem.getLimit());
                        }else {
                            toOneConstruct(noticeItems,rollItem.getLimit());
                        }
                    }else {
                        toOneConstruct(noticeItems,rollItem.getLimit());
                    }
                }else {
                    getRootView().findViewById(R.id.card_box).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the flipper with one notice per page, capping limit at the list size, e.g. 5
     * notices and limit 3 give three pages. Old pages have their animations cleared before
     * removal, each notice is reported as shown, and its TextView carries the notice as tag for
     * onClick. The picture is resized to 44x28dp for this layout.
     */
    private void toOneConstruct(List<NoticeItem> result, int limit) {

        for (int i = 0; i < adline.getChildCount(); i++) {
            adline.getChildAt(i).clearAnimation();
        }
        adline.removeAllViews();

        if (limit>result.size()){
            limit = result.size();
        }
        View  view ;
        TextView  textView;
        for(int idx = 0;idx < limit;idx ++){
            if (itemViews.size()>idx){
                view = itemViews.get(idx);
            }else {
                view = inflater.inflate(R.layout.info_ad_line_item, null);
                itemViews.add(view);
            }
            textView = view.findViewById(R.id.adtext_first);
            result.get(idx).uploadUmengEvent(true);
            textView.setText(result.get(idx).getTitle());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adImgV.getLayoutParams();
            layoutParams.height = IUtil.dip2px(context,28);
            layoutParams.width = IUtil.dip2px(context,44);
            adImgV.setLayoutParams(layoutParams);
            textView.setPadding(5, 0, 0, 0);
            textView.setOnClickListener(this);
            textView.setTag(result.get(idx));
            adline.addView(view);
        }
        // Flipping starts only when the list has more than one notice.
        if(result.size() > 1){
            adline.startFlipping();
        }
    }

    /**
     * Rebuilds the flipper with two notices per page from at most limit*2 notices; the loop stops
     * before the last index so each page gets a full pair. With 5 notices and limit 3, min(5,6)=5,
     * idx runs 0 and 2, giving pages (0,1) and (2,3) while the fifth stays unshown. The picture
     * becomes 44dp square.
     */
    private void toTwoConstruct(List<NoticeItem> result, int limit) {

        for (int i = 0; i < adline.getChildCount(); i++) {
            adline.getChildAt(i).clearAnimation();
        }
        adline.removeAllViews();
        limit = Math.min(result.size(),limit*2);

        View  view ;
        TextView  textView1;
        TextView  textView2;
        // each flipper page shows two notices
        for(int idx = 0;idx < limit-1;idx=idx+2){
            // The cache is indexed by idx, which steps by 2 here, so pages take the cached views
            // at even positions.
            if (itemViews.size()>idx){
                view = itemViews.get(idx);
            }else {
                view = inflater.inflate(R.layout.info_ad_line_item, null);
                itemViews.add(view);
            }
            textView1 = view.findViewById(R.id.adtext_first);
            textView2 = view.findViewById(R.id.adtext_second);
            // The second line is made visible here because the page layout is shared with
            // single-notice pages.
            textView2.setVisibility(View.VISIBLE);
            result.get(idx).uploadUmengEvent(true);
            result.get(idx+1).uploadUmengEvent(true);
            textView1.setPadding(5, 0, 0, 0);
            textView2.setPadding(5, 0, 0, 0);
            textView1.setText(result.get(idx).getTitle()+"");
            textView2.setText(result.get(idx+1).getTitle()+"");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adImgV.getLayoutParams();
            layoutParams.height = IUtil.dip2px(context,44);
            layoutParams.width = layoutParams.height;
            adImgV.setLayoutParams(layoutParams);
            textView1.setOnClickListener(this);
            textView1.setTag(result.get(idx));
            textView2.setOnClickListener(this);
            textView2.setTag(result.get(idx+1));
            adline.addView(view);
        }
        if(result.size() > 1){
            adline.startFlipping();
        }
    }




    /**
     * When top_go_to is 1 every tap opens the card as a whole: the item's link when there is no
     * category, or the notice list for catId. Otherwise the tapped TextView's tag gives the notice
     * whose link opens, and the click is reported.
     */
    @Override
    public void onClick(View v) {

        if (getData().top_go_to==1) {
            if (catId<=0){
                UrlScheme.toUrl(context,getData().link);
                return;
            }
            UrlSchemeProxy.rollingNotice(context).catId(catId).go();
        }else {
            NoticeItem item = (NoticeItem) v.getTag();
            if(item == null){
                return;
            }
            UrlScheme.toUrl(context,item.getLink());
            item.uploadUmengEvent(false);
        }

    }
}
