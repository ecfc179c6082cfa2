// Stand-in for the OneSignal push SDK, which no registry here serves. It has only what
// SplashDesign calls, keeps the settings of the last init() and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /**
     * Only Notification exists here; the SDK's enum also has None and InAppAlert.
     */
    public enum OSInFocusDisplayOption { Notification }

    public static Builder initialized;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public OSInFocusDisplayOption displayOption;
        public boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            this.unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            initialized = this;
        }
    }
}
