package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.common.base.BaseFragment;

/**
 * Builds data views from JSON entries whose "_type" names a class registered in TypeBeanRegister
 * and appends them to a container.
 */
public class DataViewUtil {


    public static void addView(ViewGroup box, JSONArray detailActivitysAdData) {
        // A null array adds nothing, and entries are appended in array order.
        for (int i = 0; detailActivitysAdData != null && i < detailActivitysAdData.size(); i++) {
            JSONObject act = detailActivitysAdData.getJSONObject(i);
            String atype = act.getString("_type");
            Class aclss = net.duohuo.core.dataview.TypeBeanRegister.instance().getType(atype);
            net.duohuo.core.dataview.DataView adv = net.duohuo.core.dataview.TypeBeanRegister.instance().buildView(box.getContext(), atype);
            // An entry whose type has no registered bean class or view is skipped, so unknown
            // types do not stop the loop.
            if (aclss != null && adv != null) {
                Object ab = JSON.parseObject(act.toJSONString(), aclss);
                // The view is attached before setData so binding runs against a view that is
                // already in the hierarchy.
                adv.addToView(box);
                adv.setData(ab);
            }
        }
    }

    /**
     * Same as the other addView, but also returns the slide view when the first entry is one;
     * otherwise it returns null.
     */
    public static net.duohuo.magappx.common.dataview.SlideCombinationDataView addView(ViewGroup box, JSONArray adJsonArray, SlideCombinationDataView.ParentFragment pf, BaseFragment fragment) {
        net.duohuo.magappx.common.dataview.SlideCombinationDataView slideAdView = null;
        for (int i = 0; adJsonArray != null && i < adJsonArray.size(); i++) {
            JSONObject adJsonObject = adJsonArray.getJSONObject(i);
            String atype = adJsonObject.getString("_type");
            Class aclss = net.duohuo.core.dataview.TypeBeanRegister.instance().getType(atype);
            net.duohuo.core.dataview.DataView adv = net.duohuo.core.dataview.TypeBeanRegister.instance().buildView(box.getContext(), atype);
            // Only index 0 is checked, so a SlideCombinationDataView at any later position gets no
            // fragment and is not returned.
            if (i == 0 && pf != null && fragment != null && adv instanceof net.duohuo.magappx.common.dataview.SlideCombinationDataView) {
                slideAdView = (net.duohuo.magappx.common.dataview.SlideCombinationDataView) adv;
                ((net.duohuo.magappx.common.dataview.SlideCombinationDataView) adv).setIndexFragment(pf);
                adv.setFragment(fragment);
            }

            if (aclss != null && adv != null) {
                Object ab = JSON.parseObject(adJsonObject.toJSONString(), aclss);
                adv.addToView(box);
                adv.setData(ab);
            }
        }
        return slideAdView;
    }
}
