package net.duohuo.magappx.subscription.bean;

/**
 * A department (the sender of assistant messages): its name and picture.
 */
public class DepartmentDetail {

    /**
     * Plain public fields. cover_pic_url keeps the snake_case spelling of its name.
     */
    public String name;
    public String cover_pic_url;
}
