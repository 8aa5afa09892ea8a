/*
 * Turns a JSON array of typed entries into data views appended to a container. Each entry's
 * "_type" selects both a bean class and a view through TypeBeanRegister. The entry is parsed into
 * that bean with fastjson, and the view is added to the container and then given the bean. The
 * second overload also returns the first entry's view when it is a SlideCombinationDataView and
 * both fragments were passed.
 */
package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.magappx.common.base.BaseFragment;

public class DataViewUtil {


    public static void addView(ViewGroup box, JSONArray detailActivitysAdData) {
        // A null array is treated as empty. An entry whose type has no registered class or no view
        // is skipped without error.
        for (int i = 0; detailActivitysAdData != null && i < detailActivitysAdData.size(); i++) {
            JSONObject item = detailActivitysAdData.getJSONObject(i);
            String type = item.getString("_type");
            Class beanClass = TypeBeanRegister.instance().getType(type);
            DataView dataView = TypeBeanRegister.instance().buildView(box.getContext(), type);
            if (beanClass != null && dataView != null) {
                // The entry is serialised back to a string and parsed again to produce an instance
                // of beanClass.
                Object bean = JSON.parseObject(item.toJSONString(), beanClass);
                dataView.addToView(box);
                dataView.setData(bean);
            }
        }
    }

    public static SlideCombinationDataView addView(ViewGroup box, JSONArray adJsonArray, SlideCombinationDataView.ParentFragment pf, BaseFragment fragment) {
        SlideCombinationDataView slideAdView = null;
        for (int i = 0; adJsonArray != null && i < adJsonArray.size(); i++) {
            JSONObject adJsonObject = adJsonArray.getJSONObject(i);
            String type = adJsonObject.getString("_type");
            Class beanClass = TypeBeanRegister.instance().getType(type);
            DataView dataView = TypeBeanRegister.instance().buildView(box.getContext(), type);
            // Only index 0 is checked, so a slide view later in the array is added but not
            // returned; the result stays null if any condition fails.
            if (i == 0 && pf != null && fragment != null && dataView instanceof SlideCombinationDataView) {
                slideAdView = (SlideCombinationDataView) dataView;
                slideAdView.setIndexFragment(pf);
                dataView.setFragment(fragment);
            }

            if (beanClass != null && dataView != null) {
                Object bean = JSON.parseObject(adJsonObject.toJSONString(), beanClass);
                dataView.addToView(box);
                dataView.setData(bean);
            }
        }
        return slideAdView;
    }
}
