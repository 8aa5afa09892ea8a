/*
 * Checks whether the unzipped remote tab configuration holds any files, and switches TabConfig
 * between remote and local mode.
 */
package net.duohuo.magappx.remote.viewmodel;

import androidx.lifecycle.ViewModel;

import java.io.File;

import net.duohuo.magappx.common.model.TabConfig;

public class TabConfigViewModel extends ViewModel {

    private boolean remoteValid;

    public void request() {
        File dir = new File(TabConfig.getUnZipPath());
        String[] files = dir.list();
        // request() must run before isRemoteValid(). A missing path, a plain file or an empty
        // directory all give false.
        remoteValid = dir.isDirectory() && files != null && files.length > 0;
    }

    public boolean isRemoteValid() {
        return remoteValid;
    }

    public void setRemoteConfig() {
        TabConfig.setRemoteConfig(true);
    }

    public void setLocalConfig() {
        TabConfig.setRemoteConfig(false);
    }
}
