/*
 * Holds the user's profile, tokens and permission flags as public fields on a Preference subclass,
 * with a few getters and setters. reset uses reflection to give each instance field the value it
 * has on a freshly built UserPreference, then calls commit. Defaults such as name "" and
 * groupLevel "-1" therefore come back rather than null. The static chat_limit_count is one value
 * for the whole process, and reset leaves it alone.
 */
package net.duohuo.magappx.main.login.model;

import net.duohuo.core.util.Preference;

/**
 * The signed-in user, kept through Preference; an empty token means nobody is signed in.
 */
public class UserPreference extends Preference {

    public static int chat_limit_count;

    public int userId;
    public String token;
    public String chatToken;
    public String name = "";
    public String head = "";
    public int sex;
    public String pswd;
    public String phone;
    public int privacy;
    public String score;
    public String userInfor;
    public String groupLevel = "-1";
    public boolean hasBindQQ;
    public boolean hasBindWX;
    public String wxname;
    public String qqname;
    public boolean isMerchant;
    public boolean isManage;
    /**
     * Boxed Integer fields such as role start as null, unlike the int fields, which start at 0.
     */
    public Integer role;
    public String open_link;
    public Integer hide_active;
    public Integer hide_distance;
    public Integer is_vip;
    public String vip_name_color;
    public String member_group_ico;
    public int allow_chat_read_unread;
    public String chat_limit_config;
    public boolean is_open_chat_limit;
    public String email;
    public String emailStatus;
    public boolean cloud_ad_close_open;
    public String cloud_ad_close_config;
    public boolean allow_user_flashimage;
    public boolean allowPostVideo;
    public boolean allowUserRevokeChat;
    public boolean chat;
    public boolean allowAddRedpacket;
    public boolean allowAddThemeReplyRedpack;
    public boolean openUserPost;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getChatToken() {
        return chatToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public int getSex() {
        return sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public void setAllowPostVideo(boolean allowPostVideo) {
        this.allowPostVideo = allowPostVideo;
    }

    public void setAllowUserRevokeChat(boolean allowUserRevokeChat) {
        this.allowUserRevokeChat = allowUserRevokeChat;
    }

    public boolean isAllowAddRedpacket() {
        return allowAddRedpacket;
    }

    public void setAllowAddRedpacket(boolean allowAddRedpacket) {
        this.allowAddRedpacket = allowAddRedpacket;
    }

    public boolean isAllowAddThemeReplyRedpack() {
        return allowAddThemeReplyRedpack;
    }

    public void setAllowAddThemeReplyRedpack(boolean allowAddThemeReplyRedpack) {
        this.allowAddThemeReplyRedpack = allowAddThemeReplyRedpack;
    }

    public void setOpenUserPost(boolean openUserPost) {
        this.openUserPost = openUserPost;
    }

    public boolean isOpenLink() {
        // Only the exact string "1" counts as open; null or any other value gives false.
        return "1".equals(open_link);
    }

    /**
     * Forgets the user: every field back to its first value, then saved.
     */
    public void reset() {
        // A fresh instance supplies the defaults, so the field initialisers are the only source of
        // reset values.
        UserPreference blank = new UserPreference();
        // getDeclaredFields lists only fields declared in this class, so fields inherited from
        // Preference keep their values.
        for (java.lang.reflect.Field f : UserPreference.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                // Public fields need no setAccessible; an IllegalAccessException on one field
                // skips just that field.
                f.set(this, f.get(blank));
            } catch (IllegalAccessException ignored) {
            }
        }
        // commit runs once, after every field has been restored.
        commit();
    }
}
