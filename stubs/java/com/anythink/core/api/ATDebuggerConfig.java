// Stand-in for the TopOn ad SDK's debugger config (com.anythink): a plain type and its builder.
package com.anythink.core.api;

public class ATDebuggerConfig {

    public static class Builder {
        public Builder(int networkFirmId) {
        }

        public ATDebuggerConfig build() {
            return new ATDebuggerConfig();
        }
    }
}
