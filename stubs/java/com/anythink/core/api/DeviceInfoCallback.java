// Stand-in for the TopOn ad SDK's test-mode device info callback (com.anythink).
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String deviceInfo);
}
