package net.duohuo.magappx.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows the fragment routed by the link of its "url" extra, or the fragment class of its "fragment"
 * extra with the extras as arguments, as a screen of its own under the "title" extra.
 */
public class FragmentDisplayActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_display);
        setTitle(getIntent().getStringExtra("title"));
        // On re-creation the fragment manager restores the fragment added before, so adding again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        String name = getIntent().getStringExtra("fragment");
        // The fragment extra wins over url, and the extras become its arguments.
        Fragment fragment = name != null ? Fragment.instantiate(this, name, getIntent().getExtras()) : UrlScheme.urlToFragment(getIntent().getStringExtra("url"));
        // Neither route gave a fragment, so the screen closes instead of staying blank.
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_display_container, fragment).commit();
    }
}
