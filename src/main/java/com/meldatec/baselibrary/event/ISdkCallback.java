/*
 * A single no-argument action that returns nothing, so a lambda can supply it.
 */
package com.meldatec.baselibrary.event;

/** A piece of SDK work that an adapter posts to the UI thread. */
public interface ISdkCallback {
    void run();
}
