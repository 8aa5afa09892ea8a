/*
 * Binds the views of a topic index screen to fields of a ShowTopicIndexActivity and routes taps on
 * eight views to its click methods. The constructor looks up each view under a source view and
 * stores it on the activity. For each clickable view it also keeps its own reference, so the
 * listener can be removed later. unbind reverses all of this and can succeed only once, because
 * its first step sets target to null.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.view.MagNestedScrollView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShowTopicIndexActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    private ShowTopicIndexActivity target;

    /**
     * Views that carry a click listener, kept so unbind can detach each one. The four views bound
     * only to a method are reachable through these fields alone.
     */
    private View view2131299100;
    private View view2131299102;
    private View view2131299105;
    private View view2131299101;
    private View view2131296328;
    private View view2131297796;
    private View view2131299151;
    private View view2131299145;

    public ShowTopicIndexActivity_ViewBinding(ShowTopicIndexActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ShowTopicIndexActivity_ViewBinding(final ShowTopicIndexActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the ID is missing under source. The quoted text names
        // the field or method in that error message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.imageV = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "field 'imageV'");
        target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", MagicIndicator.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, com.haodanku.sdk.R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", MagNestedScrollView.class);
        target.bottomBox = Utils.findRequiredViewAsType(source, R.id.botoom_box, "field 'bottomBox'", ViewGroup.class);
        target.design_bottom_sheet = Utils.findRequiredViewAsType(source, com.haodanku.sdk.R.id.design_bottom_sheet, "field 'design_bottom_sheet'", ViewGroup.class);
        target.naviBackImgV = Utils.findRequiredViewAsType(source, R.id.navi_back_img, "field 'naviBackImgV'", ImageView.class);


        target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
        // One lookup serves two bindings: the view is cast to ImageView for naviActionV and also
        // gets the click listener.
        view = Utils.findRequiredView(source, R.id.navi_action_img, "field 'naviActionV' and method 'naviActionClick'");
        target.naviActionV = Utils.castView(view, R.id.navi_action_img, "field 'naviActionV'", ImageView.class);
        view2131299100 = view;
        // The debouncing listener forwards a tap to doClick, which calls the activity method
        // without passing on the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviActionClick();
            }
        });



        view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatButtonV' and method 'floatButtonClick'");
        target.floatButtonV = view;
        view2131299102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.floatButtonClick();
            }
        });
        // This view and the release box below also call floatButtonClick, so three different views
        // trigger the same action.
        view = Utils.findRequiredView(source, R.id.topic_participate, "field 'topicParticipateV' and method 'floatButtonClick'");
        target.topicParticipateV = view;
        view2131299105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.floatButtonClick();
            }
        });

        target.totalBoxV = Utils.findRequiredView(source, R.id.total_box, "field 'totalBoxV'");
        target.statueViewV = Utils.findRequiredView(source, R.id.statue_view, "field 'statueViewV'");
        target.navigatorBoxV = Utils.findRequiredView(source, R.id.navigator_box, "field 'navigatorBoxV'");
        target.titleBoxV = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV'");
        target.layoutV = Utils.findRequiredView(source, com.haodanku.sdk.R.id.layout, "field 'layoutV'");


        target.floatButton2V = Utils.findRequiredView(source, R.id.floatButton_2, "field 'floatButton2V'");
        view = Utils.findRequiredView(source, R.id.release_box, "field 'release_box' and method 'floatButtonClick'");
        target.release_box = view;
        view2131299101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.floatButtonClick();
            }
        });
        target.release_icon = Utils.findRequiredViewAsType(source, R.id.release_icon, "field 'release_icon'", FrescoImageView.class);
        // From here on, views are bound only to click methods and get no activity field.
        view = Utils.findRequiredView(source, R.id.navi_back_box, "method 'navbbackBoxClick'");
        view2131296328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navbbackBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_box, "method 'searchBoxClick'");
        view2131297796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.navi_action_second, "method 'naviActionSecondClick'");
        view2131299151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviActionSecondClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
        view2131299145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBarClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShowTopicIndexActivity target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.imageV = null;
        target.tabBox = null;
        target.coordinatorLayout = null;
        target.scrollView = null;

        target.bottomBox = null;
        target.design_bottom_sheet = null;
        target.naviBackImgV = null;

        target.titleV = null;
        target.naviActionV = null;

        target.floatButtonV = null;
        target.topicParticipateV = null;
        target.totalBoxV = null;
        target.statueViewV = null;
        target.navigatorBoxV = null;
        target.titleBoxV = null;
        target.layoutV = null;

        target.floatButton2V = null;
        target.release_box = null;
        target.release_icon = null;

        // Removing each listener drops the view's path to the activity through the anonymous
        // listener. Each stored view is then released as well.
        view2131299100.setOnClickListener(null);
        view2131299100 = null;
        view2131299102.setOnClickListener(null);
        view2131299102 = null;
        view2131299105.setOnClickListener(null);
        view2131299105 = null;
        view2131299101.setOnClickListener(null);
        view2131299101 = null;
        view2131296328.setOnClickListener(null);
        view2131296328 = null;
        view2131297796.setOnClickListener(null);
        view2131297796 = null;
        view2131299151.setOnClickListener(null);
        view2131299151 = null;
        view2131299145.setOnClickListener(null);
        view2131299145 = null;
    }
}
