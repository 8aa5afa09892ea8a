/*
 * Fills a ShowPost2Activity from its environment before use: inject gets two services through Ioc
 * and copies 26 string extras of the activity's launch intent into fields of the same names. Each
 * extra is read the same way. The exact name is tried first, and then the key
 * StrUtil.camel2Underline derives from it. A null or empty result is replaced by a default. The
 * blocks share no state, so their order does not matter, and after inject none of the 26 fields is
 * null. The two event hooks do nothing, so inject is the only step with an effect.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.service.file.FileUploader;

/**
 * Implements IProxy for ShowPost2Activity so that core code can fill the activity's fields without
 * the activity reading its own intent. It writes those fields directly, so each one must stay
 * visible from this package.
 */
public class ShowPost2Activity$$Proxy  implements IProxy<ShowPost2Activity> {


	/**
	 * Reads _the.getIntent() once per lookup, so the launch intent must already be attached to the
	 * activity when this runs. Every field is overwritten, so calling it again replaces earlier
	 * values with the intent's current contents.
	 */
	@Override
	public void inject(Context ctx, ShowPost2Activity _the) {
		// The uploader and site config are fetched by class from Ioc using the given context.
		// Whether the same instance comes back on each call depends on Ioc, not on this method.
		_the.fileUploader = Ioc.get(ctx,FileUploader.class);
		_the.siteConfig = Ioc.get(ctx,SiteConfig.class);
	
		// hasExtra only picks which key is read. If the exact key is present but holds null, an
		// empty string, or a non-String value, getStringExtra gives null and the default applies;
		// the converted key is not tried.
		if(_the.getIntent().hasExtra("disableSwitchCircle")){
			_the.disableSwitchCircle = _the.getIntent().getStringExtra("disableSwitchCircle");
		}else{
			_the.disableSwitchCircle = _the.getIntent().getStringExtra(StrUtil.camel2Underline("disableSwitchCircle"));
		}
		// This flag defaults to the text "0", unlike the "false" flags below. Code that reads it
		// must compare against "0", not "false".
		if(_the.disableSwitchCircle == null || _the.disableSwitchCircle.length() == 0){
			_the.disableSwitchCircle = "0";
		}
	
		// Same two-key lookup as above. The fallback key matters only when the sender used the
		// converted spelling. For example, an intent with no "predata" extra but a value under the
		// converted key still fills predata.
		if(_the.getIntent().hasExtra("predata")){
			_the.predata = _the.getIntent().getStringExtra("predata");
		}else{
			_the.predata = _the.getIntent().getStringExtra(StrUtil.camel2Underline("predata"));
		}
		if(_the.predata == null || _the.predata.length() == 0){
			_the.predata = "";
		}
	
		if(_the.getIntent().hasExtra("type")){
			_the.type = _the.getIntent().getStringExtra("type");
		}else{
			_the.type = _the.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}
		if(_the.type == null || _the.type.length() == 0){
			_the.type = "";
		}
	
		// Values stay strings even when they act as flags. With no "addVideoFromLocal" extra under
		// either key, the field becomes the text "false", never a boolean.
		if(_the.getIntent().hasExtra("addVideoFromLocal")){
			_the.addVideoFromLocal = _the.getIntent().getStringExtra("addVideoFromLocal");
		}else{
			_the.addVideoFromLocal = _the.getIntent().getStringExtra(StrUtil.camel2Underline("addVideoFromLocal"));
		}
		if(_the.addVideoFromLocal == null || _the.addVideoFromLocal.length() == 0){
			_the.addVideoFromLocal = "false";
		}
	
		if(_the.getIntent().hasExtra("latitude")){
			_the.latitude = _the.getIntent().getStringExtra("latitude");
		}else{
			_the.latitude = _the.getIntent().getStringExtra(StrUtil.camel2Underline("latitude"));
		}
		if(_the.latitude == null || _the.latitude.length() == 0){
			_the.latitude = "";
		}
	
		if(_the.getIntent().hasExtra("hint")){
			_the.hint = _the.getIntent().getStringExtra("hint");
		}else{
			_the.hint = _the.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
		}
		// The hint is the only field with a fixed non-empty text default. An intent that sends
		// hint as "" still shows that default, because the empty value fails the length check.
		if(_the.hint == null || _the.hint.length() == 0){
			_the.hint = "内容";
		}
	
		if(_the.getIntent().hasExtra("jumpTo")){
			_the.jumpTo = _the.getIntent().getStringExtra("jumpTo");
		}else{
			_the.jumpTo = _the.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
		}
		// Worked case: an extra jumpTo = "" has length 0 and becomes "false", while jumpTo =
		// "true" is kept as is.
		if(_the.jumpTo == null || _the.jumpTo.length() == 0){
			_the.jumpTo = "false";
		}
	
		if(_the.getIntent().hasExtra("linkId")){
			_the.linkId = _the.getIntent().getStringExtra("linkId");
		}else{
			_the.linkId = _the.getIntent().getStringExtra(StrUtil.camel2Underline("linkId"));
		}
		if(_the.linkId == null || _the.linkId.length() == 0){
			_the.linkId = "";
		}
	
		if(_the.getIntent().hasExtra("linkTitle")){
			_the.linkTitle = _the.getIntent().getStringExtra("linkTitle");
		}else{
			_the.linkTitle = _the.getIntent().getStringExtra(StrUtil.camel2Underline("linkTitle"));
		}
		if(_the.linkTitle == null || _the.linkTitle.length() == 0){
			_the.linkTitle = "";
		}
	
		if(_the.getIntent().hasExtra("linkPic")){
			_the.linkPic = _the.getIntent().getStringExtra("linkPic");
		}else{
			_the.linkPic = _the.getIntent().getStringExtra(StrUtil.camel2Underline("linkPic"));
		}
		if(_the.linkPic == null || _the.linkPic.length() == 0){
			_the.linkPic = "";
		}
	
		if(_the.getIntent().hasExtra("linkType")){
			_the.linkType = _the.getIntent().getStringExtra("linkType");
		}else{
			_the.linkType = _the.getIntent().getStringExtra(StrUtil.camel2Underline("linkType"));
		}
		if(_the.linkType == null || _the.linkType.length() == 0){
			_the.linkType = "";
		}
	
		if(_the.getIntent().hasExtra("showVote")){
			_the.showVote = _the.getIntent().getStringExtra("showVote");
		}else{
			_the.showVote = _the.getIntent().getStringExtra(StrUtil.camel2Underline("showVote"));
		}
		if(_the.showVote == null || _the.showVote.length() == 0){
			_the.showVote = "";
		}
	
		// This key is already written with an underscore, so the fallback call passes "circle_id"
		// through camel2Underline as well. What key that produces depends on StrUtil.
		if(_the.getIntent().hasExtra("circle_id")){
			_the.circle_id = _the.getIntent().getStringExtra("circle_id");
		}else{
			_the.circle_id = _the.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
		}
		if(_the.circle_id == null || _the.circle_id.length() == 0){
			_the.circle_id = "";
		}
	
		// The camera, pick and video-source flags at 137, 164, 191 and 47 all default to "false".
		// Any other text, including "0", is kept unchanged.
		if(_the.getIntent().hasExtra("addPicFromCamera")){
			_the.addPicFromCamera = _the.getIntent().getStringExtra("addPicFromCamera");
		}else{
			_the.addPicFromCamera = _the.getIntent().getStringExtra(StrUtil.camel2Underline("addPicFromCamera"));
		}
		if(_the.addPicFromCamera == null || _the.addPicFromCamera.length() == 0){
			_the.addPicFromCamera = "false";
		}
	
		if(_the.getIntent().hasExtra("circleTitle")){
			_the.circleTitle = _the.getIntent().getStringExtra("circleTitle");
		}else{
			_the.circleTitle = _the.getIntent().getStringExtra(StrUtil.camel2Underline("circleTitle"));
		}
		if(_the.circleTitle == null || _the.circleTitle.length() == 0){
			_the.circleTitle = "";
		}
	
		if(_the.getIntent().hasExtra("topicTitle")){
			_the.topicTitle = _the.getIntent().getStringExtra("topicTitle");
		}else{
			_the.topicTitle = _the.getIntent().getStringExtra(StrUtil.camel2Underline("topicTitle"));
		}
		if(_the.topicTitle == null || _the.topicTitle.length() == 0){
			_the.topicTitle = "";
		}
	
		if(_the.getIntent().hasExtra("addVideoFromCamera")){
			_the.addVideoFromCamera = _the.getIntent().getStringExtra("addVideoFromCamera");
		}else{
			_the.addVideoFromCamera = _the.getIntent().getStringExtra(StrUtil.camel2Underline("addVideoFromCamera"));
		}
		if(_the.addVideoFromCamera == null || _the.addVideoFromCamera.length() == 0){
			_the.addVideoFromCamera = "false";
		}
	
		if(_the.getIntent().hasExtra("showCamera")){
			_the.showCamera = _the.getIntent().getStringExtra("showCamera");
		}else{
			_the.showCamera = _the.getIntent().getStringExtra(StrUtil.camel2Underline("showCamera"));
		}
		if(_the.showCamera == null || _the.showCamera.length() == 0){
			_the.showCamera = "";
		}
	
		// Latitude and longitude are kept as raw text, not parsed. Malformed or missing
		// coordinates show up only later, and missing ones arrive here as "".
		if(_the.getIntent().hasExtra("longitude")){
			_the.longitude = _the.getIntent().getStringExtra("longitude");
		}else{
			_the.longitude = _the.getIntent().getStringExtra(StrUtil.camel2Underline("longitude"));
		}
		if(_the.longitude == null || _the.longitude.length() == 0){
			_the.longitude = "";
		}
	
		if(_the.getIntent().hasExtra("addPicFromPick")){
			_the.addPicFromPick = _the.getIntent().getStringExtra("addPicFromPick");
		}else{
			_the.addPicFromPick = _the.getIntent().getStringExtra(StrUtil.camel2Underline("addPicFromPick"));
		}
		if(_the.addPicFromPick == null || _the.addPicFromPick.length() == 0){
			_the.addPicFromPick = "false";
		}
	
		if(_the.getIntent().hasExtra("topicContentStr")){
			_the.topicContentStr = _the.getIntent().getStringExtra("topicContentStr");
		}else{
			_the.topicContentStr = _the.getIntent().getStringExtra(StrUtil.camel2Underline("topicContentStr"));
		}
		if(_the.topicContentStr == null || _the.topicContentStr.length() == 0){
			_the.topicContentStr = "";
		}
	
		if(_the.getIntent().hasExtra("typeId")){
			_the.typeId = _the.getIntent().getStringExtra("typeId");
		}else{
			_the.typeId = _the.getIntent().getStringExtra(StrUtil.camel2Underline("typeId"));
		}
		if(_the.typeId == null || _the.typeId.length() == 0){
			_the.typeId = "";
		}
	
		if(_the.getIntent().hasExtra("showPhotos")){
			_the.showPhotos = _the.getIntent().getStringExtra("showPhotos");
		}else{
			_the.showPhotos = _the.getIntent().getStringExtra(StrUtil.camel2Underline("showPhotos"));
		}
		if(_the.showPhotos == null || _the.showPhotos.length() == 0){
			_the.showPhotos = "";
		}
	
		// The token is copied like every other extra, with no checks beyond null or empty. An
		// absent token becomes "", so code that reads it should test for empty rather than null.
		if(_the.getIntent().hasExtra("token")){
			_the.token = _the.getIntent().getStringExtra("token");
		}else{
			_the.token = _the.getIntent().getStringExtra(StrUtil.camel2Underline("token"));
		}
		if(_the.token == null || _the.token.length() == 0){
			_the.token = "";
		}
	
		if(_the.getIntent().hasExtra("jobJo")){
			_the.jobJo = _the.getIntent().getStringExtra("jobJo");
		}else{
			_the.jobJo = _the.getIntent().getStringExtra(StrUtil.camel2Underline("jobJo"));
		}
		if(_the.jobJo == null || _the.jobJo.length() == 0){
			_the.jobJo = "";
		}
	
		// Last of the 26 lookups. contentId defaults to "", so an empty id means none was passed
		// under either key.
		if(_the.getIntent().hasExtra("contentId")){
			_the.contentId = _the.getIntent().getStringExtra("contentId");
		}else{
			_the.contentId = _the.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
		}
		if(_the.contentId == null || _the.contentId.length() == 0){
			_the.contentId = "";
		}
	
	}

	/**
	 * No event bindings are made for this activity, so there is nothing to release here.
	 */
	@Override
	public void unInjectEvent(ShowPost2Activity _the) {
	}

	/**
	 * Left empty to match unInjectEvent. All setup happens in inject.
	 */
	@Override
	public void injectEvent(ShowPost2Activity _the) {
	}
}
