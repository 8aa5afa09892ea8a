/*
 * The codes run from 101 to 107 and are all distinct, so one onActivityResult can tell which
 * screen answered from the code alone.
 */
package net.duohuo.magappx.common.util;

/**
 * Request codes of startActivityForResult, one per screen asked.
 */
public class IntentUtils {

    public static final int code_image_zoom = 101;
    public static final int code_search_position = 102;
    public static final int code_meet_screen = 103;
    public static final int request_code_red_packet = 104;
    public static final int code_collection_edit = 105;
    public static final int code_collection_product_remove = 106;
    public static final int code_collection_product_add = 107;
}
