/*
 * Sets up process-wide services at application start: dependency bindings, a shared OkHttp client,
 * the local database and its upgrade steps, the image pipeline, preferences and corner radii.
 * onCreate does only light setup. It calls init only when two boolean keys in the is_user_commit
 * preferences both read true. Inside init, bindings are registered before the code that reads
 * them, so initFresco can fetch the OkHttpClient. A video cache proxy is built lazily on the first
 * request and shared through getProxy afterwards.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.alibaba.fastjson.parser.ParserConfig;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.duohuo.core.Const;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dataview.TypeBeanDeserializer;
import net.duohuo.core.db.DbUpgradeChain;
import net.duohuo.core.db.DbUpgradeHandler;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.BitmapMemoryCacheParamsSupplier;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Instance;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetInterceptor;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.BuildConfig;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.util.MsgLog;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.MagOkHttpNetworkFetcher;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.dialog.MagDialog;
import net.duohuo.magappx.common.web.MallHelper;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Utils;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class MajiaApplication extends MultiDexApplication {

    public static final boolean refreshVibrate = false;

    private static final String IMAGE_PIPELINE_CACHE_DIR = "image_cache";
    private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "image_small_cache";
    // 小图磁盘缓存上限 200M
    private static final int MAX_DISK_SMALL_CACHE_SIZE = 200 * 1024 * 1024;
    // 低磁盘空间缓存限制(用低磁盘空间策略)
    private static final int MAX_DISK_SMALL_ONLOWDISKSPACE_CACHE_SIZE = 25 * 1024 * 1024;
    /**
     * Left null until the first getProxy call, then reused.
     */
    private HttpProxyCacheServer proxy;

    /**
     * Goes through the application context, so any Context of this app works; the first call
     * builds and stores the proxy, and later calls return the same one.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MajiaApplication app = (MajiaApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // The cache holds at most 512 MiB in total (1024 * 1024 * 512 = 536,870,912 bytes) and at
        // most 30 files, in the directory given by Utils.getVideoCacheDir.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 512)
                .cacheDirectory(Utils.getVideoCacheDir(this))
                .maxCacheFilesCount(30)
                .build();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Ioc is initialised first because every later step, including the ActivityManager lookup,
        // goes through it.
        Ioc.initApplication(this);
        // Runs only in the process with this exact name; getProcessName can return null, which
        // equals treats as no match.
        if ("net.duohuo.magapp.qianfan".equals(getProcessName(this))){
            AppAbilitySplit.initConfig();
        }
        SharedPreferences is_user_commit = getSharedPreferences("is_user_commit", MODE_PRIVATE);
        if (BuildConfig.cjad){
            System.loadLibrary("msaoaidsec");
        }
        ActivityManager activityManager = Ioc.get(ActivityManager.class);
        // The lifecycle callbacks are registered in every onCreate, even when init is skipped.
        registerActivityLifecycleCallbacks(activityManager.getActivityLifecycleCallbacks());
        registerActivityLifecycleCallbacks(MallHelper.getActivityLifecycleCallbacks());

        // On return to the foreground, a refresh_msg_count event fires so its listeners can update
        // counts; both transitions are logged.
        activityManager.setForeBackCallback(new ActivityManager.ForeBackCallback() {
            @Override
            public void changeToForeground() {
                Ioc.get(EventBus.class).fireEvent("refresh_msg_count");
                MsgLog.log("changeToForeground");
            }

            @Override
            public void changeToBackground() {
                MsgLog.log("changeToBackground");
            }
        });
        activityManager.setIndexActivity(IndexTabActivity.class);
        UmengInitializer.preInit(this);
        // Both keys must read true; a missing key reads as false, so on a fresh install init does
        // not run here.
        if(is_user_commit.getBoolean("isOk", false)){
            if(is_user_commit.getBoolean("34", false)){
                init();
            }
        }
    }


    // 初始化APP
    public void init(){
        // From API 28, WebView needs a separate data directory per process, so every process
        // except the one with the main name gets its own suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName();
            if (!"net.duohuo.magapp.qianfan".equals(processName)){
                WebView.setDataDirectorySuffix(processName);
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        // The deserializer is registered globally, so every later fastjson parse into TypeBean
        // uses it.
        ParserConfig.getGlobalInstance().putDeserializer(TypeBean.class, new TypeBeanDeserializer());
        DataViewType.init();
        Ioc.bind(MagDialog.class).to(IDialog.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        Ioc.bind(SimpleCookieJar.class).to(CookieJar.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        Ioc.bind(RequestInterceptor.class).to(NetInterceptor.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        // The builder reads CookieJar from Ioc, which works because that binding is registered
        // just above. Being a singleton, one client with 30 s connect, write and read timeouts and
        // redirect following is shared.
        Ioc.build(new Instance.BeanBuilder() {
            @Override
            public Object builder(Context context) {
                CookieJar cookieJar = Ioc.get(CookieJar.class);
                return new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .cookieJar(cookieJar)
                        .build();
            }
        }).to(OkHttpClient.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);

        // The database is named by the app_code string and opens at schema version 6. onUpgrade
        // runs the handlers in the order they were added, and each compares oldVersion with its
        // own version field.
        Ioc.build(new Instance.BeanBuilder() {
            @Override
            public Object builder(Context context) {
                DhDB dhDB = new DhDB();
                dhDB.init(getResources().getString(R.string.app_code), 6, new DhDB.SQLiteDbUpgradeCallback() {
                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        new DbUpgradeChain(db, oldVersion).addDbUpgradeHandler(new DbUpgradeHandler() {
                            int version = 4;

                            @Override
                            public void doUpgrade(SQLiteDatabase db, int oldVersion, DbUpgradeChain chain) {
                                // The version 4 step changes nothing and only hands control to the
                                // next handler.
                                chain.next();
                            }
                        }).addDbUpgradeHandler(new DbUpgradeHandler() {
                            int version = 5;

                            @Override
                            public void doUpgrade(SQLiteDatabase db, int oldVersion, DbUpgradeChain chain) {
                                // Runs only for databases older than 5, so an upgrade from 4 to 6
                                // runs both this step and the version 6 step.
                                if (oldVersion < version) {
                                    // 新增字段
                                    Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type=\'table\' AND name=\'systemNotify2\'", null);
                                    if (c.moveToNext() && c.getInt(0) == 1) {// 查表是否存在
                                        db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN userId INTEGER ");
                                        db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN create_time INTEGER ");
                                        db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN notifyId INTEGER ");
                                        // This column is declared without a type, so SQLite gives
                                        // it no type affinity.
                                        db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN from_num_str ");
                                    }
                                    // The cursor is closed whether or not the table was found.
                                    c.close();
                                }

                                chain.next();
                            }
                        }).addDbUpgradeHandler(new DbUpgradeHandler() {
                            int version = 6;

                            @Override
                            public void doUpgrade(SQLiteDatabase db, int oldVersion, DbUpgradeChain chain) {
                                // Last handler in the chain, so it does not call chain.next.
                                if (oldVersion < version) {
                                    LogUtil.i("zjy","执行" + version + "版本升级");
                                    // 新增字段
                                    Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type=\'table\' AND name=\'communityDbBean\'", null);
                                    if (c.moveToNext() && c.getInt(0) == 1) {// 查表是否存在
                                        db.execSQL("ALTER TABLE communityDbBean ADD COLUMN department_id ");
                                    }
                                    c.close();
                                }
                            }

                        }).upgrade();
                    }
                });
                return dhDB;
            }
        }).to(DhDB.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        // Must come after the OkHttpClient binding, because initFresco fetches the client from
        // Ioc.
        initFresco();
        Ioc.get(UserPreference.class).load();// 加载用户
        Ioc.get(AppPreference.class).load();// 加载配置
        Const.net_error_try = true;
        UrlScheme.initJson();
        UmengInitializer.init(this);
        // The radii are computed after the preferences load; each config value maps to dp and is
        // then converted to px and stored in a static field.
        listRadius = IUtil.dip2px(getBaseContext(), getListRadius());
        assemblyRadius = IUtil.dip2px(getBaseContext(), getAssemblyRadius());

        LogUtil.setLog(false);
    }


    /**
     * Pixel radius for list images; 0 until init sets it.
     */
    public static int listRadius;
    /**
     * Maps pic_tb_round as "1" to 0, "2" to 6 and "3" to 10 dp, and any other value keeps 0. A
     * null value makes the switch throw, and the catch returns 0, as it does for any failure from
     * TabConfig.
     */
    public int getListRadius() {
        int radius = 0;
        try{
            String pic_tb_round = TabConfig.getInstance().getPic_tb_round();
            switch (pic_tb_round){
                case "1":
                    radius = 0;
                    break;
                case "2":
                    radius = 6;
                    break;
                case "3":
                    radius = 10;
                    break;
            }
            return radius;
        }catch (Exception e){
            return radius;
        }
    }

    /**
     * Pixel radius for components, using the same mapping as getListRadius but read from
     * component_round.
     */
    public static int assemblyRadius;
    public int getAssemblyRadius() {
        int radius = 0;
        try {
            String component_round = TabConfig.getInstance().getComponent_round();
            switch (component_round){
                case "1":
                    radius = 0;
                    break;
                case "2":
                    radius = 6;
                    break;
                case "3":
                    radius = 10;
                    break;
            }
            return radius;
        } catch (Exception e) {
            return radius;
        }
    }
    private void initFresco() {
        // The network fetcher wraps the same shared OkHttp client that the pipeline builder
        // receives.
        MagOkHttpNetworkFetcher magOkHttpNetworkFetcher = new MagOkHttpNetworkFetcher(Ioc.get(OkHttpClient.class));
        File cacheDir = getApplicationContext().getCacheDir();
        DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                .setBaseDirectoryPath(cacheDir)
                .build();
        // The small-image cache is capped at 200 MiB normally and 25 MiB on low disk space; the
        // main cache keeps the library's default sizes.
        DiskCacheConfig smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPath(cacheDir)
                .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_SMALL_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_SMALL_ONLOWDISKSPACE_CACHE_SIZE)
                .build();

        Fresco.initialize(this,
                OkHttpImagePipelineConfigFactory.newBuilder(this, Ioc.get(OkHttpClient.class))
                        .setNetworkFetcher(magOkHttpNetworkFetcher)
                        .setBitmapsConfig(Bitmap.Config.ARGB_8888)
                        .setProgressiveJpegConfig(new ProgressiveJpegConfig() {
                            @Override
                            public QualityInfo getQualityInfo(int scanNumber) {
                                // A scan counts as good enough from scan 5 on. Together with the
                                // +2 step below, scans are decoded two apart, for example 3, then
                                // 5, the first one marked good enough.
                                boolean isGoodEnough = (scanNumber >= 5);
                                // The last argument marks every intermediate scan as not full
                                // quality.
                                return ImmutableQualityInfo.of(scanNumber, isGoodEnough, false);
                            }

                            @Override
                            public int getNextScanNumberToDecode(int scanNumber) {
                                return scanNumber + 2;
                            }
                        })
                        .setDownsampleEnabled(true)
                        .setBitmapMemoryCacheParamsSupplier(new BitmapMemoryCacheParamsSupplier())
                        .setMainDiskCacheConfig(mainDiskCacheConfig)
                        .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
                        .build());

        FrescoImageView.setBaseUrl("https://app.sample.example/");
    }

    /**
     * 获取进程名
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        // Finds this process's name by matching its pid in the list of running processes; it
        // returns null if that list is null or no entry matches.
        int pid = android.os.Process.myPid();
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

}
