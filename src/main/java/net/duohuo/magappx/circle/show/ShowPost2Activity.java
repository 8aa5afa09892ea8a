/*
 * Declares a site config, a file uploader and string fields for post options, such as circle,
 * location, link, vote, topic and media-source flags; the class defines no methods of its own.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.file.FileUploader;

public class ShowPost2Activity extends MagBaseActivity {

    FileUploader fileUploader;
    SiteConfig siteConfig;

    String disableSwitchCircle;
    String predata;
    String type;
    String addVideoFromLocal;
    String latitude;
    String longitude;
    String hint;
    String jumpTo;
    String linkId;
    String linkTitle;
    String linkPic;
    String linkType;
    String showVote;
    String circle_id;
    String addPicFromCamera;
    String addPicFromPick;
    String addVideoFromCamera;
    String circleTitle;
    String topicTitle;
    String topicContentStr;
    String showCamera;
    String showPhotos;
    String typeId;
    String token;
    String jobJo;
    String contentId;
}
