/*
 * Models one comment and its nested replies as parsed from JSON, with @JSONField mapping the
 * snake_case keys onto fields. Besides plain accessors it builds display text lazily:
 * getContentForListSpannable, getContentSpannable and getReplyContentSpannable all fill the same
 * contentSpannable cache, so whichever runs first fixes the text the others return until
 * setContentSpannable replaces it. getName, getContent and getVoice also change state as they
 * read, storing a fallback name, an empty content string or a link key. ReplyItem holds each entry
 * of the reply list, with string ids rather than ints.
 */
package net.duohuo.magappx.common.dataview.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class Comment {
  /**
   * Public, and also reached through isClick and setClick; no JSON key is mapped to it explicitly.
   */
  public boolean isClick;
  /**
   * getVoice builds its link from this value, so it should be set before that getter is read.
   */
  @JSONField(name = "content_id")
  public String contentId;
  @JSONField(name = "user_id")
  private int userId;
  private String name;
  private String content;
  /**
   * Cache shared by the three content span builders; null means it has not been built yet.
   */
  private SpannableString contentSpannable;
  /**
   * Cache for getRewardSpannable, built once from rewardTxt and rewardIcon.
   */
  private SpannableString rewardSpannable;
  
  public int getReward_count() {
    return reward_count;
  }

  public void setReward_count(int reward_count) {
    this.reward_count = reward_count;
  }

  @JSONField(name = "reward_count")
  int reward_count;


  @JSONField(name = "pic_count")
  private int picCount;
  @JSONField(name = "is_reply")
  private boolean isReply;
  public String reply_user_name;
  @JSONField(name = "reply_id")
  private int replyId;
  @JSONField(name = "reply_name")
  private String replyName;
  @JSONField(name = "id")
  private int id;
  @JSONField(name = "parent_comment_id")
  int parent_comment_id;
  @JSONField(name = "applaud_count")
  public int applaudCount;
  
  @JSONField(name = "reward_txt")
  private String rewardTxt;
  
  @JSONField(name = "reward_icon")
  String rewardIcon;
  
  @JSONField(name = "reward_link")
  String rewardLink;                      

  @JSONField(name = "is_applaud")
  public boolean isApplaud;
  @JSONField(name = "pubdate_str")
  public String createTimeStr;
  @JSONField(name = "is_hot")
  public boolean hot;
  public List<Pic> pic_arr;
  @JSONField(name = "reply_info")
  public String replyInfo;
  @JSONField(name = "reply_content")
  public String replyContent;
  @JSONField(name = "ip_address")
  public String ip_address;
  @JSONField(name = "is_voice")
  private String isVoice;
  public String video_url;
  @JSONField(name = "reply_red_packet")
  private JSONObject replyRedpacketJo;
  private JSONObject voice;
  public User user;
  public String to_user_id;
  @JSONField(name = "is_divinity")
  private boolean isDivinity;
  @JSONField(name = "top_time")
  private long topTime;
  private List<ReplyItem> reply_item;
  @JSONField(name = "poster_is_applaud")
  private boolean poster_is_applaud;                    //判断评论是否被评论者点赞
  @JSONField(name = "reply_count")
  private int replyCount;                    //评论的回复数

  public boolean isPoster_is_applaud() {
    return poster_is_applaud;
  }

  public void setPoster_is_applaud(boolean poster_is_applaud) {
    this.poster_is_applaud = poster_is_applaud;
  }

  public String getRewardIcon() {
    return rewardIcon;
  }

  public void setRewardIcon(String rewardIcon) {
    this.rewardIcon = rewardIcon;
  }

  public String getRewardLink() {
    return rewardLink;
  }

  public void setRewardLink(String rewardLink) {
    this.rewardLink = rewardLink;
  }

  public String getRewardTxt() {
	  return rewardTxt;
  }


  public void setRewardTxt(String rewardTxt) {
	  this.rewardTxt = rewardTxt;
  }
  
  
  public long getTopTime() {
    return topTime;
  }


  public void setTopTime(long topTime) {
    this.topTime = topTime;
  }


  /**
   * Converts the raw is_voice string on each call through SafeJsonUtil.getBoolean, so setIsVoice
   * accepts whatever value the JSON carried.
   */
  public boolean getIsVoice() {
    return SafeJsonUtil.getBoolean(isVoice);
  }


  public void setIsVoice(String isVoice) {
    this.isVoice = isVoice;
  }


  /**
   * On each call this writes a link key into the stored voice object, using a showView scheme
   * address with the content id. The object itself is changed, so any other holder of it sees the
   * link too. A null voice is returned as is.
   */
  public JSONObject getVoice() {
    if(voice != null) {
      voice.put("link", "magapp://showView?id=" + getContentId());
    }
    return voice;
  }


  public void setVoice(JSONObject voice) {
    this.voice = voice;
  }


  public JSONObject getReplyRedpacketJo() {
    return replyRedpacketJo;
  }


  public void setReplyRedpacketJo(JSONObject replyRedpacketJo) {
    this.replyRedpacketJo = replyRedpacketJo;
  }


  public int getReplyCount() {
    return replyCount;
  }


  public void setReplyCount(int replyCount) {
    this.replyCount = replyCount;
  }


  public boolean isClick() {
    return isClick;
  }


  public void setClick(boolean isClick) {
    this.isClick = isClick;
  }


  public int getUserId() {
    return userId;
  }




  public void setUserId(int userId) {
    this.userId = userId;
  }




  /**
   * When no name was set, this falls back to the attached user's name and stores it. A user set or
   * changed afterwards no longer affects the result. With neither a name nor a user it returns
   * null.
   */
  public String getName() {
    if (name == null && getUser() != null) {
      name = getUser().getName();
    }
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * A null content is replaced by an empty string and kept. The stored text is then passed through
   * TextFaceUtil.removeALabel on every call, so the field itself keeps the unfiltered text.
   */
  public String getContent() {
    if (content == null) {
      content = "";
    }
    return TextFaceUtil.removeALabel(content);
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getPicCount() {
    return picCount;
  }

  public void setPicCount(int picCount) {
    this.picCount = picCount;
  }

  /**
   * Returns the same flag as isReply(); both read the is_reply value.
   */
  public boolean is_reply() {
    return isReply;
  }

  public void setReply(boolean isReply) {
    this.isReply = isReply;
  }

  public String getReplyName() {
    return replyName;
  }

  public void setReplyName(String replyName) {
    this.replyName = replyName;
  }

  public int getReplyId() {
    return replyId;
  }

  public void setReplyId(int replyId) {
    this.replyId = replyId;
  }

  /**
   * Builds the list form once: the name, then 回复 and the reply name if there is one, then a
   * full-width colon and the face-parsed content. Both names become tappable links to each user's
   * home page. Example: name Ann and reply name Bo give Ann回复Bo followed by the colon and the
   * content. The first span covers 0 to 3, and the second starts at 3 + 2, past the two characters
   * of 回复, and ends at 7. The spans keep the context from that first call for as long as the cache
   * lives.
   */
  public SpannableString getContentForListSpannable(Context context) {
	    if (contentSpannable == null) {
	      String title = getName();
	      // Stays 0 when the name is empty, which leaves the first span zero length, so there is
	      // no tappable sender name.
	      int titleLen = 0;
	      if(!TextUtils.isEmpty(getName())) {
	    	  titleLen = getName().length();
	      }
	      if (!TextUtils.isEmpty(getReplyName())) {
	        title += "回复" + getReplyName();
	      }
	      // Appended even without a reply name, so a separator always comes before the content.
	      title += "：";
	      // Content is read through getContent, so a null content becomes empty and the
	      // removeALabel filtering runs before faces are parsed.
	      CharSequence content = TextFaceUtil.parseFaceLink(getContent(),true);
	      contentSpannable = new SpannableString(SpannableStringBuilder.valueOf(title).append(content));
	      // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span but not text
	      // inserted at its end.
	      contentSpannable.setSpan(new ClickableSpan() {
	        @Override
	        public void onClick(View widget) {
	          UrlSchemeProxy.userHome(context)
	          .userId(userId).go();
	        }

	        @Override
	        public void updateDrawState(TextPaint ds) {
	          // Both names use this one fixed color with no underline, so they do not get the
	          // default link styling.
	          ds.setColor(Color.parseColor("#586b94"));
	          ds.setUnderlineText(false);
	        }

	      }, 0,titleLen , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

	      // Repeats the check from the title step so the second span exists only when the reply
	      // text was appended, which keeps its range inside the string.
	      if (!TextUtils.isEmpty(getReplyName())) {
	        contentSpannable.setSpan(new ClickableSpan() {
	          @Override
	          public void onClick(View widget) {
	            UrlSchemeProxy.userHome(context)
	            .userId(replyId).go();
	          }

	          @Override
	          public void updateDrawState(TextPaint ds) {
	            ds.setColor(Color.parseColor("#586b94"));
	            ds.setUnderlineText(false);
	          }

	        }, titleLen+2,titleLen+2 + getReplyName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
	      }
	    }
	    // Returns the cache even if another builder filled it first, in which case it carries no
	    // name prefix or user spans.
	    return contentSpannable;
	  }
  
  /**
   * Renders the content through StrUtil.htmlToSpan, with IconImageGet supplying images. It shares
   * the cache with the list form, so once that form has been built, this returns the list text
   * instead.
   */
  public SpannableString getContentSpannable() {
    if (contentSpannable == null) {
      Spanned data = StrUtil.htmlToSpan(getContent(), IconImageGet.instance(), null);
      contentSpannable = new SpannableString(data);
    }
    return contentSpannable;
  }
  
  /**
   * Returns null when there is no reward text. Otherwise it builds the reward text with its icon
   * at size 12 once and reuses it, so later changes to rewardTxt or rewardIcon are not reflected.
   */
  public CharSequence getRewardSpannable() {
      if (TextUtils.isEmpty(rewardTxt)) {
          return null;
      }
      if (rewardSpannable == null) {
    	  rewardSpannable = TextFaceUtil.parseReward(rewardTxt, rewardIcon, 12, null);
      }
      return rewardSpannable;
    }

  public boolean isReply() {
    return isReply;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public String getContentId() {
    return contentId;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  public int getApplaudCount() {
    return applaudCount;
  }

  public void setApplaudCount(int applaudCount) {
    this.applaudCount = applaudCount;
  }

  public boolean isApplaud() {
    return isApplaud;
  }

  public void setApplaud(boolean isApplaud) {
    this.isApplaud = isApplaud;
  }

  public String getCreateTimeStr() {
    return createTimeStr;
  }

  public void setCreateTimeStr(String createTimeStr) {
    this.createTimeStr = createTimeStr;
  }

  public boolean isHot() {
    return hot;
  }

  public void setHot(boolean hot) {
    this.hot = hot;
  }

  public List<Pic> getPic_arr() {
    return pic_arr;
  }

  public void setPic_arr(List<Pic> pic_arr) {
    this.pic_arr = pic_arr;
  }

  public String getReplyInfo() {
    return replyInfo;
  }

  public void setReplyInfo(String replyInfo) {
    this.replyInfo = replyInfo;
  }

  public String getReplyContent() {
    return replyContent;
  }

  public void setReplyContent(String replyContent) {
    this.replyContent = replyContent;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }


  /**
   * Identical to getContentSpannable, reading and filling the same cache.
   */
  public SpannableString getReplyContentSpannable() {
    if (contentSpannable == null) {
      Spanned data = StrUtil.htmlToSpan(getContent(), IconImageGet.instance(), null);
      contentSpannable = new SpannableString(data);
    }
    return contentSpannable;
  }

  /**
   * Replaces or clears the shared cache; passing null makes the next span getter rebuild from the
   * current content and names.
   */
  public void setContentSpannable(SpannableString contentSpannable) {
    this.contentSpannable = contentSpannable;
  }


  public List<ReplyItem> getReply_item() {
    return reply_item;
  }


  public void setReply_item(List<ReplyItem> reply_item) {
    this.reply_item = reply_item;
  }


  public boolean isDivinity() {
    return isDivinity;
  }


  public void setDivinity(boolean isDivinity) {
    this.isDivinity = isDivinity;
  }


  /**
   * One entry of reply_item. Unlike Comment, its ids and user ids are strings, and its content is
   * returned as stored, with no filtering or span building.
   */
  public static class ReplyItem {
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;             //用户名
    @JSONField(name = "head")
    private String head;             //用户头像
    @JSONField(name = "group_ico_src")
    private String groupIcoSrc;      //标
    @JSONField(name = "is_vip")
    private boolean isVip;           //vip标识
    @JSONField(name = "cert_des")
    private String certDes;          //认证原因
    @JSONField(name = "user_id")
    private String userId;           //用户Id
    @JSONField(name = "reply_id")
    private String replyId;          //回复作者id
    @JSONField(name = "reply_name")
    private String replyName;        //回复作者姓名
    @JSONField(name = "content")
    private String content;           //评论内容
    @JSONField(name = "author_user_id")
    private String authorUserId;
    @JSONField(name = "floor_user_id")
    private String floorUserId;
    @JSONField(name = "content_id")
    private String contentId;
    @JSONField(name = "ip_address")
    private String ipAddress;             //ip 地址
    @JSONField(name = "is_applaud")
    private boolean isApplaud;             //  是否点赞，
    @JSONField(name = "is_reply")
    private boolean isReply;               // 是否为回复
    @JSONField(name = "pubdate_str")
    private String pubdateStr;             // 评论时间
    @JSONField(name = "applaud_count")
    private int applaudCount;              //点赞数
    @JSONField(name = "is_divinity")
    private boolean isDivinity;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getAuthorUserId() {
      return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
      this.authorUserId = authorUserId;
    }

    public String getFloorUserId() {
      return floorUserId;
    }

    public void setFloorUserId(String floorUserId) {
      this.floorUserId = floorUserId;
    }

    public String getContentId() {
      return contentId;
    }

    public void setContentId(String contentId) {
      this.contentId = contentId;
    }

    public boolean getIsReply() {
      return isReply;
    }

    public void setIsReply(boolean isReply) {
      this.isReply = isReply;
    }

    public boolean getIsApplaud() {
      return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
      this.isApplaud = isApplaud;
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

    public void setHead(String head) {
      this.head = head;
    }

    public String getGroupIcoSrc() {
      return groupIcoSrc;
    }

    public void setGroupIcoSrc(String groupIcoSrc) {
      this.groupIcoSrc = groupIcoSrc;
    }

    public boolean getIsVip() {
      return isVip;
    }

    public void setIsVip(boolean isVip) {
      this.isVip = isVip;
    }

    public String getCertDes() {
      return certDes;
    }

    public void setCertDes(String certDes) {
      this.certDes = certDes;
    }

    public String getUserId() {
      return userId;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public String getReplyName() {
      return replyName;
    }

    public void setReplyName(String replyName) {
      this.replyName = replyName;
    }

    public int getApplaudCount() {
      return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
      this.applaudCount = applaudCount;
    }

    public String getPubdateStr() {
      return pubdateStr;
    }

    public void setPubdateStr(String pubdateStr) {
      this.pubdateStr = pubdateStr;
    }

    public String getReplyId() {
      return replyId;
    }

    public void setReplyId(String replyId) {
      this.replyId = replyId;
    }

    public String getIpAddress() {
      return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public boolean getIsDivinity() {
      return isDivinity;
    }

    public void setIsDivinity(boolean isDivinity) {
      this.isDivinity = isDivinity;
    }

  }
}
