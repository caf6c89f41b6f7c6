// Stand-in for the Kwai attribution SDK: config builder whose settings go nowhere.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
    public interface OAIDProxy {
        String getOAID();
    }

    @SuppressWarnings("unchecked")
    public static class TurboConfigBuilder {
        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        public <T extends TurboConfigBuilder> T setAppId(String appId) {
            return (T) this;
        }

        public <T extends TurboConfigBuilder> T setAppName(String appName) {
            return (T) this;
        }

        public <T extends TurboConfigBuilder> T setAppChannel(String channel) {
            return (T) this;
        }

        public <T extends TurboConfigBuilder> T setOAIDProxy(OAIDProxy proxy) {
            return (T) this;
        }

        public <T extends TurboConfigBuilder> T setEnableDebug(boolean debug) {
            return (T) this;
        }

        /**
         * Gives a config that keeps none of the values passed to the setters, unlike the real
         * builder.
         */
        public TurboConfig build() {
            return new TurboConfig();
        }
    }
}
