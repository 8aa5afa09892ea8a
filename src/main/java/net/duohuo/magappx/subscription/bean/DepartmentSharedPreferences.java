package net.duohuo.magappx.subscription.bean;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * The picture and name of each department, kept on the device by department id.
 */
public class DepartmentSharedPreferences {

    private SharedPreferences sp() {
        return Ioc.getApplicationContext().getSharedPreferences("department", Context.MODE_PRIVATE);
    }

    public void setDeparment(String departmentId, String pic, String name) {
        // Keys are prefixed per id, e.g. department 7 is stored as "pic_7" and "name_7". apply
        // writes in the background.
        sp().edit().putString("pic_" + departmentId, pic).putString("name_" + departmentId, name).apply();
    }

    public String getdeparmentPic(String departmentId) {
        // Returns null when no picture was stored for this id.
        return sp().getString("pic_" + departmentId, null);
    }
}
