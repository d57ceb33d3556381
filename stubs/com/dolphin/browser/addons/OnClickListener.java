/*
 * Stand-in for Dolphin's add-on SDK, which no registry here serves: what the add-on bar shortcut
 * calls when it is tapped.
 */
package com.dolphin.browser.addons;

public interface OnClickListener {

    void onClick(Browser browser);
}
