/*
 * Stand-in for Dolphin's add-on SDK and for the Dolphin browser itself, a host program that is not
 * rebuilt here: the add-on bar shortcut, as the add-on sets it, and one tab whose web view holds a URL.
 */
package com.dolphin.browser.addons;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.RemoteException;

public class Browser extends Binder {

    public final AddonBarAction addonBarAction = new AddonBarAction();

    public final Tabs tabs = new Tabs();

    /** The add-on's shortcut on the add-on bar. */
    public class AddonBarAction {

        private Bitmap mIcon;
        private String mTitle;
        private OnClickListener mListener;
        private boolean mShown;

        public void setIcon(Bitmap icon) throws RemoteException {
            mIcon = icon;
        }

        public void setTitle(String title) throws RemoteException {
            mTitle = title;
        }

        public void setOnClickListener(OnClickListener listener) throws RemoteException {
            mListener = listener;
        }

        public void show() throws RemoteException {
            mShown = true;
        }

        public Bitmap getIcon() {
            return mIcon;
        }

        public String getTitle() {
            return mTitle;
        }

        public boolean isShown() {
            return mShown;
        }

        /** A tap on the shortcut. */
        public void click() {
            mListener.onClick(Browser.this);
        }
    }

    /** The browser's tabs; here one, always the current. */
    public static class Tabs {

        private final Tab mCurrent = new Tab();

        public Tab getCurrent() throws RemoteException {
            return mCurrent;
        }
    }

    /** A tab with its web view. */
    public static class Tab {

        private final IWebView mWebView = new IWebView() {

            private String mUrl;

            @Override
            public String getUrl() {
                return mUrl;
            }

            @Override
            public void loadUrl(String url) {
                mUrl = url;
            }
        };

        public IWebView getWebView() throws RemoteException {
            return mWebView;
        }
    }
}
