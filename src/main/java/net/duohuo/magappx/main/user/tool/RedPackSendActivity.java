/*
 * Activity whose only member is a Serializable object describing what a red packet is sent to.
 */
package net.duohuo.magappx.main.user.tool;

import java.io.Serializable;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class RedPackSendActivity extends MagBaseActivity {

    /**
     * 发红包的对象:是否私聊红包、内容类型、内容id和标题
     */
    public static class RedPackSendTO implements Serializable {
        /**
         * Constant name string for this object.
         */
        public static final String TO_NAME = "redPackSendTO";

        /**
         * isChat is a String, not a boolean, so the flag travels as text.
         */
        public String isChat;
        public String contentType;
        public String contentId;
        public String contentTitle;

        public RedPackSendTO(String isChat, String contentType, String contentId, String contentTitle) {
            this.isChat = isChat;
            this.contentType = contentType;
            this.contentId = contentId;
            this.contentTitle = contentTitle;
        }
    }
}
