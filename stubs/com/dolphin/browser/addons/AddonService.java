/*
 * Stand-in for Dolphin's add-on SDK, which no registry here serves: the service the Dolphin browser
 * binds. Binding hands the add-on a new Browser, which the binder also is; unbinding disconnects it.
 */
package com.dolphin.browser.addons;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class AddonService extends Service {

    private Browser mBrowser;

    @Override
    public IBinder onBind(Intent intent) {
        mBrowser = new Browser();
        onBrowserConnected(mBrowser);
        return mBrowser;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        onBrowserDisconnected(mBrowser);
        return false;
    }

    protected abstract void onBrowserConnected(Browser browser);

    protected abstract void onBrowserDisconnected(Browser browser);
}
