// Stand-in for the TopOn ad SDK's download-confirm info (com.anythink): a plain type.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
