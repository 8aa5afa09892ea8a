/*
 * Callbacks for host activity and fragment pause, resume and destroy events, plus back presses.
 */
package net.duohuo.magappx.video.fragment;

public interface FragmentLifecycle {

    void onActivityDestroy();

    void onActivityPause();

    void onActivityResume();

    void onFragmentPause();

    void onFragmentResume();

    void onBackPressed();
}
