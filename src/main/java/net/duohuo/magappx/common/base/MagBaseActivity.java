/*
 * Base activity that screens extend to share window styling, the navigation bar, analytics, font
 * scaling and a floating media view. In onCreate it picks a theme from the font setting and can
 * grey the whole window. For every screen except IndexTabActivity it also makes the status bar
 * see-through and starts listening for eye-protection mode changes. setContentView then binds
 * views and the navigation bar, and it shows a blocking dialog when the launching intent says the
 * feature is not authorized; startActivity computes that flag and puts it on every intent it
 * launches. Each onResume records the foreground instance, schedules a clipboard check, and 500 ms
 * later decides whether the floating media view is shown or hidden with playback paused. onDestroy
 * clears every pending post.
 */
package net.duohuo.magappx.common.base;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.dataview.AudioCoverDataView;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;
import net.duohuo.magappx.common.listener.ScreenShotListenManager;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.speech.AIPhoneActivity;
import net.duohuo.magappx.common.speech.SpeechHelper;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.live.LiveDetailActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.user.UserPhotoDetailActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.floatingview.FloatingView;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;
import net.duohuo.statistics.Statistics;

public class MagBaseActivity extends SwipeBackActivity {

	/**
	 * Set to the instance that most recently passed onResume, so static code can reach the
	 * foreground screen.
	 */
	public static MagBaseActivity currentActivity;
	// 为true时跳过粘贴板检查
	public static boolean skipClipboard = false;
	/**
	 * Shared by all instances: set when the swipe-back layout reports idle with zero offset, and
	 * consumed by the next onResume, which then skips attaching the floating view once and resets
	 * the flag.
	 */
	private static boolean cancleEnable = false;
	/**
	 * Last font scale computed by getResources or attachBaseContext; for example a stored index of
	 * 2 gives 0.9 + 2 × 0.1 = 1.1.
	 */
	public static float value = 1.0f;
	/**
	 * Stopped in onDestroy when non-null.
	 */
	private ScreenShotListenManager manager;

	/**
	 * 顶部导航条可定制
	 */
	NavigatorBar navigatorBar;
	/**
	 * Must be set through hasNavigatorBar(false) before setContentView, because the bar is only
	 * created there.
	 */
	boolean hasNavigatorBar = true;

	public Handler mHandler = new Handler();
	/**
	 * Posted 500 ms after each resume. It hides the floating view on the listed media, chat and
	 * capture screens. For all of them except VoiceCourseDetailActivity, VideoDetailActivity and
	 * LiveDetailActivity, it also pauses the voice-course and audio-cover players and stops
	 * speech. Any other screen shows the view in its expanded state.
	 */
	public Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			// Does nothing when no floating view exists or it has no view.
			if (FloatingView.get() != null && FloatingView.get().getView() != null) {
				if ((getActivity() instanceof VoiceCourseDetailActivity) || (getActivity() instanceof ChatView)
						|| (getActivity() instanceof VideoDetailActivity)
						|| (getActivity() instanceof VideoCourseDetailActivity)
						|| (getActivity() instanceof VideoPlayActivity)
						|| (getActivity() instanceof VideoPicActivity)
						|| (getActivity() instanceof UserPhotoDetailActivity)
						|| (getActivity() instanceof ShowPostActivity)
						|| (getActivity() instanceof ShotVideoActivity)
						|| (getActivity() instanceof VideoRecordActivity)
						|| (getActivity() instanceof LiveDetailActivity)
						|| (getActivity() instanceof AIPhoneActivity)) {
					FloatingView.get().getView().setVisibility(View.GONE);
					if (getActivity() instanceof ChatView || getActivity() instanceof VideoCourseDetailActivity
							|| getActivity() instanceof VideoPlayActivity
							|| getActivity() instanceof VideoPicActivity
							|| getActivity() instanceof UserPhotoDetailActivity
							|| getActivity() instanceof ShowPostActivity
							|| getActivity() instanceof ShotVideoActivity
							|| getActivity() instanceof VideoRecordActivity
							|| getActivity() instanceof AIPhoneActivity) {
						// Each player or speech binder is checked for null first, since it may
						// never have been bound.
						if (VoiceCourseDetailActivity.mBinder != null && VoiceCourseDetailActivity.mBinder.isplaying()) {
							VoiceCourseDetailActivity.mBinder.pauseMusic();
						}
						if (AudioCoverDataView.myBinder != null && AudioCoverDataView.myBinder.isplaying()) {
							AudioCoverDataView.myBinder.pauseMusic();
						}
						if (SpeechHelper.floatBinder != null && SpeechHelper.floatBinder.getService().isSpeaking) {
							SpeechHelper.floatBinder.stop();
						}
					}
				} else {
					// Expanded state: menu_box shown and menu_shrink hidden, then the view is
					// re-added and refreshed.
					FloatingView.get().getView().setVisibility(View.VISIBLE);
					FloatingView.get().getView().findViewById(R.id.menu_shrink).setVisibility(View.GONE);
					FloatingView.get().getView().findViewById(R.id.menu_box).setVisibility(View.VISIBLE);
					FloatingView.get().add().updateView();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate so that it applies to the window and to
		// inflation; a typeface index above 0 selects the custom-font theme.
		if(TabConfig.getInstance().getDefaultTypeFaceIndex() > 0){
			setTheme(R.style.LyeahAppThemeCustomFont);
		}else{
			setTheme(R.style.LyeahAppTheme);
		}
		super.onCreate(savedInstanceState);
		setSwipeBackEnable(true);
		LogUtil.i("zmhzjy", getActivity().getClass().getSimpleName());
		// With saturation 0 the matrix drops all colour, and drawing the decor view through a
		// hardware layer with that paint turns the whole window greyscale.
		if(Ioc.get(SiteConfig.class).isGlobeGrey()) {
			Paint paint = new Paint();
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0);
			ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
			paint.setColorFilter(filter);
			getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
		}
		// On API 23 and up all three blocks run in order and the last wins: a light status bar
		// with dark icons, a fully transparent colour and content laid out behind the bar.
		// IndexTabActivity is excluded so it keeps its own status bar handling.
		if (!(getActivity() instanceof IndexTabActivity) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		if (!(getActivity() instanceof IndexTabActivity) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// A semi-transparent black tint behind the status bar on API 21 and 22.
			window.setStatusBarColor(Color.parseColor("#22000000"));
		}
		if (!(getActivity() instanceof IndexTabActivity) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			getWindow().setStatusBarColor(Color.parseColor("#00000000"));
		}
		//护眼模式事件监听
		Ioc.get(EventBus.class).registerListener("protect_eye_mode_change", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				setNightViewMod(Ioc.get(AppPreference.class).isProtectEye);
				return super.doInUI(event);
			}
		});

		getSwipeBackLayout().addSwipeListener(new SwipeBackLayout.SwipeListener() {
			@Override
			public void onScrollStateChange(int state, float scrollPercent) {
				// State 0 with zero offset means the swipe-back drag settled back at its start
				// without closing the screen.
				if (state == 0 && scrollPercent == 0) {
					cancleEnable = true;
				}
			}

			@Override
			public void onEdgeTouch(int edgeFlag) {

			}

			@Override
			public void onScrollOverThreshold() {

			}
		});

	}

	/**
	 * Runs after the subclass has set its content, so the protect_eye_cover view can be found.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setNightViewMod(Ioc.get(AppPreference.class).isProtectEye);
	}

	/**
	 * Does nothing when the current layout has no protect_eye_cover view.
	 */
	protected void setNightViewMod(boolean isEnable){
		View view = findViewById(R.id.protect_eye_cover);
		if(view != null) {
			view.setVisibility(isEnable ? View.VISIBLE : View.GONE);
		}
	}

	public ViewGroup getRootView(){
		return (ViewGroup) getWindow().getDecorView();
	}

	public void hasNavigatorBar(boolean hasNavigatorBar) {
		this.hasNavigatorBar = hasNavigatorBar;
	}

	/**
	 * The order matters: the layout must be inflated before NavigatorBar.init, ButterKnife and
	 * ProxyTool look up views in it.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		if (hasNavigatorBar) {
			this.navigatorBar = NavigatorBar.init(this);
		}
		ButterKnife.bind(this);
		ProxyTool.inject(this);
		
		// Defaults to true, so screens started without the extra are treated as authorized. When
		// it is false, a dialog that cannot be cancelled finishes the screen on confirm.
		boolean authorize = getIntent().getBooleanExtra("authorize", true);
		if(!authorize) {
			IDialog dialog = Ioc.get(IDialog.class);
			dialog.showDialog(getActivity(), "提示", "抱歉，该功能暂无权限使用，请联系客服开通", "确定", "", new DialogCallBack() {
				@Override
				public void onClick(int which) {
					finish();
				}
			}).setCancelable(false);
		}
		// The blank_for_statue spacer takes the status bar height only when that height is between
		// 18 and 50 dp, for example 24 dp; otherwise it keeps its layout height. The catch covers
		// layouts without the spacer, and the null check below then skips showing it.
		if (!(getActivity() instanceof IndexTabActivity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View statue = findViewById(R.id.blank_for_statue);
			try{
				ViewGroup.LayoutParams params = statue.getLayoutParams();
				params.height = IUtil.getStatusHeight();
				if (params.height < IUtil.dip2px(getActivity(), 50) && params.height > IUtil.dip2px(getActivity(), 18)) {
					statue.setLayoutParams(params);
				}
			}catch (Exception e){}
			if (statue != null) {
				statue.setVisibility(View.VISIBLE);
			}
		}
		// Two analytics events with fixed attribute maps are sent each time a content view is set.
		HashMap<String,Object> map1 = new HashMap<String,Object>();
		map1.put("um_key_ADID","true");
		map1.put("um_key_ADLocation","true");
		map1.put("um_key_ADCategory","true");
		map1.put("Um_Key_UserID","true");
		map1.put("Um_Key_UserLevel","true");
		MobclickAgent.onEventObject(this, "Um_Event_ADExposure0000000000000", map1);
		HashMap<String,Object> map2 = new HashMap<String,Object>();
		map2.put("um_key_ADID","12");
		map2.put("um_key_ADLocation","create");
		map2.put("um_key_ADCategory","free");
		map2.put("Um_Key_UserID","12");
		map2.put("Um_Key_UserLevel","12");
		MobclickAgent.onEventObject(this, "ADExposure0000000000000000", map2);

	}

	/**
	 * Sends a GET request with the code. On success it shows a popup built from the response's
	 * "data" object; failures produce no feedback.
	 */
	public void openPopwindow(String code) {
		Net net = Net.url("https://app.example/mag/operative/v1/CodeWord/discernCodeWord");
		net.param("code",code);
		net.get(new Task<Result>(){
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					JSONObject jsonObject = SafeJsonUtil.getJSONObject(result.json(), "data");
					if (getActivity() == null) {
						return;
					}
					showPopwindow(jsonObject);
				}
			}
		});
	}

	public void showPopwindow(JSONObject jsonObject) {
		WordOfCommandPopwindow popupWindow = new WordOfCommandPopwindow(MagBaseActivity.this, jsonObject);
		popupWindow.show(getActivity());
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	/**
	 * Event injection here is undone in onPause, so event handlers are active only while the
	 * screen is resumed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		ProxyTool.injectEvent(this);
		currentActivity = this;
		MobclickAgent.onResume(this);
		// The clipboard runnable clears IndexTabActivity.isShow, so the check runs once after the
		// main screen sets it, and never while skipClipboard is true.
		if (IndexTabActivity.isShow && skipClipboard == false) {
			handlers.postDelayed(runnable, 1000);
		}
		if (!cancleEnable) {
			FloatingView.get().attach(getActivity());
		}
		cancleEnable = false;
		// Floating-view visibility is decided 500 ms after resume, through mRunnable.
		mHandler.postDelayed(mRunnable, 500);
		Statistics.onResume(getActivity());
	}

	@Override
	protected void onPause() {
		super.onPause();
		ProxyTool.unInjectEvent(this);
		MobclickAgent.onPause(this);
		Statistics.onPause(getActivity());
	}

	/**
	 * Removes every pending callback from the three handlers, so no delayed runnable touches a
	 * destroyed screen; errors in this cleanup are ignored, and the listener is still unregistered
	 * afterwards.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (manager != null) {
				manager.stopListen();
			}
			if (handler != null) {
				handler.removeCallbacksAndMessages(null);
			}
			if (handlers != null) {
				handlers.removeCallbacksAndMessages(null);
			}
			if (mHandler != null) {
				mHandler.removeCallbacksAndMessages(null);
			}
			FloatingView.get().detach(getActivity());
		} catch (Exception e) {
		}
		Ioc.get(EventBus.class).unregisterListener("protect_eye_mode_change", getClass().getSimpleName());
	}

	/**
	 * Created lazily by postDelay.
	 */
	Handler handler;

	/**
	 * Runs the clipboard check posted from onResume.
	 */
	public Handler handlers = new Handler();
	public Runnable runnable = new Runnable() {

		@Override
		public void run() {
			
			TextFaceUtil.clipboardCheck(getBaseContext());
			IndexTabActivity.isShow = false;

		}
	};

	/**
	 * A bare % that is not followed by two hex digits is first escaped, so URL decoding cannot
	 * fail on it. For example "50%off" becomes "50%25off" and decodes back to "50%off", while
	 * "a%20b" decodes to "a b" and a '+' becomes a space.
	 */
	@Override
	public void setTitle(CharSequence title) {
		if (title == null)
			title = "";
		// 防止含%符号时，setTitle时引发崩溃
		title = title.toString().replaceAll("%(?![0-9a-fA-F]{2})", "%25");
		try {
			title = URLDecoder.decode(title.toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		super.setTitle(title);
		if (getNavigator() != null) {
			getNavigator().setTitle(title);
		}
	}

	/**
	 * Null when hasNavigatorBar(false) was called or before setContentView.
	 */
	public NavigatorBar getNavigator() {
		return navigatorBar;
	}

	public void showToast(String message) {
		Ioc.get(IDialog.class).showToastShort(this, message);

	}

	/**
	 * Plays the fade-in/push-right-out exit transition and hides the soft keyboard.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.alpha_in, R.anim.push_right_out);
		System.gc();
		IUtil.hideSoftInput(this.getWindow().getDecorView());
	}

	/**
	 * Closes the screen without the exit transition or keyboard hiding that finish() adds.
	 */
	public void finishWithoutAnim() {
		super.finish();
	}

	/**
	 * Stamps the intent with the authorize flag that the target reads in setContentView. The four
	 * listed screens open with no transition; all others slide in from the right. Any exception,
	 * including one from getComponent() on an intent with no component, is caught. If it is thrown
	 * after super.startActivity, the screen still opens but with the default transition.
	 */
	@Override
	public void startActivity(Intent intent) {
	    try {
			// 权限判断结果随intent传递
			intent.putExtra("authorize", AppAbilitySplit.judgeIntent(intent));
			super.startActivity(intent);
			System.gc();
			if (intent != null && ("net.duohuo.magappx.circle.show.SearchTopicActivity"
					.equals(intent.getComponent().getClassName())
					|| "net.duohuo.magappx.circle.circle.AllCircleActivity"
							.equals(intent.getComponent().getClassName())
					|| "net.duohuo.magappx.circle.show.BottomSheetFragmentDisplayActivity"
							.equals(intent.getComponent().getClassName())
					|| "net.duohuo.magappx.common.activity.AtFansActivity".equals(intent.getComponent().getClassName())
        	)){
				overridePendingTransition(0, 0);				
			}else {
				overridePendingTransition(R.anim.push_right_in, R.anim.alpha_out);
			}
		}catch (Exception e){}
	}

	/**
	 * When the tab config is remote, the font file is loaded from the unzipped config directory;
	 * otherwise it comes from the app assets. The named static Typeface field is then replaced,
	 * which changes that font for the whole process from then on.
	 */
	public static void setDefaultFont(Context context,
                                      String staticTypefaceFieldName, String fontAssetName) {
		final Typeface regular = TabConfig.isRemoteConfig()
				? Typeface.createFromFile(new File(TabConfig.getUnZipPath(), "/app/src/main/assets/"+fontAssetName).getAbsolutePath())
				: Typeface.createFromAsset(context.getAssets(), fontAssetName);
		replaceFont(staticTypefaceFieldName, regular);
	}

	/**
	 * Sets the static Typeface field through reflection; a missing or inaccessible field is only
	 * printed.
	 */
	private static void replaceFont(String staticTypefaceFieldName,
                                    final Typeface newTypeface) {
		try {
			final Field staticField = Typeface.class
					.getDeclaredField(staticTypefaceFieldName);
			staticField.setAccessible(true);
			staticField.set(null, newTypeface);

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same transition rules as startActivity but adds no authorize extra, so the target
	 * falls back to the default of true.
	 */
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		try {
			super.startActivityForResult(intent, requestCode);
			if (intent != null && ("net.duohuo.magappx.circle.show.SearchTopicActivity"
					.equals(intent.getComponent().getClassName())
					|| "net.duohuo.magappx.circle.circle.AllCircleActivity"
							.equals(intent.getComponent().getClassName())
					|| "net.duohuo.magappx.circle.show.BottomSheetFragmentDisplayActivity"
							.equals(intent.getComponent().getClassName())
					|| "net.duohuo.magappx.common.activity.AtFansActivity".equals(intent.getComponent().getClassName())
			)){
				overridePendingTransition(0, 0);				
			}else {
				overridePendingTransition(R.anim.push_right_in, R.anim.alpha_out);
			}
		}catch (Exception e){}
		System.gc();
	}

	/**
	 * Forwards the result to the share SDK, which needs it to deliver its callbacks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 回调使用需要调用此方法
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	DialogFragment progressDialog;

	/**
	 * Ignored while a progress dialog is already showing; the message of that dialog is not
	 * changed.
	 */
	public void showProgress(String message) {
		if (progressDialog != null)
			return;
		progressDialog = Ioc.get(IDialog.class).showProgress(this, message);
	}

	/**
	 * dismissAllowingStateLoss lets the dialog close even after instance state is saved. The field
	 * is reset so the next showProgress can open a new one.
	 */
	public void hideProgress() {
		if (progressDialog != null) {
			try {
				progressDialog.dismissAllowingStateLoss();
			} catch (Exception e) {
			}
			progressDialog = null;
		}
	}

	public MagBaseActivity getActivity() {
		return this;
	}

	/**
	 * Creates the handler on first use; onDestroy clears its callbacks.
	 */
	public void postDelay(Runnable run, long millis) {
		if (handler == null) {
			handler = new Handler();
		}
		handler.postDelayed(run, millis);
	}

	/**
	 * Empty hook that subclasses can override to react to full-screen video changes.
	 */
	public void videoModeChange(boolean isFullScreen) {
	}

	/**
	 * Returns a new empty Bundle on every call.
	 */
	public Bundle getArguments() {
		return new Bundle();
	}

	/**
	 * On API 24 and below, the scale is applied here on every call. It is 0.9 + index × 0.1, and
	 * the index defaults to the configured font size minus 1. For example, a font size of 2 with
	 * no stored index gives 1.0, and a stored index of 3 gives 1.2.
	 */
	@Override
	public Resources getResources() {
		Resources resources = super.getResources();

		if (Build.VERSION.SDK_INT <= 24) {
			Configuration configuration = resources.getConfiguration();
			configuration.fontScale = 0.9f + CacheUtils.getInt(getActivity(), CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size()-1) * 0.1f;
			resources.updateConfiguration(configuration,resources.getDisplayMetrics());
			value = configuration.fontScale;
		}

		return resources;
	}

	/**
	 * Above API 24, the same scale formula is applied once by wrapping the base context in a
	 * configuration context, rather than updating resources in getResources.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		if (Build.VERSION.SDK_INT > 24) {
			Configuration configuration = newBase.getResources().getConfiguration();
			configuration.fontScale = 0.9f + CacheUtils.getInt(newBase, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1) * 0.1f;
			value = configuration.fontScale;
			//获取等比例转变后的context
			Context context = newBase.createConfigurationContext(configuration);
			super.attachBaseContext(context);
		} else {
			super.attachBaseContext(newBase);
		}
	}
}
