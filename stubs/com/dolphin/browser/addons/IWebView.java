/*
 * Stand-in for Dolphin's add-on SDK, which no registry here serves: the web view of a tab.
 */
package com.dolphin.browser.addons;

import android.os.RemoteException;

public interface IWebView {

    /** @return the URL of the page the view shows, null before any. */
    String getUrl() throws RemoteException;

    /** Navigates the view to the given URL. */
    void loadUrl(String url) throws RemoteException;
}
