/*
 * Creates an AliPlayer only when a video URL is given, loops it, and hides the cover once the
 * player reports it is prepared. The TextureView listener gives the player its surface when the
 * texture appears and takes it away when the texture is destroyed. The lifecycle methods pause,
 * start and release the player, each guarded because the player stays null without a URL.
 */
package net.duohuo.magappx.video;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Plays the video of the "videourl" extra over the whole screen, with the "picurl" picture as its
 * cover until it starts; a tap closes it.
 */
public class FullScreenVideoActivity extends MagBaseActivity {

    private AliPlayer aliPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hasNavigatorBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video);
        final FrescoImageView coverV = findViewById(R.id.full_video_cover);
        TextureView textureView = findViewById(R.id.full_video_texture);
        coverV.loadView(getIntent().getStringExtra("picurl"), R.color.image_def);
        findViewById(R.id.full_video_box).setOnClickListener(v -> finish());
        String videoUrl = getIntent().getStringExtra("videourl");
        // With no URL, only the cover and tap-to-close are set up; aliPlayer stays null, which the
        // lifecycle methods check.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        aliPlayer = AliPlayerFactory.createAliPlayer(this);
        // Looping restarts the video at its end, so the screen keeps playing until it is tapped
        // closed.
        aliPlayer.setLoop(true);
        // Playback and cover hiding wait for this callback, so the picture stays visible until the
        // first frame can be shown.
        aliPlayer.setOnPreparedListener(() -> {
            aliPlayer.start();
            coverV.setVisibility(View.GONE);
        });
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Wraps the texture in a Surface the player can render into; until then the player
                // has nowhere to draw.
                aliPlayer.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Detaches the player from the surface before the texture goes away.
                aliPlayer.setSurface(null);
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        UrlSource source = new UrlSource();
        source.setUri(videoUrl);
        aliPlayer.setDataSource(source);
        // Playback begins in the prepared listener above, not here.
        aliPlayer.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aliPlayer != null) {
            // Paired with start in onResume, so leaving the screen halts playback without
            // releasing the player.
            aliPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (aliPlayer != null) {
            aliPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aliPlayer != null) {
            // Frees the player once the activity is gone; the null check covers the case with no
            // URL.
            aliPlayer.release();
        }
    }
}
